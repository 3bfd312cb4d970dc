/*
 * Holds fields as parallel tag and value arrays whose first count slots are in use. Each tag packs
 * a field number and a wire type. storeField appends entries only on a mutable instance.
 * getSerializedSize and writeTo walk the entries in insertion order and branch on wire type: 0
 * varint, 1 fixed 64-bit, 2 byte sequence, 3 nested group, 5 fixed 32-bit. equals and hashCode
 * compare count, tags and values position by position, so the same fields in a different order are
 * unequal.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFields {
    /**
     * Shared instance with zero capacity that is not mutable, so storeField on it ends in
     * Failures.unsupported.
     */
    public static final UnknownFields EMPTY = new UnknownFields(0, new int[0], new Object[0], false);

    /**
     * Number of used slots; the arrays may be longer than this.
     */
    public int count;

    public int[] tags;

    public Object[] values;

    public boolean mutable;

    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;

    public UnknownFields(int i, int[] tagArray, Object[] valueArray, boolean z) {
        this.count = i;
        this.tags = tagArray;
        this.values = valueArray;
        this.mutable = z;
    }

    // Grows the arrays by half (at least to 8) when i exceeds their length
    public final void ensureCapacity(int i) {
        int[] tagArray = this.tags;
        if (i > tagArray.length) {
            int i2 = this.count;
            // Growth is based on count, not the array length. With count 8 and i 9, i3 is 12 and
            // becomes the new size. With count 0 and i 1, i3 is 0 and less than i, so i stays 1
            // and is then raised to 8.
            int i3 = (i2 / 2) + i2;
            if (i3 >= i) {
                i = i3;
            }
            if (i < 8) {
                i = 8;
            }
            // Arrays.copyOf keeps the existing entries and pads the new slots with 0 or null.
            this.tags = Arrays.copyOf(tagArray, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    // The low three bits of each tag hold the wire type, the rest the field number
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        for (int i2 = 0; i2 < this.count; i2++) {
            int tag = this.tags[i2];
            // For example, tag 26 decodes to field 3 with wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType == 1) {
                    ((Long) this.values[i2]).getClass();
                    // Fixed64 needs its tag plus exactly 8 bytes; fixed32 further down needs its
                    // tag plus 4.
                    size = CodedOutput.tagSize(fieldNumber) + 8 + size;
                } else if (wireType == 2) {
                    size = CodedOutput.bytesSize(fieldNumber, (ByteSequence) this.values[i2]) + size;
                } else if (wireType != 3) {
                    if (wireType == 5) {
                        ((Integer) this.values[i2]).getClass();
                        size = CodedOutput.tagSize(fieldNumber) + 4 + size;
                    } else {
                        // Wire types 4, 6 and 7 have no stored form here and fail.
                        throw new IllegalStateException(WireErrors.invalidWireType());
                    }
                } else {
                    // A group is framed by a start tag and an end tag with the same field number,
                    // so the tag size counts twice, plus the nested set's own size.
                    size = size + CodedOutput.tagSize(fieldNumber) * 2 + ((UnknownFields) this.values[i2]).getSerializedSize();
                }
            } else {
                // A varint's size depends on its value, so it is measured by varint64Size.
                size = size + CodedOutput.tagSize(fieldNumber) + CodedOutput.varint64Size(((Long) this.values[i2]).longValue());
            }
        }
        // Cached so that later calls return at once.
        this.memoizedSize = size;
        return size;
    }

    public final void storeField(int i, Object obj) {
        if (this.mutable) {
            // Appends at the end, growing the arrays first so that slot count exists.
            int i2 = this.count + 1;
            ensureCapacity(i2);
            int[] tagArray = this.tags;
            int i3 = this.count;
            tagArray[i3] = i;
            this.values[i3] = obj;
            this.count = i2;
            return;
        }
        // A non-mutable instance refuses new fields.
        Failures.unsupported();
    }

    public final void writeTo(FieldWriter writer) {
        // An empty set writes nothing.
        if (this.count != 0) {
            // Fails with NullPointerException if writer is null, before its output is read.
            writer.getClass();
            CodedOutput output = (CodedOutput) writer.output;
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                Object obj = this.values[i];
                int i3 = i2 >>> 3;
                int i4 = i2 & 7;
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 2) {
                            if (i4 != 3) {
                                if (i4 == 5) {
                                    output.writeFixed32(i3, (Integer) obj);
                                } else {
                                    // Same rejection of wire types 4, 6 and 7 as in
                                    // getSerializedSize.
                                    throw new RuntimeException(WireErrors.invalidWireType());
                                }
                            } else {
                                // Writes the group as a start-group tag (3), the nested fields,
                                // then an end-group tag (4) for the same field number, matching
                                // the double tag cost counted in getSerializedSize.
                                output.writeTag(i3, 3);
                                ((UnknownFields) obj).writeTo(writer);
                                output.writeTag(i3, 4);
                            }
                        } else {
                            output.writeBytes(i3, (ByteSequence) obj);
                        }
                    } else {
                        output.writeFixed64(i3, (Long) obj);
                    }
                } else {
                    output.writeUInt64(i3, (Long) obj);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFields)) {
            return false;
        }
        UnknownFields other = (UnknownFields) obj;
        int i = this.count;
        if (i != other.count) {
            return false;
        }
        int[] tagArray = this.tags;
        int[] otherTags = other.tags;
        // Tags are compared first because that is cheap; values are compared only when all tags
        // match.
        for (int i2 = 0; i2 < i; i2++) {
            if (tagArray[i2] != otherTags[i2]) {
                return false;
            }
        }
        Object[] valueArray = this.values;
        Object[] otherValues = other.values;
        int i3 = this.count;
        for (int i4 = 0; i4 < i3; i4++) {
            // Values are compared with equals, so every used slot must hold a non-null value.
            if (!valueArray[i4].equals(otherValues[i4])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.count;
        // 527 is 17 × 31, so this is the usual 17/31 hash seeded with count. For an empty set:
        // result is 16337, the tags hash stays 17, i4 is 506974 and the result is 506991.
        int result = (i + 527) * 31;
        int[] tagArray = this.tags;
        int valuesHash = 17;
        int i2 = 17;
        for (int i3 = 0; i3 < i; i3++) {
            i2 = (i2 * 31) + tagArray[i3];
        }
        int i4 = (result + i2) * 31;
        Object[] valueArray = this.values;
        int i5 = this.count;
        for (int i6 = 0; i6 < i5; i6++) {
            valuesHash = (valuesHash * 31) + valueArray[i6].hashCode();
        }
        return i4 + valuesHash;
    }
}
