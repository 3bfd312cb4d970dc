/*
 * Runs mp0.b with a name, a Context, a request list and an int, in one of two ways chosen by the
 * tag. Tag 0 wraps the single gp0 payload in a one-element unmodifiable list and lets failures
 * propagate. Any other tag passes payload as an ArrayList and turns any Throwable into an lp0
 * built with -3.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final byte tag;
    public final String name;
    public final Context context;
    public final Object payload;
    /**
     * Passed unchanged as mp0.b's last argument.
     */
    public final int another;

    public ResultCallable(String name, Context context, Object payload, int another, byte tag) {
        this.tag = tag;
        this.name = name;
        this.context = context;
        this.payload = payload;
        this.another = another;
    }

    @Override
    public final Object call() {
        byte tag = this.tag;
        int another = this.another;
        Object payload = this.payload;
        Context context = this.context;
        String name = this.name;
        switch (tag) {
            case 0:
                {
                    Object[] requests = {(gp0) payload};
                    ArrayList list = new ArrayList<>(1);
                    Object request = requests[0];
                    // A null payload throws NullPointerException here, before mp0.b is called.
                    Objects.requireNonNull(request);
                    list.add(request);
                    return mp0.b(name, context, Collections.unmodifiableList(list), another);
                }
            default:
                {
                    lp0 result;
                    try {
                        result = mp0.b(name, context, (ArrayList) payload, another);
                    } catch (Throwable e) {
                        // Errors come back as this value instead of being thrown, including a
                        // payload that is not an ArrayList.
                        result = new lp0(-3);
                    }
                    return result;
                }
        }
    }
}
