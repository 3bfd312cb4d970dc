// Stands for kotlin's Result.Failure (a: the exception) under the name the first commit uses.
package unnamed;

public final class jf2 {
    public final Throwable a;

    public jf2(Throwable a) {
        this.a = a;
    }
}
