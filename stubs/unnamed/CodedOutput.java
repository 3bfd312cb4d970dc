// Stands for protobuf's CodedOutputStream (the copy glance ships): sizes and writes of one field each.
package unnamed;

import androidx.glance.appwidget.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class CodedOutput {
    public final CodedOutputStream stream;

    public CodedOutput(CodedOutputStream stream) {
        this.stream = stream;
    }

    public static int tagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int bytesSize(int fieldNumber, ByteSequence value) {
        return CodedOutputStream.computeBytesSize(fieldNumber, value.bytes);
    }

    public static int varint64Size(long value) {
        return CodedOutputStream.computeUInt64SizeNoTag(value);
    }

    /**
     * Write failures surface as UncheckedIOException, whereas CodedOutputStream itself throws the
     * checked IOException.
     */
    public void writeTag(int fieldNumber, int wireType) {
        try { stream.writeTag(fieldNumber, wireType); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void writeUInt64(int fieldNumber, long value) {
        try { stream.writeUInt64(fieldNumber, value); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void writeFixed64(int fieldNumber, long value) {
        try { stream.writeFixed64(fieldNumber, value); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void writeFixed32(int fieldNumber, int value) {
        try { stream.writeFixed32(fieldNumber, value); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void writeBytes(int fieldNumber, ByteSequence value) {
        try { stream.writeBytes(fieldNumber, value.bytes); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
