// Stands for protobuf's CodedOutputStreamWriter (a Writer over one output) under the name the first commit uses.
package unnamed;

public final class FieldWriter {
    public final Object output;

    public FieldWriter(CodedOutput output) {
        this.output = output;
    }
}
