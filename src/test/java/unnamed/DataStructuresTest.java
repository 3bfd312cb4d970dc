/*
 * Tests low-level containers and helpers. These are UnknownFields, which stores protobuf fields by
 * tag and writes them in wire format, and PersistentListBase's shared read methods, reached
 * through the minimal Plist subclass. They also include KeyOrderComparator's four kinds and
 * PropertyValueGetter's kinds. The UnknownFields tests build instances through fields(), starting
 * at count zero with empty arrays and a true flag. Those tests write through a FieldWriter, over
 * CodedOutput, over a protobuf CodedOutputStream.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.glance.appwidget.protobuf.ByteString;
import androidx.glance.appwidget.protobuf.CodedOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import org.junit.Test;

public class DataStructuresTest {
    private static UnknownFields fields() {
        return new UnknownFields(0, new int[0], new Object[0], true);
    }

    @Test
    public void unknownFieldsGrowSizeAndWriteEachWireType() {
        UnknownFields group = fields();
        // A protobuf tag is the field number shifted left 3, ORed with the wire type. So 1 << 3 is
        // field 1, varint, and this group is nested as field 4 below.
        group.storeField(1 << 3, 7L);
        UnknownFields fields = fields();
        fields.storeField(1 << 3, 300L);
        fields.storeField(2 << 3 | 1, 5L);
        fields.storeField(3 << 3 | 2, new ByteSequence(ByteString.copyFromUtf8("ab")));
        fields.storeField(4 << 3 | 3, group);
        fields.storeField(5 << 3 | 5, 9);
        // Five stores leave an 8-slot tag array, so capacity runs ahead of the field count.
        assertEquals(8, fields.tags.length);
        byte[] bytes = new byte[fields.getSerializedSize()];
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.writeTo(new FieldWriter(new CodedOutput(out)));
        // No space is left, so getSerializedSize matched the bytes written exactly.
        assertEquals(0, out.spaceLeft());
        // 300 encodes as varint ac 02 after tag 08. The fixed64 field writes 5 in eight
        // little-endian bytes, and "ab" follows its length 02. The group sits between start tag 23
        // and end tag 24 around its own 08 07. The fixed32 field writes 9 in four bytes.
        assertEquals("08ac02" + "110500000000000000" + "1a026162" + "23080724" + "2d09000000", HexFormat.of().formatHex(bytes));
    }

    @Test
    public void unknownFieldsRejectWireTypeFourAndStoresIntoEmpty() {
        UnknownFields fields = fields();
        // Wire type 4 is accepted when stored, but sizing fails with IllegalStateException and
        // writing fails with a RuntimeException.
        fields.storeField(1 << 3 | 4, 0L);
        assertThrows(IllegalStateException.class, fields::getSerializedSize);
        assertThrows(RuntimeException.class, () -> fields.writeTo(new FieldWriter(new CodedOutput(CodedOutputStream.newInstance(new byte[8])))));
        // The shared EMPTY instance refuses stores.
        assertThrows(UnsupportedOperationException.class, () -> UnknownFields.EMPTY.storeField(8, 1L));
    }

    /**
     * Only size and get are real, so the tests reach PersistentListBase's contains, containsAll,
     * iterator and subList through those two. Every changing operation throws.
     */
    static final class Plist extends PersistentListBase {
        final List<Object> items;

        Plist(Object... items) { this.items = Arrays.asList(items); }

        @Override public int getSize() { return items.size(); }
        @Override public Object get(int index) { return items.get(index); }
        @Override public ListBuilder builder() { throw new UnsupportedOperationException(); }
        @Override public PersistentListBase filter(ElementFilter filter) { throw new UnsupportedOperationException(); }
        @Override public PersistentListBase insert(int index, Object element) { throw new UnsupportedOperationException(); }
        @Override public PersistentListBase plus(Object element) { throw new UnsupportedOperationException(); }
        @Override public PersistentListBase removeAt(int index) { throw new UnsupportedOperationException(); }
        @Override public PersistentListBase replace(int index, Object element) { throw new UnsupportedOperationException(); }
    }

    @Test
    public void persistentListContainsAndViews() {
        Plist list = new Plist("a", null, "c", "d");
        // The null element checks that contains matches null rather than skipping it.
        assertTrue(list.contains(null));
        assertFalse(list.contains("x"));
        // An empty collection counts as contained.
        assertTrue(list.containsAll(List.of()));
        assertTrue(list.containsAll(Arrays.asList("d", null)));
        assertFalse(list.containsAll(Arrays.asList("a", "x")));
        List<Object> seen = new ArrayList<>();
        list.iterator().forEachRemaining(seen::add);
        assertEquals(Arrays.asList("a", null, "c", "d"), seen);
        // subList excludes its end, so indices 1 and 2 give null and "c".
        assertEquals(Arrays.asList(null, "c"), list.subList(1, 3));
    }

    @Test
    public void keyOrderComparatorKinds() {
        List<String> keys = List.of("b", "a", "c");
        List<KeyedItem> items = Arrays.asList(() -> "a", () -> "c", () -> "b");
        for (int kind = 0; kind < 4; kind++) {
            List<KeyedItem> sorted = new ArrayList<>(items);
            // indexOf on [b, a, c] ranks b 0, a 1 and c 2. Kinds 0 and 1 sort ascending to b a c,
            // and kinds 2 and 3 sort the other way to c a b.
            sorted.sort(new KeyOrderComparator(keys::indexOf, (byte) kind));
            StringBuilder order = new StringBuilder();
            sorted.forEach(item -> order.append(item.getKey()));
            assertEquals(kind < 2 ? "bac" : "cab", order.toString());
        }
    }

    @Test
    public void propertyValueGetterKinds() {
        ValueSource source = () -> 42;
        PropertyValueGetter value = new PropertyValueGetter(source, ValueSource.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 0);
        // Kind 0 reads through the bound receiver, so resolve returns the source's 42, and
        // asDescriptor returns the getter itself.
        assertEquals(42, value.resolve());
        assertSame(value, value.asDescriptor());
        // Kind 3 is expected to give "String", the simple name of the class passed in.
        assertEquals("String", new PropertyValueGetter("text", String.class, "name", "getName()Ljava/lang/String;", 0, (byte) 3).get());
        // Kind 4 with a String receiver throws ClassCastException.
        assertThrows(ClassCastException.class, () -> new PropertyValueGetter("text", String.class, "v", "getV()", 0, (byte) 4).get());
    }
}
