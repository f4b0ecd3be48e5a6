package com.file.manager.listener;

/**
 * The setting a field descriptor is made with. It decodes nothing: field names stay as written.
 */
public class CryptoConfig {
    private static final CryptoConfig instance = new CryptoConfig();

    public static CryptoConfig getInstance() {
        return instance;
    }
}
