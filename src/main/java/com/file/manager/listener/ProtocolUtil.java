/*
 * Moves a Protocol's input past a value the reader does not want, so that the remaining fields
 * still line up.
 */
package com.file.manager.listener;

public class ProtocolUtil {

    /**
     * Reads past one value of the given type.
     */
    public static void skip(Protocol protocol, byte type) throws CodecException {
        switch (type) {
            case 8:
                protocol.readI32();
                break;
            case 10:
                protocol.readI64();
                break;
            case 11:
                protocol.readString();
                break;
            case 12:
                // Each nested field is skipped by recursion until the struct's stop byte. Types
                // other than the four listed read nothing and leave the stream where it is.
                for (FieldDesc field = protocol.readFieldBegin(); field.type != 0; field = protocol.readFieldBegin()) {
                    skip(protocol, field.type);
                }
                break;
            default:
                break;
        }
    }
}
