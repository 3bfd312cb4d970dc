/*
 * Abstract base for an object that composition handles attach to, bind content through and release
 * from. Subclasses must supply flags, spec creation from inspection data, movable-state creation,
 * content update and resolution, invalidation handling, and the attach, detach, bind and release
 * steps. The remaining hooks return fixed defaults or do nothing until a subclass overrides them.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public abstract class CompositionParent {
   public long getTimeoutMillis() {
      return 1000L;
   }

   public void reset() {
   }

   public ObserverRegistry getMetadata() {
      return null;
   }

   public LocalsMap getDefaultTheme() {
      // Defaults to a shared empty locals map rather than null, unlike getMetadata.
      return ParentDefaults.EMPTY_LOCALS;
   }

   public boolean isEnabled() {
      return false;
   }

   public boolean isDebugMode() {
      // Reads the shared runtime switch and unboxes it on every call, so the result follows that
      // switch rather than being fixed per instance.
      return (Boolean) RuntimeSwitches.DEBUG_ENABLED.get();
   }

   public boolean isReadOnly() {
      return false;
   }

   public boolean isFinished() {
      return false;
   }

   public abstract EffectContext getFlags();

   public abstract TableResult createSpec(InspectionData data);

   public abstract MovableState create(MovableReference reference);

   public void onStart(UiComposer composer) {
   }

   public abstract ContentState update(CompositionHandle composition, ContentReference reference, ContentState state);

   public abstract ContentState resolve(CompositionHandle composition, ContentReference reference, Function2 content);

   public void onResume() {
   }

   public void onCompose(UiComposer composer) {
   }

   public abstract void handle(InvalidationScope scope);

   public void collectKeys(Set keys) {
   }

   public abstract void attach(CompositionHandle composition);

   public abstract void detach(CompositionHandle composition);

   public abstract void bind(CompositionHandle composition, Function2 content);

   public abstract void release(CompositionHandle composition);
}
