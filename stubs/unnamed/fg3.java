// Stands for the subscription state as the first commit writes it: active, lifetime, plan interval and period, next transaction date, paid until, can cancel.
package unnamed;

public final class fg3 {
    public final Boolean a;
    public final Boolean b;
    public final String c;
    public final Number d;
    public final String e;
    public final String f;
    public final Boolean g;

    public fg3(Boolean a, Boolean b, String c, Number d, String e, String f, Boolean g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
