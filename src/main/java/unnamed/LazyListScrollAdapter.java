/*
 * One callback with two behaviours chosen by kind, both working on the list state's current item
 * keys. Kind 0 maps an item key to its index. Every other kind treats the argument as an index,
 * checks its range and launches a scroll task in the state's coroutine scope.
 */
package unnamed;

public final class LazyListScrollAdapter implements Callback1 {
    public final byte kind;
    public final ListState state;

    public LazyListScrollAdapter(ListState state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ItemKeys keys = (ItemKeys) state.itemKeys.current();
                // Linear search that returns the first matching position, so with duplicate keys
                // the earlier index wins. An empty key list or a missing key gives -1.
                int size = keys.count();
                int i = 0;
                while (true) {
                    if (i < size) {
                        if (keys.keyAt(i).equals(obj)) { // Found item key
                            return Integer.valueOf(i);
                        }
                        i++;
                    } else {
                        return -1;
                    }
                }
            default:
                int index = ((Integer) obj).intValue();
                ItemKeys keys2 = (ItemKeys) state.itemKeys.current();
                // Valid indices are [0, count); with 5 keys, index 5 or -1 is reported through
                // Requirements.fail.
                if (index < 0 || index >= keys2.count()) {
                    Requirements.fail("Can't scroll to index " + index + ", it is out of bounds [0, " + keys2.count() + ")");
                }
                // The task is handed to the state's own coroutine scope, so the scroll runs in
                // that scope and not inside this call.
                Launcher.launch(state.coroutineScope(), null, null, new ScrollToIndexTask(state, index, null, (byte) 0), 3); // Scroll in the state's scope
                return true;
        }
    }
}
