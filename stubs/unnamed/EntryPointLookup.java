// Stands for Hilt's EntryPoints.get under the name the first commit uses.
package unnamed;

public final class EntryPointLookup {
    public static Object get(Object component, Class entryPoint) {
        return entryPoint.cast(((GeneratedComponentManager) component).generatedComponent());
    }
}
