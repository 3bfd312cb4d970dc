// Stands for kotlinx.serialization's @Serializable on the content models (they carry their serializer in Companion).
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableModel {
}
