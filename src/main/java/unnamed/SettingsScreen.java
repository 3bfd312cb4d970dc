/*
 * Composable body for a settings column: it emits one scrolling column layout node with 24 of
 * bottom padding, then four titled sections of purchases, actions, support us and info and legal,
 * whose rows are composable lambdas, a 24-high spacer and a version line. Row behavior comes from
 * the callbacks, states, navigator, session and context given to the constructor. The node is
 * opened, configured through NodeUpdater and closed with composer.p(true), in that order.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import motivation.apptem.bu.R;

public final class SettingsScreen implements Function3 {
    public final kp2 navigator;
    public final CoroutineScope session;
    public final Context context;
    public final State onUpgrade;
    public final Function0 onRestore;
    public final State onOpenAbout;
    public final State onContactSupport;
    public final State onOpenHelp;
    public final Function1 theme;
    public final State onTermsClick;
    public final Function0 onPrivacyClick;
    public final String appVersion;
    public final Function0 onShare;
    public final Function0 onRate;

    public SettingsScreen(kp2 navigator, CoroutineScope session, Context context, Function0 onRestore, State onUpgrade, State onOpenHelp, State onContactSupport, State onOpenAbout, Function1 theme, State onTermsClick, Function0 onPrivacyClick, String appVersion, Function0 onShare, Function0 onRate) {
        this.navigator = navigator;
        this.session = session;
        this.context = context;
        this.onRestore = onRestore;
        this.onUpgrade = onUpgrade;
        this.onOpenHelp = onOpenHelp;
        this.onContactSupport = onContactSupport;
        this.onOpenAbout = onOpenAbout;
        this.theme = theme;
        this.onTermsClick = onTermsClick;
        this.onPrivacyClick = onPrivacyClick;
        this.appVersion = appVersion;
        this.onShare = onShare;
        this.onRate = onRate;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        ct0 composer = ct0.of(composerArg);
        int changed = (Integer) changedArg;
        scope.getClass();
        // shouldCompose is false only when bits 0x11 of changed equal exactly 16; composer.N gets
        // it with the low bit, and when N returns false the body is skipped and composer.Q() runs.
        boolean shouldCompose = (changed & 0x11) != 16;
        int mod = changed & 1;
        if(composer.N(mod, shouldCompose)) {
            ScrollState rememberScrollState = MaterialWidgets.rememberScrollState(composer);
            Modifier modifier = Modifier.Companion;
            // Of the four padding values only the fourth, 24, is nonzero.
            Modifier paddedModifier = g21.p0(MaterialWidgets.verticalScroll(modifier, rememberScrollState), 0.0F, 0.0F, 0.0F, 24.0f, 7);

            MeasurePolicy compositionLocal = Columns.columnPolicy(g21.f, h5.r, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.l();

            Modifier materialized = Widgets.materialize(composer, paddedModifier);

            // The node is created from LayoutNodes.constructor while inserting and reused
            // otherwise; policy, locals, key hash and modifier are set before any child is
            // emitted.
            composer.Z();
            if(composer.getInserting()) {
                composer.k(LayoutNodes.constructor);
            } else {
                composer.j0();
            }
            NodeUpdater.set(h5.C, composer, compositionLocal);
            NodeUpdater.set(h5.B, composer, localMap);
            NodeUpdater.set(h5.D, composer, keyHash);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(h5.A, composer, materialized);
            // Each section is a title from Strings.string followed by its rows passed to u3.e.
            String title = Strings.string(R.string.purchases, composer);
            u3.b(title, composer, 0);

            kp2 navigator1 = this.navigator;

            Context context1 = this.context;
            Function0 onRestore1 = this.onRestore;
            State onUpgrade = this.onUpgrade;

            // Each row is wrapped by nr.B with a constant integer key, so the same key reaches
            // nr.B on every recomposition.
            Function2 rememberComposableLambda = nr.B(-1477058990, new PurchaseRows(navigator1, this.session, context1, onRestore1, onUpgrade, (byte)2), composer);
            u3.e(CollectionsKt.listOf(rememberComposableLambda), composer, 6);
            title = Strings.string(R.string.actions, composer);
            u3.b(title, composer, 0);

            Function2 rememberComposableLambda2 = nr.B(772388628, new HelpRow(this.onOpenHelp, (byte)3), composer);
            Function2 rememberComposableLambda3 = nr.B(-57260365, new SupportAboutRows(this.onContactSupport, this.onOpenAbout, navigator1, (byte)9), composer);
            Function2 rememberComposableLambda4 = nr.B(-886909358, new ThemeTermsRows(theme, this.onTermsClick, (byte)0), composer);
            // The same row classes appear again below with other arguments and byte values.
            Function2 rememberComposableLambda5 = nr.B(-1716558351, new PrivacyOrRateRow(this.onPrivacyClick, this.appVersion, (byte)2), composer);
            Function2 rememberComposableLambda6 = nr.B(1748759952, new ShareOrFeedbackRow(this.onShare, (byte)4), composer);
            u3.e(CollectionsKt.listOf(new Function2[]{rememberComposableLambda2, rememberComposableLambda3, rememberComposableLambda4, rememberComposableLambda5, rememberComposableLambda6}), composer, 6);

            title = Strings.string(R.string.support_us, composer);
            u3.b(title, composer, 0);

            // The support us section has one row built from the navigator and context.
            Function2 rememberComposableLambda7 = nr.B(-1519954470, new PrivacyOrRateRow(navigator1, context1, (byte)3), composer);
            u3.e(CollectionsKt.listOf(rememberComposableLambda7), composer, 6);
            title = Strings.string(R.string.info_legal, composer);
            u3.b(title, composer, 0);

            // Legal rows are collected in a list builder inside composer.V groups; each V is later
            // followed by a p(false), the inner pair with nothing between.
            composer.V(-1371165669);
            List legalItems = CollectionsKt.createListBuilder();

            Function2 rememberComposableLambda8 = nr.B(559820524, new ShareOrFeedbackRow(this.onRate, (byte)5), composer);
            legalItems.add(rememberComposableLambda8);

            Function2 rememberComposableLambda9 = nr.B(2115932821, new WebsiteRow(this.context, (byte)26), composer);
            legalItems.add(rememberComposableLambda9);

            composer.V(-966989344);
            composer.p(false);
            List legalList = CollectionsKt.build(legalItems);
            composer.p(false);
            // Unlike the other sections this list goes to u3.e with 0 rather than 6.
            u3.e(legalList, composer, 0);
            Basics.spacer(composer, Sizes.height(modifier, 24.0F));
            String versionLabel = Strings.string(R.string.app_version, composer);
            // Text is the localized label, a colon and a space, then appVersion.
            String versionText = versionLabel + ": " + this.appVersion;
            long fontSize = Units.sp(13);
            // Color comes from the ExtendedColors composition local; the text is 13 sp with
            // TextAlignment(3).
            ExtendedColors colors = (ExtendedColors) composer.j(ExtendedColorLocals.current);
            Texts.text(versionText, Sizes.fillMaxWidth, colors.secondaryText, fontSize,
                    null, null, 0L, new TextAlignment(3),
                    0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
            // Closes the column node opened at composer.Z().
            composer.p(true);
        } else {
            composer.Q();
        }

        return Unit.INSTANCE;
    }
}
