// Stands for kotlinx.serialization's GeneratedSerializer (a plugin-generated serializer) under the name the first commit uses.
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface PluginSerializer extends GeneratedSerializer {
}
