/*
 * Change operation that restores the most recently saved state for an invalidation scope and then
 * forgets that scope. Nothing happens unless the tracker has a scope map holding an entry for the
 * scope.
 */
package unnamed;

import java.util.ArrayList;

public final class ReleaseScopeOperation extends ChangeOperation {
   /**
    * Shared instance declared with 0 int arguments and 1 object argument, which matches the single
    * getObject(0) read in execute.
    */
   public static final ReleaseScopeOperation INSTANCE = new ReleaseScopeOperation(0, 1, 1);

   public ReleaseScopeOperation(int intArgs, int objectArgs, int kind) {
      super(intArgs, objectArgs, kind);
   }

   @Override
   public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, OperationContext context) {
      InvalidationScope scope = (InvalidationScope) args.getObject(0);
      ScopeMap scopes = tracker.scopeMap;
      if(scopes != null && scopes.get(scope) != null) {
         ArrayList saved = tracker.savedStates;
         if(saved != null) {
            // Takes the last saved state, so saves and restores pair up in last-in, first-out
            // order. A null entry is still removed, but current is left unchanged.
            PausedState state = (PausedState) saved.remove(saved.size() - 1);
            if(state != null) {
               tracker.current = state;
            }
         }

         // The scope is removed whether or not a saved list or state was present.
         scopes.remove(scope);
      }
   }
}
