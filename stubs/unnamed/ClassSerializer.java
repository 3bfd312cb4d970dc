// Stands for kotlinx.serialization's GeneratedSerializer under a second first-commit name; see PluginSerializer.
package unnamed;

public interface ClassSerializer extends PluginSerializer {
}
