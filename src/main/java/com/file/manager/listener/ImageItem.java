/*
 * Holds one record of ten fields (two ints, one long and seven optional strings) and converts it
 * to and from a field-tagged binary Protocol stream and a JSONObject. write and toJson emit fields
 * in id order 1 to 10, always including code, timestamp and priority and skipping any null string.
 * read and fromJson fill only the fields present in the input, so absent fields keep their prior
 * values. The static FieldDesc constants are shared by all four paths: they supply the id and type
 * byte used on the wire and the key used in JSON. isEqualTo compares all ten fields and treats two
 * nulls as equal.
 */
package com.file.manager.listener;

import org.json.JSONObject;

public class ImageItem implements ProtocolStruct {
    /**
     * Only write passes this to writeStructBegin; read calls readStructBegin without any
     * descriptor.
     */
    private static final StructDescriptor STRUCT_DESC;
    /**
     * Each field descriptor pairs a wire id with a type byte. Ids run 1 to 10 in the order write
     * emits them, and read dispatches on the same ids, so an id changed here without changing its
     * case in read breaks round trips.
     */
    public static final FieldDesc AUTHOR_FIELD_DESC;
    public static final FieldDesc CODE_FIELD_DESC;
    public static final FieldDesc CONTENT_FIELD_DESC;
    public static final FieldDesc IMAGE_FIELD_DESC;
    public static final FieldDesc PRIORITY_FIELD_DESC;
    public static final FieldDesc SOURCE_FIELD_DESC;
    public static final FieldDesc SUMMARY_FIELD_DESC;
    public static final FieldDesc TIMESTAMP_FIELD_DESC;
    public static final FieldDesc TITLE_FIELD_DESC;
    public static final FieldDesc URL_FIELD_DESC;
    private String author;
    private int code;
    private String content;
    private String image;
    private int priority;
    private String source;
    private String summary;
    private long timestamp;
    private String title;
    private String url;
    // Set flags for the primitive fields: code, timestamp, priority
    private boolean[] setFlags;

    static {
        STRUCT_DESC = new StructDescriptor("");
        // Descriptors are built once at class load. The type byte each carries matches the reader
        // that read uses for it: 8 goes with readI32, 10 with readI64 and 11 with readString.
        CODE_FIELD_DESC = new FieldDesc("36334742A19D4DD2E46886469187F5DA", (byte) 8, (short) 1, CryptoConfig.getInstance());
        TITLE_FIELD_DESC = new FieldDesc("DD881D309E3A00520FC7D09512D7F231", (byte) 11, (short) 2, CryptoConfig.getInstance());
        AUTHOR_FIELD_DESC = new FieldDesc("04C2CEE7F8416C40956AA45F52A6E4DF", (byte) 11, (short) 3, CryptoConfig.getInstance());
        URL_FIELD_DESC = new FieldDesc("5E8277D72CF97F92F8743DC80F273055", (byte) 11, (short) 4, CryptoConfig.getInstance());
        TIMESTAMP_FIELD_DESC = new FieldDesc("64EF4882F5C5F1EF0BED43732B772CF6", (byte) 10, (short) 5, CryptoConfig.getInstance());
        SUMMARY_FIELD_DESC = new FieldDesc("3420604E58BD7768A90784C8B271B96F", (byte) 11, (short) 6, CryptoConfig.getInstance());
        IMAGE_FIELD_DESC = new FieldDesc("25324EE59998F9051B9CB303A31531DF", (byte) 11, (short) 7, CryptoConfig.getInstance());
        CONTENT_FIELD_DESC = new FieldDesc("DB54627629B9DAB121703C0FA6FC872D", (byte) 11, (short) 8, CryptoConfig.getInstance());
        SOURCE_FIELD_DESC = new FieldDesc("418953CBC80BE0BC6AAEE678D3F43CAE", (byte) 11, (short) 9, CryptoConfig.getInstance());
        PRIORITY_FIELD_DESC = new FieldDesc("3CADD219954A44A2061264E91EAA2081", (byte) 8, (short) 10, CryptoConfig.getInstance());
    }

    /**
     * Allocates the three presence flags, indexed 0 for code, 1 for timestamp and 2 for priority,
     * matching setCodeSet, setTimestampSet and setPrioritySet. All flags start false, and every
     * other field starts null or zero.
     */
    public ImageItem() {
        this.setFlags = new boolean[3];
    }

    public String getContent() {
        return this.content;
    }

    /**
     * Called at the start of write, toJson and fromJson, and by read after the stop field. Its
     * body is empty, so no state is rejected.
     */
    public void validate() {
    }

    /**
     * Writes each field as begin, value, end. The three numeric fields are written
     * unconditionally, so a record that never had them assigned still sends code 0, timestamp 0
     * and priority 0, while null strings are left out entirely.
     */
    @Override
    public void write(Protocol _protocol) throws CodecException {
        validate();
        _protocol.writeStructBegin(STRUCT_DESC);
        _protocol.writeFieldBegin(CODE_FIELD_DESC);
        _protocol.writeI32(this.code);
        _protocol.writeFieldEnd();
        // String fields are optional on the wire: null means the field is not written, and read
        // then leaves the receiver's value untouched.
        if (this.title != null) {
            _protocol.writeFieldBegin(TITLE_FIELD_DESC);
            _protocol.writeString(this.title);
            _protocol.writeFieldEnd();
        }
        if (this.author != null) {
            _protocol.writeFieldBegin(AUTHOR_FIELD_DESC);
            _protocol.writeString(this.author);
            _protocol.writeFieldEnd();
        }
        if (this.url != null) {
            _protocol.writeFieldBegin(URL_FIELD_DESC);
            _protocol.writeString(this.url);
            _protocol.writeFieldEnd();
        }
        _protocol.writeFieldBegin(TIMESTAMP_FIELD_DESC);
        _protocol.writeI64(this.timestamp);
        _protocol.writeFieldEnd();
        if (this.summary != null) {
            _protocol.writeFieldBegin(SUMMARY_FIELD_DESC);
            _protocol.writeString(this.summary);
            _protocol.writeFieldEnd();
        }
        if (this.image != null) {
            _protocol.writeFieldBegin(IMAGE_FIELD_DESC);
            _protocol.writeString(this.image);
            _protocol.writeFieldEnd();
        }
        if (this.content != null) {
            _protocol.writeFieldBegin(CONTENT_FIELD_DESC);
            _protocol.writeString(this.content);
            _protocol.writeFieldEnd();
        }
        if (this.source != null) {
            _protocol.writeFieldBegin(SOURCE_FIELD_DESC);
            _protocol.writeString(this.source);
            _protocol.writeFieldEnd();
        }
        _protocol.writeFieldBegin(PRIORITY_FIELD_DESC);
        _protocol.writeI32(this.priority);
        _protocol.writeFieldEnd();
        // The stop marker is the field whose type read checks against 0 to leave its loop; without
        // it, read would keep calling readFieldBegin past this struct.
        _protocol.writeFieldStop();
        _protocol.writeStructEnd();
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Mirrors write: numbers are boxed and always put, and strings are put only when non-null,
     * each under the key its descriptor's getName returns. Any exception thrown inside the block
     * is wrapped in CodecException, so callers handle a single checked type.
     */
    @Override
    public void toJson(JSONObject _json) throws CodecException {
        validate();
        try {
            _json.put(CODE_FIELD_DESC.getName(), Integer.valueOf(this.code));
            if (this.title != null) {
                _json.put(TITLE_FIELD_DESC.getName(), this.title);
            }
            if (this.author != null) {
                _json.put(AUTHOR_FIELD_DESC.getName(), this.author);
            }
            if (this.url != null) {
                _json.put(URL_FIELD_DESC.getName(), this.url);
            }
            _json.put(TIMESTAMP_FIELD_DESC.getName(), Long.valueOf(this.timestamp));
            if (this.summary != null) {
                _json.put(SUMMARY_FIELD_DESC.getName(), this.summary);
            }
            if (this.image != null) {
                _json.put(IMAGE_FIELD_DESC.getName(), this.image);
            }
            if (this.content != null) {
                _json.put(CONTENT_FIELD_DESC.getName(), this.content);
            }
            if (this.source != null) {
                _json.put(SOURCE_FIELD_DESC.getName(), this.source);
            }
            _json.put(PRIORITY_FIELD_DESC.getName(), Integer.valueOf(this.priority));
        } catch (Exception _e) {
            throw new CodecException(_e);
        }
    }

    /**
     * Only records the flag; the timestamp value itself is not changed.
     */
    public void setTimestampSet(boolean isSet) {
        this.setFlags[1] = isSet;
    }

    /**
     * String presence is tested as non-null, unlike the numeric fields, which are tracked in
     * setFlags; an empty string counts as present.
     */
    public boolean hasTitle() {
        return this.title != null;
    }

    public String getImage() {
        return this.image;
    }

    public String getSummary() {
        return this.summary;
    }

    public boolean hasContent() {
        return this.content != null;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Only records the flag at index 2; the priority value is not changed.
     */
    public void setPrioritySet(boolean isSet) {
        this.setFlags[2] = isSet;
    }

    public String getUrl() {
        return this.url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSource() {
        return this.source;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Marks priority as set in the same step, so setPriority(0) still sets the flag even though
     * the value equals the default.
     */
    public void setPriority(int priority) {
        this.priority = priority;
        setPrioritySet(true);
    }

    /**
     * Marks the timestamp flag together with the value, as read and fromJson also do.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        setTimestampSet(true);
    }

    /**
     * Loops over fields until readFieldBegin returns type 0, then closes the struct and returns. A
     * known id is accepted only when its type byte matches the one write uses; a mismatched type
     * or unknown id is consumed with ProtocolUtil.skip, so streams carrying extra or retyped
     * fields still read without error. Fields not in the stream keep their current values rather
     * than being reset.
     */
    @Override
    public void read(Protocol _protocol) throws CodecException {
        _protocol.readStructBegin();
        while (true) {
            FieldDesc f = _protocol.readFieldBegin();
            // Type 0 is the marker written by writeFieldStop; readFieldEnd is not called for it.
            if (f.type == 0) {
                _protocol.readStructEnd();
                validate();
                return;
            }
            switch (f.id) {
                case 1:
                    // Example: id 1 arriving with type 10 is not read as an int. skip consumes its
                    // bytes by type, so the next readFieldBegin starts at the following field.
                    if (f.type == (byte) 8) {
                        this.code = _protocol.readI32();
                        setCodeSet(true);
                        break;
                    }
                    ProtocolUtil.skip(_protocol, f.type);
                    break;
                case 2:
                    if (f.type != (byte) 11) {
                        ProtocolUtil.skip(_protocol, f.type);
                        break;
                    }
                    this.title = _protocol.readString();
                    break;
                case 3:
                    if (f.type != (byte) 11) {
                        ProtocolUtil.skip(_protocol, f.type);
                        break;
                    }
                    this.author = _protocol.readString();
                    break;
                case 4:
                    if (f.type != (byte) 11) {
                        ProtocolUtil.skip(_protocol, f.type);
                        break;
                    }
                    this.url = _protocol.readString();
                    break;
                case 5:
                    if (f.type == (byte) 10) {
                        this.timestamp = _protocol.readI64();
                        setTimestampSet(true);
                        break;
                    }
                    ProtocolUtil.skip(_protocol, f.type);
                    break;
                case 6:
                    if (f.type != (byte) 11) {
                        ProtocolUtil.skip(_protocol, f.type);
                        break;
                    }
                    this.summary = _protocol.readString();
                    break;
                case 7:
                    if (f.type != (byte) 11) {
                        ProtocolUtil.skip(_protocol, f.type);
                        break;
                    }
                    this.image = _protocol.readString();
                    break;
                case 8:
                    if (f.type != (byte) 11) {
                        ProtocolUtil.skip(_protocol, f.type);
                        break;
                    }
                    this.content = _protocol.readString();
                    break;
                case 9:
                    if (f.type != (byte) 11) {
                        ProtocolUtil.skip(_protocol, f.type);
                        break;
                    }
                    this.source = _protocol.readString();
                    break;
                case 10:
                    if (f.type == (byte) 8) {
                        this.priority = _protocol.readI32();
                        setPrioritySet(true);
                        break;
                    }
                    ProtocolUtil.skip(_protocol, f.type);
                    break;
                default:
                    ProtocolUtil.skip(_protocol, f.type);
                    break;
            }
            // Runs after every handled or skipped field, pairing each readFieldBegin except the
            // stop marker.
            _protocol.readFieldEnd();
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Checks has before each opt call, so missing keys leave fields unchanged instead of
     * overwriting them with opt defaults. optInt and optLong return 0 when a present value cannot
     * be converted to a number, so a present but wrongly typed key is accepted rather than
     * rejected.
     */
    @Override
    public void fromJson(JSONObject _json) throws CodecException {
        validate();
        try {
            // The flag follows key presence, not value: a code key holding a non-numeric value
            // still sets flag 0, with code becoming 0.
            if (_json.has(CODE_FIELD_DESC.getName())) {
                this.code = _json.optInt(CODE_FIELD_DESC.getName());
                setCodeSet(true);
            }
            if (_json.has(TITLE_FIELD_DESC.getName())) {
                this.title = _json.optString(TITLE_FIELD_DESC.getName());
            }
            if (_json.has(AUTHOR_FIELD_DESC.getName())) {
                this.author = _json.optString(AUTHOR_FIELD_DESC.getName());
            }
            if (_json.has(URL_FIELD_DESC.getName())) {
                this.url = _json.optString(URL_FIELD_DESC.getName());
            }
            if (_json.has(TIMESTAMP_FIELD_DESC.getName())) {
                this.timestamp = _json.optLong(TIMESTAMP_FIELD_DESC.getName());
                setTimestampSet(true);
            }
            if (_json.has(SUMMARY_FIELD_DESC.getName())) {
                this.summary = _json.optString(SUMMARY_FIELD_DESC.getName());
            }
            if (_json.has(IMAGE_FIELD_DESC.getName())) {
                this.image = _json.optString(IMAGE_FIELD_DESC.getName());
            }
            if (_json.has(CONTENT_FIELD_DESC.getName())) {
                this.content = _json.optString(CONTENT_FIELD_DESC.getName());
            }
            if (_json.has(SOURCE_FIELD_DESC.getName())) {
                this.source = _json.optString(SOURCE_FIELD_DESC.getName());
            }
            if (_json.has(PRIORITY_FIELD_DESC.getName())) {
                this.priority = _json.optInt(PRIORITY_FIELD_DESC.getName());
                setPrioritySet(true);
            }
        } catch (Exception _e) {
            throw new CodecException(_e);
        }
    }

    /**
     * Called by read and fromJson right after code is assigned; the value itself is not touched
     * here.
     */
    public void setCodeSet(boolean isSet) {
        this.setFlags[0] = isSet;
    }

    /**
     * Compares code first, then each optional string by presence and equals. Absent on both sides
     * counts as equal; present on only one side does not. Presence flags are not compared, so a
     * record with timestamp explicitly set to 0 equals one whose timestamp was never set.
     */
    public boolean isEqualTo(ImageItem _that) {
        if (_that == null || this.code != _that.code) {
            return false;
        }
        boolean thisContainTitle = hasTitle();
        boolean otherContainTitle = _that.hasTitle();
        if ((thisContainTitle || otherContainTitle) && !(thisContainTitle && otherContainTitle && this.title.equals(_that.title))) {
            return false;
        }
        boolean thisContainAuthor = hasAuthor();
        boolean otherContainAuthor = _that.hasAuthor();
        if ((thisContainAuthor || otherContainAuthor) && !(thisContainAuthor && otherContainAuthor && this.author.equals(_that.author))) {
            return false;
        }
        boolean thisContainUrl = hasUrl();
        boolean otherContainUrl = _that.hasUrl();
        // The url check and the timestamp comparison share one condition: the remaining checks run
        // only when the url pair matches and the timestamps are equal. Example: both urls null
        // with timestamps 5 and 5 continues, while equal urls with timestamps 5 and 6 fall through
        // to the final return false.
        if (!((thisContainUrl || otherContainUrl) && !(thisContainUrl && otherContainUrl && this.url.equals(_that.url))) && this.timestamp == _that.timestamp) {
            boolean thisContainSummary = hasSummary();
            boolean otherContainSummary = _that.hasSummary();
            if ((thisContainSummary || otherContainSummary) && !(thisContainSummary && otherContainSummary && this.summary.equals(_that.summary))) {
                return false;
            }
            boolean thisContainImage = hasImage();
            boolean otherContainImage = _that.hasImage();
            if ((thisContainImage || otherContainImage) && !(thisContainImage && otherContainImage && this.image.equals(_that.image))) {
                return false;
            }
            boolean thisContainContent = hasContent();
            boolean otherContainContent = _that.hasContent();
            if ((thisContainContent || otherContainContent) && !(thisContainContent && otherContainContent && this.content.equals(_that.content))) {
                return false;
            }
            boolean thisContainSource = hasSource();
            boolean otherContainSource = _that.hasSource();
            if ((thisContainSource || otherContainSource) && !(thisContainSource && otherContainSource && this.source.equals(_that.source))) {
                return false;
            }
            if (this.priority == _that.priority) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Delegates to isEqualTo after the instanceof test; instanceof is already false for null, so
     * the explicit null check changes nothing.
     */
    @Override
    public boolean equals(Object _that) {
        if (_that == null || !(_that instanceof ImageItem)) {
            return false;
        }
        return isEqualTo((ImageItem) _that);
    }

    /**
     * Returns one constant for every instance, which keeps it consistent with equals whichever
     * fields differ.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public boolean hasSummary() {
        return this.summary != null;
    }

    public boolean hasImage() {
        return this.image != null;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean hasAuthor() {
        return this.author != null;
    }

    /**
     * Returns 0 both when priority was never set and when it was set to 0; only setFlags[2] tells
     * the two apart.
     */
    public int getPriority() {
        return this.priority;
    }

    public boolean hasSource() {
        return this.source != null;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    /**
     * Returns 0 when no timestamp was assigned; setFlags[1] records whether one was.
     */
    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Setting null drops source from write and toJson output and makes hasSource return false.
     */
    public void setSource(String source) {
        this.source = source;
    }
}
