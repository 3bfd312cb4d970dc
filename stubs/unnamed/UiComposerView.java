// Stands for the library's composer seen as a UiComposer: every Composer call is handed on to it (what UiComposer.of gives).
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Holds the library composer c and passes each Composer call, with its arguments and result,
 * straight to it, keeping no state of its own; UiComposer.of wraps a composer here only when it is
 * not a UiComposer already.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class UiComposerView implements ct0 {
    final Composer c;

    UiComposerView(Composer c) {
        this.c = c;
    }

    @Override public androidx.compose.runtime.Applier getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int a0) { c.startReplaceableGroup(a0); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int a0) { c.startReplaceGroup(a0); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); }
    @Override public void startMovableGroup(int a0, java.lang.Object a1) { c.startMovableGroup(a0, a1); }
    @Override public void endMovableGroup() { c.endMovableGroup(); }
    @Override public void startDefaults() { c.startDefaults(); }
    @Override public void endDefaults() { c.endDefaults(); }
    @Override public androidx.compose.runtime.Composer startRestartGroup(int a0) { return c.startRestartGroup(a0); }
    @Override public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() { return c.endRestartGroup(); }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent a0, java.lang.Object a1) { c.insertMovableContent(a0, a1); }
    @Override public void insertMovableContentReferences(java.util.List a0) { c.insertMovableContentReferences(a0); }
    @Override public void sourceInformation(java.lang.String a0) { c.sourceInformation(a0); }
    @Override public void sourceInformationMarkerStart(int a0, java.lang.String a1) { c.sourceInformationMarkerStart(a0, a1); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean a0) { c.deactivateToEndGroup(a0); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); }
    @Override public void startNode() { c.startNode(); }
    @Override public void startReusableNode() { c.startReusableNode(); }
    @Override public void createNode(kotlin.jvm.functions.Function0 a0) { c.createNode(a0); }
    @Override public void useNode() { c.useNode(); }
    @Override public void endNode() { c.endNode(); }
    @Override public void startReusableGroup(int a0, java.lang.Object a1) { c.startReusableGroup(a0, a1); }
    @Override public void endReusableGroup() { c.endReusableGroup(); }
    @Override public void disableReusing() { c.disableReusing(); }
    @Override public void enableReusing() { c.enableReusing(); }
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int a0) { c.endToMarker(a0); }
    @Override public void apply(Object a0, kotlin.jvm.functions.Function2 a1) { c.apply(a0, a1); }
    @Override public java.lang.Object joinKey(java.lang.Object a0, java.lang.Object a1) { return c.joinKey(a0, a1); }
    @Override public java.lang.Object rememberedValue() { return c.rememberedValue(); }
    @Override public void updateRememberedValue(java.lang.Object a0) { c.updateRememberedValue(a0); }
    @Override public boolean changed(java.lang.Object a0) { return c.changed(a0); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope a0) { c.recordUsed(a0); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0 a0) { c.recordSideEffect(a0); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    @Override public Object consume(androidx.compose.runtime.CompositionLocal a0) { return c.consume(a0); }
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue[] a0) { c.startProviders(a0); }
    @Override public void endProviders() { c.endProviders(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue a0) { c.startProvider(a0); }
    @Override public void endProvider() { c.endProvider(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return c.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); }
    @Override public boolean changed(boolean a0) { return c.changed(a0); }
    @Override public boolean changed(char a0) { return c.changed(a0); }
    @Override public boolean changed(byte a0) { return c.changed(a0); }
    @Override public boolean changed(short a0) { return c.changed(a0); }
    @Override public boolean changed(int a0) { return c.changed(a0); }
    @Override public boolean changed(float a0) { return c.changed(a0); }
    @Override public boolean changed(long a0) { return c.changed(a0); }
    @Override public boolean changed(double a0) { return c.changed(a0); }
    @Override public boolean changedInstance(Object a0) { return c.changedInstance(a0); }
}
