// Stands for kotlin's @Deprecated(level = HIDDEN) marker on generated serializers.
package unnamed;

public @interface HiddenApi {
}
