// Stands for a quote as the share call reads it (text b) under the name the first commit uses.
package unnamed;

public final class hb2 {
    public final String b;

    public hb2(String text) {
        this.b = text;
    }
}
