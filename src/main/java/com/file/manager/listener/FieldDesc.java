package com.file.manager.listener;

/**
 * A field of a struct: its name (also its JSON key), its type code and its wire id.
 */
public class FieldDesc {
    private final String name;
    public final byte type;
    public final short id;

    public FieldDesc(String name, byte type, short id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    public FieldDesc(String name, byte type, short id, CryptoConfig config) {
        this(name, type, id);
    }

    public String getName() {
        return name;
    }
}
