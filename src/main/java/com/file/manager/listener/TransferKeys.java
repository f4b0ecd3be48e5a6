package com.file.manager.listener;

/**
 * What sender and receiver share: the prefix of the receiver's hotspot name (ten characters, the
 * receiver's nickname follows it), the hotspot's password, and the port the receiver listens on.
 */
public class TransferKeys {
    public static final String ssidPrefix = "FileShare_";
    public static final String password = "fileshare88";

    /**
     * The transfer port: the system property "transfer.port", 8988 when it is not set.
     */
    public static int port() {
        return Integer.getInteger("transfer.port", 8988);
    }
}
