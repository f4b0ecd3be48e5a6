/*
 * Holds one int and moves it through a field-based Protocol stream or a JSONObject under the name
 * of VALUE_FIELD_DESC. Writing emits a struct holding field 1 and a stop marker; reading loops
 * over fields until the stop and keeps only field 1 when its type matches. StreamRemoteCall builds
 * one from each JSON reply.
 */
package com.file.manager.listener;

import org.json.JSONObject;

public class IntPayload implements ProtocolStruct {

    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("");
    /**
     * Field id 1 with type code 8, the code that write pairs with writeI32.
     */
    public static final FieldDesc VALUE_FIELD_DESC = new FieldDesc("", (byte) 8, (short) 1);
    private int value;
    private boolean[] isSetFlags = new boolean[1];

    public void validate() {
        // Nothing to check.
    }

    @Override
    public void write(Protocol oprot) throws CodecException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(VALUE_FIELD_DESC);
        oprot.writeI32(this.value);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject json) throws CodecException {
        validate();
        try {
            json.put(VALUE_FIELD_DESC.getName(), Integer.valueOf(this.value));
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public void read(Protocol iprot) throws CodecException {
        iprot.readStructBegin();
        for (; ; ) {
            // Each field header gives its type and id; the loop ends only on the type-0 marker.
            FieldDesc schemeField = iprot.readFieldBegin();
            // Type 0 marks the end of the struct.
            if (schemeField.type == 0) {
                break;
            }

            switch (schemeField.id) {
                case 1:
                    // Only id 1 with type 8 is stored; any other id, or id 1 with another type,
                    // goes to ProtocolUtil.skip and value keeps its old content.
                    if (schemeField.type == 8) {
                        this.value = iprot.readI32();
                        setIsSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        validate();
    }

    @Override
    public void readJson(JSONObject json) throws CodecException {
        validate();
        try {
            if (json.has(VALUE_FIELD_DESC.getName())) {
                // optInt from org.json yields 0 when the value cannot be read as an int.
                this.value = json.optInt(VALUE_FIELD_DESC.getName());
                setIsSet(true);
            }
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }

    public void setIsSet(boolean val) {
        this.isSetFlags[0] = val;
    }

    /**
     * Only value is compared; the set flag plays no part.
     */
    public boolean deepEquals(IntPayload anotherValue) {
        if (anotherValue == null) {
            return false;
        }
        if (this.value != anotherValue.value) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object that) {
        return that != null && that instanceof IntPayload && this.deepEquals((IntPayload) that);
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal instances with equal hashes.
        return 0;
    }

}
