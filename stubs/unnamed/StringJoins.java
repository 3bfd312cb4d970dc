// Stands for the string concatenation helper the first commit calls (join: first text, i, second text, j).
package unnamed;

public final class StringJoins {
    private StringJoins() {}

    public static String join(int i, int j, String first, String second) {
        return first + i + second + j;
    }
}
