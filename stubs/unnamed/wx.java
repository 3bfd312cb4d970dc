// Stands for a kotlin Function1 lambda class shared by several call sites under the name the first commit uses; the tag picks the body.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class wx implements Function1 {
    public final byte tag;

    public wx(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        // Tag 9: a goal is written as its id.
        return ((Goal) value).getId();
    }
}
