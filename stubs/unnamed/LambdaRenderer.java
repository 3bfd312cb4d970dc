// Stands for kotlin.jvm.internal.Reflection's lambda rendering under the name the first commit uses.
package unnamed;

public final class LambdaRenderer {
    private LambdaRenderer() {}

    public static String render(HasArity lambda) {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(lambda);
    }
}
