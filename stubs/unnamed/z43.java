// Stands for a stored option under the name the first commit uses: e is the code written to the settings.
package unnamed;

public final class z43 {
    public final String e;

    public z43(String e) {
        this.e = e;
    }
}
