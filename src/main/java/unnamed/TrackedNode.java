/*
 * Mutable holder for a node reference, a long timestamp and an enabled flag, all public and set
 * directly by callers.
 */
package unnamed;

public final class TrackedNode extends ComponentBase {
   public NodeRef node;
   public long timestamp;
   public boolean enabled;
}
