/*
 * Renders a premium subscription screen with Jetpack Compose and connects it to a
 * PremiumViewModel. PremiumScreen either reuses the caller's view model or looks one up from the
 * current ViewModelStoreOwner, then collects the view model's state and loading flows. It builds a
 * full-screen box that holds a scrollable column: a header, a benefit list, one
 * BillingPeriodOption card for each BillingPeriod entry, a cancel note, continue and restore
 * buttons, and a links row. A close button follows, and an alert dialog appears when the state
 * carries a restore result. Callbacks live in the composer's remembered slots and are rebuilt only
 * when the values they capture change. Every layout node follows the same start, create-or-reuse,
 * set-properties, children, endNode sequence, so those calls must stay balanced.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import motivation.apptem.bu.R;

/**
 * Holds the composable functions as static methods, plus the shared list of benefit string IDs;
 * the class has no instance members.
 */
public abstract class PremiumScreenKt {
    /**
     * Three string resource IDs shown as benefit rows, in this order. The benefits loop iterates
     * this list with no fixed count, so adding an ID here adds a row.
     */
    public static final List benefitTitleIds = Lists.listOf(new Integer[]{R.string.unlimitedQuotesInApp,
            R.string.unlimitedQuotesInWidget, R.string.quoteNotifications});

    /**
     * Composes the whole screen. premiumViewModel is used only when the composer reports defaults
     * as already resolved; otherwise a view model is looked up from the owner. changed carries the
     * caller's change bits and is handed back unchanged to the restart lambda.
     */
    public static final void PremiumScreen(Action action, PremiumViewModel premiumViewModel, Composer composer, int changed) {
        // Local copies of the shared node setters, arrangements and alignments, read once and
        // reused for every node emitted below.
        NodeSetter setModifier = NodeSetters.setModifier;
        NodeSetter setKeyHash = NodeSetters.setKeyHash;
        NodeSetter setLocalMap = NodeSetters.setLocalMap;
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        Arrangement.Horizontal rowArrangement = PremiumLayout.rowArrangement;
        Alignment.Vertical centerVertically = NodeSetters.centerVertically;
        Alignment.Horizontal start = NodeSetters.start;
        Alignment topStart = NodeSetters.topStart;
        composer.startRestartGroup(-1894255282);
        // The action slot adds 4 when the composer sees a new instance and 2 otherwise, and 0x10
        // is always ORed in for the view-model slot. Example: an unchanged action with changed 0
        // gives 2 | 0x10 = 18.
        int dirty = changed | (composer.changedInstance(action) ? 4 : 2) | 0x10;
        PremiumViewModel viewModel;
        // Masking with 0x13 keeps the 1, 2 and 0x10 bits. The body is skipped only when the result
        // is 18 (1 bit clear, 2 and 0x10 set) and the composer is skipping. A changed action sets
        // 4 instead of 2, which gives 0x10, so the body always runs.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            composer.startDefaults();
            int dirtyFlags;
            // When the 1 bit of changed is set and defaults are still valid, the defaults group is
            // skipped and the passed view model is reused; otherwise a fresh lookup runs.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the 0x70 bits, including the 0x10 forced in above, so later checks see
                // only the action bits.
                dirtyFlags = dirty & ~0x70;
                viewModel = premiumViewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelStores.current(composer);
                // Without an owner no view model can be resolved.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The creation extras and the default factory both come from the same owner and
                // are handed to the lookup together with it.
                CreationExtras extras = CreationExtrasKt.createExtras(ViewModelOwners.getViewModelStore(owner), composer);
                ViewModelProvider.Factory defaultFactory = ViewModelOwners.getDefaultFactory(owner);
                viewModel = (PremiumViewModel) ViewModelHelper.getViewModel(Reflection.getOrCreateKotlinClass(PremiumViewModel.class),
                        owner, extras, defaultFactory, composer);
                dirtyFlags = dirty & ~0x70;
            }
            composer.endDefaults();
            // uiState collects the state flow directly. loading is tied to the lifecycle taken
            // from the composition local and starts as FALSE until the flow emits.
            State uiState = ComposeCollect.collectAsState(viewModel.state, composer);
            State loading = ComposeCollect.collectAsStateWithLifecycle(viewModel.loading, Boolean.FALSE,
                    ((LifecycleOwner) composer.consume(LifecycleLocals.current)).getLifecycle(), composer, 48);
            Context context = (Context) composer.consume(LocalContextWrapper.localContext);
            // Remembered-slot pattern used throughout this method: a slot that still holds the
            // composer's empty sentinel has never been written, so the value is created and
            // stored. Here the coroutine scope is created once and kept across recompositions.
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (scopeValue == empty) {
                scopeValue = Effects.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // (dirtyFlags & 0xe) == 4 is true when the action was flagged as changed. Either that
            // or a new view model instance forces a new back callback that captures the current
            // pair.
            boolean backChanged = composer.changedInstance(viewModel) | (dirtyFlags & 0xe) == 4;
            Object backValue = composer.rememberedValue();
            if (backChanged || backValue == empty) {
                backValue = new ActionWrapper(viewModel, action, (byte) 4);
                composer.updateRememberedValue(backValue);
            }
            // onBack is shared by the back handler, the loading effect and the close button, so
            // all three use the same remembered callback.
            Action onBack = (Action) backValue;
            BackHandler.backHandler(false, onBack, composer, 0);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object disposeValue = composer.rememberedValue();
            if (viewModelChanged || disposeValue == empty) {
                disposeValue = new ComposableWrapper(viewModel, (byte) 16);
                composer.updateRememberedValue(disposeValue);
            }
            // The disposable effect gets a null key; its callback object is rebuilt only when the
            // view model instance changes.
            ComposeCollect.disposableEffect(null, (EffectFunction) disposeValue, composer, 6);
            Boolean isLoading = (Boolean) loading.getValue();
            // The effect object captures onBack and both states, and is recreated when any of the
            // three changes.
            boolean effectChanged = composer.changed(loading) | composer.changed(uiState) | composer.changed(onBack);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new LoadingEffect(onBack, loading, uiState, null);
                composer.updateRememberedValue(effectValue);
            }
            // Re-runs whenever the loading flag changes.
            Effects.launchedEffect((SuspendBlock) effectValue, composer, isLoading);
            Modifier fillMaxSize = Sizes.fillMaxSize;
            CompositionLocal paletteLocal = PaletteLocals.current;
            // Root modifier: fill the screen, paint the palette background with a rectangle shape,
            // then pad for the system bars.
            Modifier rootModifier = BackHandler.systemBarsPadding(ComposeUtils.background(fillMaxSize,
                    ((Palette) composer.consume(paletteLocal)).background, BackHandler.rectangleShape));
            // Root box aligned top-start; the scrollable column and the close button below become
            // its children.
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(topStart, false);
            int rootHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = Widgets.materialize(composer, rootModifier);
            // Node emission: create a node when inserting and reuse the existing one when
            // recomposing. Then measure policy, locals, key hash and modifier are applied in that
            // order. Each startReusableNode here is matched by an endNode after its children.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor constructor = LayoutNodes.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdates.set(setLocalMap, composer, rootLocals);
            KeyHashes.applyKeyHash(rootHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, rootMaterialized);
            // Scrollable main column
            Alignment.Horizontal centerHorizontally = NodeSetters.centerHorizontally;
            // Vertical scroll is applied first, then padding of 20 horizontally and 0 vertically;
            // the trailing 2 is passed to the padding helper as is.
            Modifier columnModifier = PremiumLayout.paddingSymmetric(
                    MaterialWidgets.verticalScroll(fillMaxSize, MaterialWidgets.rememberScrollState(composer)), 20.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = Columns.columnPolicy(PremiumLayout.topArrangement, centerHorizontally, composer, 48);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Widgets.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.set(setLocalMap, composer, columnLocals);
            KeyHashes.applyKeyHash(columnHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, columnMaterialized);
            Modifier modifier = Modifier.Companion;
            // Header block: a 56 top spacer, a 90 by 64 quote image, then the title and subtitle
            // separated by fixed spacers.
            Basics.spacer(composer, Sizes.height(modifier, 56.0F));
            Images.image(Basics.painter(R.drawable.ic_quote, composer), Sizes.size(modifier, 90.0F, 64.0F), null, null, 0.0F,
                    composer, 440);
            Basics.spacer(composer, Sizes.height(modifier, 16.0F));
            String title = Strings.string(R.string.unlimitedNumberOfQuotes, composer);
            Object textDefaults = Typography.defaults;
            // The title is bold, 32 sp with a 36 sp line height, in the palette's primary color.
            long titleSize = Units.sp(32);
            long titleLineHeight = Units.sp(36);
            long titleColor = ((Palette) composer.consume(paletteLocal)).primary;
            TextAlignment titleAlignment = new TextAlignment(3);
            Texts.text(title, null, titleColor, titleSize, null, TextWeight.bold, 0L, titleAlignment, titleLineHeight, 0, false, 0,
                    0, null, composer, 24576, 48, 258922);
            Basics.spacer(composer, Sizes.height(modifier, 8.0F));
            String subtitle = Strings.string(R.string.accessToAllCategoriesOfCitations, composer);
            long subtitleSize = Units.sp(15);
            Texts.text(subtitle, null, ((ExtendedColors) composer.consume(ExtendedColorLocals.current)).secondaryText,
                    subtitleSize, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
            Basics.spacer(composer, Sizes.height(modifier, 20.0F));
            // Benefits list
            SpacedArrangement benefitsArrangement = new SpacedArrangement(10.0F, true, new Checks((byte) 1));
            Modifier fillMaxWidth = Sizes.fillMaxWidth;
            MeasurePolicy benefitsPolicy = Columns.columnPolicy(benefitsArrangement, start, composer, 6);
            int benefitsHash = composer.getCompoundKeyHash();
            CompositionLocalMap benefitsLocals = composer.getCurrentCompositionLocalMap();
            Modifier benefitsMaterialized = Widgets.materialize(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, benefitsPolicy);
            NodeUpdates.set(setLocalMap, composer, benefitsLocals);
            KeyHashes.applyKeyHash(benefitsHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, benefitsMaterialized);
            // The replace group wraps the loop, so the number of rows can change between
            // compositions without disturbing the surrounding slots.
            composer.startReplaceGroup(1122966866);
            Iterator iterator = PremiumScreenKt.benefitTitleIds.iterator();
            while (iterator.hasNext()) {
                // Each ID yields one row: a check icon, a 10-wide spacer, then the resolved string
                // at 15 sp in the primary color.
                int titleId = ((Number) iterator.next()).intValue();
                MeasurePolicy benefitRowPolicy = Rows.rowPolicy(rowArrangement, centerVertically, composer, 48);
                int benefitRowHash = composer.getCompoundKeyHash();
                CompositionLocalMap benefitRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier benefitRowMaterialized = Widgets.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, composer, benefitRowPolicy);
                NodeUpdates.set(setLocalMap, composer, benefitRowLocals);
                KeyHashes.applyKeyHash(benefitRowHash, composer, setKeyHash, composer);
                NodeUpdates.set(setModifier, composer, benefitRowMaterialized);
                ImageVector checkIcon = MaterialWidgets.checkCircleIcon;
                // The check-circle vector is built lazily and stored in a static field. Later rows
                // and later compositions reuse the same ImageVector instead of rebuilding the
                // path.
                if (checkIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
                    int fillType = PathDefaults.fillType;
                    SolidBrush brush = new SolidBrush(ColorValues.black);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(12.0F, 2.0F);
                    path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                    path.close();
                    path.moveTo(10.0F, 17.0F);
                    path.lineToRelative(-5.0F, -5.0F);
                    path.lineToRelative(1.41F, -1.41F);
                    path.lineTo(10.0F, 14.17F);
                    path.lineToRelative(7.59F, -7.59F);
                    path.lineTo(19.0F, 8.0F);
                    path.lineToRelative(-9.0F, 9.0F);
                    path.close();
                    // The path nodes are added with a black solid brush; the shown color comes
                    // from the tint passed to the icon call.
                    VectorIconBuilder.addPath(builder, (ArrayList) path.getNodes(), brush);
                    checkIcon = builder.build();
                    MaterialWidgets.checkCircleIcon = checkIcon;
                }
                CompositionLocal itemPaletteLocal = PaletteLocals.current;
                long iconTint = ((Palette) composer.consume(itemPaletteLocal)).primary;
                Icons.icon(checkIcon, null, Sizes.squareSize(modifier, 20.0F), iconTint, composer, 432, 0);
                Basics.spacer(composer, Sizes.width(10.0F));
                String benefit = Strings.string(titleId, composer);
                long benefitSize = Units.sp(15);
                Texts.text(benefit, null, ((Palette) composer.consume(itemPaletteLocal)).primary, benefitSize, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                // Closes the row node opened for this benefit; each iteration opens and closes
                // exactly one node.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the benefits column.
            composer.endNode();
            Basics.spacer(composer, Sizes.height(modifier, 20.0F));
            // Billing period options
            MeasurePolicy optionsPolicy = Columns.columnPolicy(new SpacedArrangement(8.0F, true, new Checks((byte) 1)), start,
                    composer, 6);
            int optionsHash = composer.getCompoundKeyHash();
            CompositionLocalMap optionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier optionsMaterialized = Widgets.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, optionsPolicy);
            NodeUpdates.set(setLocalMap, composer, optionsLocals);
            KeyHashes.applyKeyHash(optionsHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, optionsMaterialized);
            // Options column spaced 8. Inside a replace group, one card is emitted per
            // BillingPeriod entry in the entries' order.
            composer.startReplaceGroup(-882731831);
            EnumEntries entries = BillingPeriod.entries;
            Iterator periods = entries.iterator();
            while (periods.hasNext()) {
                BillingPeriod billingPeriod = (BillingPeriod) periods.next();
                // Selection is recomputed from the current ui state on every composition. Only
                // entries equal to selectedPeriod show as selected, so none do when it matches no
                // entry.
                boolean isSelected = billingPeriod == ((BillingPeriodState) uiState.getValue()).selectedPeriod;
                // The select callback is keyed on the view model and the period's ordinal, so each
                // card keeps its own remembered callback capturing its own period.
                boolean selectChanged = composer.changedInstance(viewModel) | composer.changed(billingPeriod.ordinal());
                Object selectValue = composer.rememberedValue();
                if (selectChanged || selectValue == empty) {
                    selectValue = new ActionWrapper(viewModel, billingPeriod, (byte) 5);
                    composer.updateRememberedValue(selectValue);
                }
                BillingPeriodOption(billingPeriod, isSelected, (Action) selectValue, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Basics.spacer(composer, Sizes.height(modifier, 12.0F));
            MeasurePolicy cancelRowPolicy = Rows.rowPolicy(rowArrangement, centerVertically, composer, 48);
            int cancelRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap cancelRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier cancelRowMaterialized = Widgets.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, cancelRowPolicy);
            NodeUpdates.set(setLocalMap, composer, cancelRowLocals);
            KeyHashes.applyKeyHash(cancelRowHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, cancelRowMaterialized);
            // The history icon is built and cached the same way as the check icon, in
            // HistoryIcon.cached.
            ImageVector historyIcon = HistoryIcon.cached;
            if (historyIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Outlined.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                        96);
                int fillType = PathDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorValues.black);
                PathBuilder path = new PathBuilder();
                path.moveTo(13.0F, 3.0F);
                path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                path.lineTo(1.0F, 12.0F);
                path.lineToRelative(3.89F, 3.89F);
                path.lineToRelative(0.07F, 0.14F);
                path.lineTo(9.0F, 12.0F);
                path.lineTo(6.0F, 12.0F);
                path.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
                path.reflectiveCurveToRelative(-3.13F, 7.0F, -7.0F, 7.0F);
                path.curveToRelative(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
                path.lineToRelative(-1.42F, 1.42F);
                path.curveTo(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
                path.curveToRelative(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                path.reflectiveCurveToRelative(-4.03F, -9.0F, -9.0F, -9.0F);
                path.close();
                path.moveTo(12.0F, 8.0F);
                path.verticalLineToRelative(5.0F);
                path.lineToRelative(4.25F, 2.52F);
                path.lineToRelative(0.77F, -1.28F);
                path.lineToRelative(-3.52F, -2.09F);
                path.lineTo(13.5F, 8.0F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.getNodes(), brush);
                historyIcon = builder.build();
                HistoryIcon.cached = historyIcon;
            }
            CompositionLocal extendedColorsLocal = ExtendedColorLocals.current;
            long historyTint = ((ExtendedColors) composer.consume(extendedColorsLocal)).secondaryText;
            // Cancel row: a 16-sized history icon and 14 sp text, both in the secondary text
            // color, separated by a 4-wide spacer.
            Icons.icon(historyIcon, null, Sizes.squareSize(modifier, 16.0F), historyTint, composer, 432, 0);
            Basics.spacer(composer, Sizes.width(4.0F));
            String cancelText = Strings.string(R.string.cancel_anytime, composer);
            long cancelSize = Units.sp(14);
            Texts.text(cancelText, null, ((ExtendedColors) composer.consume(extendedColorsLocal)).secondaryText, cancelSize,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endNode();
            Basics.spacer(composer, Sizes.height(modifier, 12.0F));
            String continueText = Strings.string(R.string.continue_title, composer);
            // The continue callback captures the coroutine scope, the view model and the context,
            // and is rebuilt when any of those instances changes.
            boolean continueChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(viewModel)
                    | composer.changedInstance(context);
            Object continueValue = composer.rememberedValue();
            if (continueChanged || continueValue == empty) {
                continueValue = new ScopeLambda(coroutineScope, viewModel, context, (byte) 12);
                composer.updateRememberedValue(continueValue);
            }
            Widgets.primaryButton(continueText, (Action) continueValue, null, false, composer, 0, 12);
            // The restore callback captures the view model and the context. The button's third
            // argument is the negated restoring flag from the current state, so it flips as that
            // flag changes.
            boolean restoreChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object restoreValue = composer.rememberedValue();
            if (restoreChanged || restoreValue == empty) {
                restoreValue = new ActionWrapper(viewModel, context, (byte) 6);
                composer.updateRememberedValue(restoreValue);
            }
            MaterialWidgets.textButton((Action) restoreValue, null, !((BillingPeriodState) uiState.getValue()).restoring,
                    null, null, null, PremiumLayout.restoreContent, composer, 805306368, 506);
            Arrangement.Horizontal linksArrangement = PremiumLayout.linksArrangement;
            // The links row fills the width and has 16 of bottom padding.
            Modifier linksModifier = PremiumLayout.paddingEdges(Sizes.fillMaxWidth, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            MeasurePolicy linksPolicy = Rows.rowPolicy(linksArrangement, NodeSetters.top, composer, 6);
            int linksHash = composer.getCompoundKeyHash();
            CompositionLocalMap linksLocals = composer.getCurrentCompositionLocalMap();
            Modifier linksMaterialized = Widgets.materialize(composer, linksModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, linksPolicy);
            NodeUpdates.set(setLocalMap, composer, linksLocals);
            KeyHashes.applyKeyHash(linksHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, linksMaterialized);
            // The link callback depends only on the context and is rebuilt when the context
            // instance changes.
            boolean contextChanged = composer.changedInstance(context);
            Object linkValue = composer.rememberedValue();
            if (contextChanged || linkValue == empty) {
                linkValue = new ContextLambda(context, (byte) 2);
                composer.updateRememberedValue(linkValue);
            }
            MaterialWidgets.textButton((Action) linkValue, null, false, null, null, null, PremiumLayout.linkContent, composer,
                    805306368, 510);
            // An empty replace group, kept so the slot structure stays the same between
            // compositions.
            composer.startReplaceGroup(1023811595);
            composer.endReplaceGroup();
            // The first endNode closes the links row and the second closes the scrollable column.
            composer.endNode();
            composer.endNode();
            // Close button in the top start corner
            Widgets.iconButton(onBack, NodeSetters.align(PremiumLayout.paddingAll(modifier, 8.0F), topStart), false, null,
                    null, PremiumLayout.closeContent, composer, 1572864, 60);
            // Closes the root box; the dialog below is emitted outside every layout node above.
            composer.endNode();
            RestoreResult restoreResult = ((BillingPeriodState) uiState.getValue()).restoreResult;
            // Separate group keys for the null and non-null branches keep the dialog's slots apart
            // from the empty branch when restoreResult appears or clears.
            if (restoreResult == null) {
                composer.startReplaceGroup(-178479481);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-178479480);
                int ordinal = restoreResult.ordinal();
                Pair dialogTexts;
                // Ordinal 0 maps to the success texts, 1 to the no-subscription texts and 2 to the
                // failure texts. Any other ordinal throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Integer titleId = R.string.restore_failed_title;
                        Integer messageId = R.string.restore_failed_message;
                        dialogTexts = new Pair(titleId, messageId);
                    } else {
                        Integer titleId = R.string.no_subscription_title;
                        Integer messageId = R.string.no_subscription_message;
                        dialogTexts = new Pair(titleId, messageId);
                    }
                } else {
                    Integer titleId = R.string.restore_success_title;
                    Integer messageId = R.string.restore_success_message;
                    dialogTexts = new Pair(titleId, messageId);
                }
                // getFirst holds the title ID and getSecond the message ID; both are unboxed
                // before the text lambdas capture them.
                int dialogTitleId = ((Number) dialogTexts.getFirst()).intValue();
                int dialogMessageId = ((Number) dialogTexts.getSecond()).intValue();
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    // The dismiss callback is a bound reference to the view model's
                    // dismissRestoreResult and is rebuilt only when the view model instance
                    // changes.
                    dismissValue = new BoundMethodReference(0, viewModel, PremiumViewModel.class, "dismissRestoreResult",
                            "dismissRestoreResult()V", 0, (byte) 4);
                    composer.updateRememberedValue(dismissValue);
                }
                // Dialog slots: a content lambda built from the view model, then title and message
                // text rendered from the resolved resource IDs.
                MaterialWidgets.alertDialog((Action) dismissValue,
                        ComposeUtils.composableLambda(-8882448, new ContentLambda(viewModel, (byte) 21), composer), null, null,
                        ComposeUtils.composableLambda(-1988785164, new ResourceTextLambda(dialogTitleId, (byte) 0), composer),
                        ComposeUtils.composableLambda(-1410019019, new ResourceTextLambda(dialogMessageId, (byte) 1), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1769520, 16284);
                composer.endReplaceGroup();
            }
        } else {
            // Skipped path: nothing is emitted, and the given view model is kept so the restart
            // lambda below captures it.
            composer.skipToGroupEnd();
            viewModel = premiumViewModel;
        }
        // When the composer returns a scope, a restarter is stored there with the original changed
        // bits, the action and the resolved view model, so a later restart reruns with that same
        // instance.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestarter((byte) 28, changed, action, viewModel));
        }
    }

    /**
     * Composes one card for a billing period, with a badge on the annual option. Its look depends
     * only on selected and on whether the period is ANNUAL; action is passed to the selectable
     * modifier.
     */
    public static final void BillingPeriodOption(BillingPeriod billingPeriod, boolean selected, Action action, Composer composer,
            int changed) {
        composer.startRestartGroup(841229394);
        // Each parameter adds a changed or unchanged bit: the period adds 4 or 2, selected adds 32
        // or 16, and the action adds 256 or 128. All three unchanged gives 2 + 16 + 128 = 146.
        int dirty = changed | (composer.changed(billingPeriod.ordinal()) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(action) ? 256 : 128);
        // Masking with 0x93 keeps those three unchanged bits plus the 1 bit. The body is skipped
        // only when the result is 146 and the composer is skipping, so any changed parameter
        // reruns it.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            long borderColor;
            // Selected cards use the primary color for the border and others use the outline
            // color; each branch has its own replace group key.
            if (selected) {
                composer.startReplaceGroup(967600222);
                borderColor = ((Palette) composer.consume(PaletteLocals.current)).primary;
            } else {
                composer.startReplaceGroup(967601405);
                borderColor = ((ExtendedColors) composer.consume(ExtendedColorLocals.current)).outline;
            }
            composer.endReplaceGroup();
            // Outer box holding the card and, on the annual option, the badge placed over it.
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(NodeSetters.topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier materialized = Widgets.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            NodeUpdates.set(NodeSetters.setLocalMap, composer, localMap);
            // The key hash is set from the boxed value and then finished here, where PremiumScreen
            // does the same step with a single applyKeyHash call.
            Integer keyHashValue = keyHash;
            NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashValue);
            NodeUpdates.finishKeyHash(composer);
            NodeUpdates.set(NodeSetters.setModifier, composer, materialized);
            RoundedCornerShape cardShape = Shapes.rounded(14.0F);
            // The border is 2 wide when selected and 1 otherwise, around a shape with 14 rounded
            // corners.
            BorderStroke border = BackHandler.borderStroke(selected ? 2.0F : 1.0F, borderColor);
            long containerColor;
            // Container color is the selected container color when selected, otherwise the palette
            // background.
            if (selected) {
                composer.startReplaceGroup(575637017);
                containerColor = ((ExtendedColors) composer.consume(ExtendedColorLocals.current)).selectedContainer;
            } else {
                composer.startReplaceGroup(575638454);
                containerColor = ((Palette) composer.consume(PaletteLocals.current)).background;
            }
            composer.endReplaceGroup();
            // The card fills the width, with 64 as the lower height bound and NaN as the upper. It
            // is made selectable with selected, role value 3 and the action, and its content
            // lambda captures the billing period.
            Surfaces.surface(Selection.selectable(Sizes.heightIn(Sizes.fillMaxWidth, 64.0F, Float.NaN), selected,
                    new SemanticRole(3), action), cardShape, containerColor, 0L, 0.0F, 0.0F, border,
                    ComposeUtils.composableLambda(-2033677551, new ContentLambda(billingPeriod, (byte) 20), composer), composer,
                    12582912, 56);
            // Badge shown on the annual option only
            if (billingPeriod == BillingPeriod.ANNUAL) {
                composer.startReplaceGroup(665521099);
                RoundedCornerShape badgeShape = Shapes.rounded(8.0F);
                long badgeColor = ((Palette) composer.consume(PaletteLocals.current)).primary;
                // The badge is aligned top-end inside the box with 16 of end padding, then shifted
                // by -9 on the vertical axis.
                Surfaces.surface(Widgets.offsetY(PremiumLayout.paddingEdges(NodeSetters.align(modifier, NodeSetters.topEnd),
                        0.0F, 0.0F, 16.0F, 0.0F, 11), -9.0F), badgeShape, badgeColor, 0L, 0.0F, 0.0F, null,
                        PremiumLayout.badgeContent, composer, 12582912, 120);
                composer.endReplaceGroup();
            } else {
                // An empty group for non-annual periods keeps the slot layout matched to the
                // annual branch.
                composer.startReplaceGroup(666095126);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restarter captures the same parameters and the original changed bits, so a restart
        // recomposes this card with identical inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionRestarter(billingPeriod, selected, action, changed, (byte) 1));
        }
    }
}
