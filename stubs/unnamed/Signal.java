// Stands for kotlin.Unit as the value sent on the deep-link event channel, under the name the first commit uses.
package unnamed;

public final class Signal {
    public static final Signal INSTANCE = new Signal();

    private Signal() {}
}
