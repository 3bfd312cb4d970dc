/*
 * Holds one shared LocalKey, built once when the class loads from the default providers.
 */
package unnamed;

public abstract class LocalHolder {
   public static final LocalKey LOCAL;

   static {
      DefaultProviders defaultProvider = DefaultProviders.DEFAULT;
      LOCAL = new LocalKey(defaultProvider, (byte) 0);
   }
}
