/*
 * Writes and reads struct fields over big-endian Data streams. A writer calls writeFieldBegin,
 * writes the value, and calls writeFieldStop after the last field; a reader loops on
 * readFieldBegin until it returns type 0. The struct and field begin/end calls write and read
 * nothing, so the stop byte alone marks where a struct ends.
 */
package com.file.manager.listener;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Binary struct encoding: each field is its type code and id, then its value; type 0 ends a
 * struct. Type codes: 8 int, 10 long, 11 string, 12 struct.
 */
public class Protocol {
    private final DataOutputStream out;
    private final DataInputStream in;

    public Protocol(InputStream in, OutputStream out) {
        // A null stream leaves its side unset, so a Protocol given only an input can only read,
        // and one given only an output can only write.
        this.in = in == null ? null : new DataInputStream(in);
        this.out = out == null ? null : new DataOutputStream(out);
    }

    public void writeStructBegin(StructDescriptor struct) {
    }

    public void writeStructEnd() {
    }

    public void writeFieldBegin(FieldDesc field) throws CodecException {
        try {
            out.writeByte(field.type);
            out.writeShort(field.id);
        } catch (IOException e) {
            throw new CodecException(e);
        }
    }

    public void writeFieldEnd() {
    }

    public void writeFieldStop() throws CodecException {
        try {
            out.writeByte(0);
        } catch (IOException e) {
            throw new CodecException(e);
        }
    }

    public void writeI32(int value) throws CodecException {
        try {
            out.writeInt(value);
        } catch (IOException e) {
            throw new CodecException(e);
        }
    }

    public void writeI64(long value) throws CodecException {
        try {
            out.writeLong(value);
        } catch (IOException e) {
            throw new CodecException(e);
        }
    }

    public void writeString(String value) throws CodecException {
        try {
            // writeUTF puts a two-byte length before modified UTF-8 bytes and fails for more than
            // 65535 encoded bytes; that failure comes out as CodecException.
            out.writeUTF(value);
        } catch (IOException e) {
            throw new CodecException(e);
        }
    }

    public void readStructBegin() {
    }

    public void readStructEnd() {
    }

    public FieldDesc readFieldBegin() throws CodecException {
        try {
            byte type = in.readByte();
            // The stop byte has no id after it, so the id is read only for a non-zero type, and a
            // stop comes back with id 0. Fields that are read carry no name.
            return new FieldDesc("", type, type == 0 ? 0 : in.readShort());
        } catch (IOException e) {
            throw new CodecException(e);
        }
    }

    public void readFieldEnd() {
    }

    public int readI32() throws CodecException {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw new CodecException(e);
        }
    }

    public long readI64() throws CodecException {
        try {
            return in.readLong();
        } catch (IOException e) {
            throw new CodecException(e);
        }
    }

    public String readString() throws CodecException {
        try {
            return in.readUTF();
        } catch (IOException e) {
            throw new CodecException(e);
        }
    }
}
