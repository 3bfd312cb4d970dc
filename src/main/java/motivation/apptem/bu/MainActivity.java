/*
 * Hosts the app's screen: construction registers saved-state and context callbacks and builds the
 * MainViewModel holder, then onCreate installs a splash screen, restores retained component state
 * through initComponent, handles the launch intent and sets Compose content. Intents from creation
 * and from onNewIntent both pass through handleIntent, which starts a billing purchase task for
 * the payment-success link and pushes quote and offer extras into the deep link handler. One
 * ActivityComponentHolder, created behind a lock, is shared by generatedComponent, initComponent
 * and onDestroy. The billing and deepLinks fields must be set before handleIntent or onStart use
 * them, or those methods throw.
 */
package motivation.apptem.bu;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;
import unnamed.ActivityComponentHolder;
import unnamed.ActivityComponentImpl;
import unnamed.ActivityEntryPoint;
import unnamed.ActivityLauncher;
import unnamed.ActivityScope;
import unnamed.ActivityStopTask;
import unnamed.BackgroundTask;
import unnamed.BaseActivity;
import unnamed.BillingController;
import unnamed.BillingPurchaseTask;
import unnamed.ComponentBuilder;
import unnamed.ComponentHolder;
import unnamed.ComponentSavedState;
import unnamed.ComponentStore;
import unnamed.ComponentViewModel;
import unnamed.ComposableContent;
import unnamed.ComposeHostView;
import unnamed.ContextAvailableCallback;
import unnamed.ContextListener;
import unnamed.CoroutineLauncher;
import unnamed.Coroutines;
import unnamed.DeepLinkHandler;
import unnamed.DefaultDispatcher;
import unnamed.DefaultViewModelFactory;
import unnamed.DispatcherHolder;
import unnamed.EntryPointLookup;
import unnamed.EventChannel;
import unnamed.ExtrasState;
import unnamed.GeneratedComponentManager;
import unnamed.JobHandle;
import unnamed.LazyViewModel;
import unnamed.LifecycleHolder;
import unnamed.LifecycleOwnerLookup;
import unnamed.Logger;
import unnamed.MainCompanion;
import unnamed.MainDispatcherHolder;
import unnamed.MainViewModel;
import unnamed.SavedStateOwner;
import unnamed.SavedStateOwnerLookup;
import unnamed.SavedStateProviderLambda;
import unnamed.ScopeContext;
import unnamed.ScopeFactory;
import unnamed.SplashScreenCompat;
import unnamed.SplashScreenCompatApi31;
import unnamed.ViewModelExtras;
import unnamed.ViewModelFactoryArgs;
import unnamed.ViewModelFactoryImpl;
import unnamed.ViewModelOwners;
import unnamed.ViewModelParts;
import unnamed.ViewModelProviderImpl;
import unnamed.ViewModelSavedState;
import unnamed.ViewModelStoreHolder;
import unnamed.ViewModelStoreOwnerLookup;
import unnamed.ViewParams;
import unnamed.WidgetUpdater;

public final class MainActivity extends BaseActivity implements GeneratedComponentManager {

    private static final MainCompanion Companion = new MainCompanion();

    /**
     * Volatile so the unlocked first null check in componentManager sees a holder that another
     * thread has fully published.
     */
    public volatile ActivityComponentHolder componentManager;

    /**
     * Read by handleIntent for every intent; if it is still null there, an
     * UninitializedPropertyAccessException is thrown.
     */
    public DeepLinkHandler deepLinks;

    public WidgetUpdater widgets;

    /**
     * Needed by onStart and by the payment-success branch of handleIntent; both throw
     * UninitializedPropertyAccessException while it is unset.
     */
    public BillingController billing;

    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object lock;

    public boolean injected;

    public final LazyViewModel viewModel;
    

    public MainActivity() {
        // Registered during construction, before onCreate, so the provider is already present
        // whenever the registry saves state under "androidx:appcompat".
        getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new SavedStateProviderLambda(this));
        // Context-available callbacks run later, once the activity receives its context, not
        // during construction.
        addContextAvailableCallback(new ContextAvailableCallback(this, (byte) 0));
        this.lock = new Object();
        this.injected = false;
        addContextAvailableCallback(new ContextAvailableCallback(this, (byte) 1));
        ViewModelParts parts = new ViewModelParts(this, (byte) 0);
        this.viewModel = new LazyViewModel(JvmClassMappingKt.getKotlinClass(MainViewModel.class), new ViewModelParts(this, (byte) 1), parts, new ViewModelParts(this, (byte) 2));
    }

    public final ActivityComponentHolder componentManager() {
        // Double-checked locking: the outer check keeps later calls lock-free, and the inner check
        // stops two first callers from each creating a holder, so every caller gets the same
        // instance.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        SplashScreenCompat splashScreen;
        // API 31 (Android 12) and above use SplashScreenCompatApi31, lower versions
        // SplashScreenCompat; both are installed and given the same keep-on-screen condition.
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreen = new SplashScreenCompatApi31(this);
        } else {
            splashScreen = new SplashScreenCompat(this);
        }
        splashScreen.install();
        splashScreen.keepOnScreenWhile(new ContextListener(this, (byte) 3));
        // Installing the splash first means it is in place before initComponent runs
        // super.onCreate.
        initComponent(bundle);
        // A null bundle marks a fresh start rather than a recreation, so the launch intent is
        // handled once and not again when, for example, a rotation restores state.
        if (bundle == null) {
            Intent intent = getIntent();
            handleIntent(intent);
        }
        ActivityLauncher launcher = new ActivityLauncher(this, (byte) 16);
        ComposableContent content = new ComposableContent(422304180, true, launcher);
        ViewGroup.LayoutParams layoutParams = ViewParams.defaultLayoutParams;
        // Only the first child of the android.R.id.content frame is checked; if it is already a
        // ComposeHostView, just its content is replaced and the method returns without touching
        // the decor view tags.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        // No host view exists yet, so a new one gets the content and is attached only after the
        // owner tags below are set.
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = getWindow().getDecorView();
        // Make sure the decor view can find its owners before the content is attached.
        if (LifecycleOwnerLookup.find(decorView) == null) {
            // Each tag is written only when the lookup finds no owner, so an owner already present
            // on the decor view is kept.
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreOwnerLookup.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwnerLookup.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, ViewParams.defaultLayoutParams);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first. Calling componentManager() here creates a holder if none
        // exists, and a null savedStateHolder (initComponent never reached) is skipped.
        ViewModelSavedState savedState = componentManager().savedStateHolder;
        if (savedState != null) {
            savedState.extras = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to a running instance gets the same handling as the launch intent in
        // onCreate.
        handleIntent(intent);
    }

    // Handles the payment callback deep link and forwards quote / offer extras to the deep link handler.
    public final void handleIntent(Intent intent) {
        Uri data = intent.getData();
        if (Intrinsics.areEqual(data != null ? data.getScheme() : null, "motivation")) {
            Uri currentData = intent.getData();
            if (Intrinsics.areEqual(currentData != null ? currentData.getHost() : null, "payment-success")) {
                BillingController controller = this.billing;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billing");
                    throw null;
                }
                CoroutineLauncher.launch(controller.scope, null, null, new BillingPurchaseTask(controller, null, (byte) 0), 3);
                intent.setData(null);
            }
        }
        DeepLinkHandler handler = this.deepLinks;
        // The handler is required for every intent, even one with no extras, so an unset deepLinks
        // throws here.
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deepLinks");
            throw null;
        }
        EventChannel events = handler.events;
        String stringExtra = intent.getStringExtra("quote_id");
        boolean booleanExtra = intent.getBooleanExtra("special_offer", false);
        Unit signal = Unit.INSTANCE;
        // Each present extra updates its own state and sends one Unit signal; quote_id "abc"
        // together with special_offer true sends two signals. A false or absent special_offer
        // never resets the stored flag.
        if (stringExtra != null) {
            handler.quoteId.update(null, stringExtra);
            events.send(signal);
        }
        if (booleanExtra) {
            handler.specialOffer.update(null, Boolean.TRUE);
            events.send(signal);
        }
        // Removing both extras means handling the same Intent object again forwards nothing.
        intent.removeExtra("quote_id");
        intent.removeExtra("special_offer");
    }

    @Override
    public final void onStart() {
        super.onStart();
        BillingController controller = this.billing;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billing");
            throw null;
        }
        // Launched on every start, on the billing controller's own scope rather than an activity
        // scope.
        CoroutineLauncher.launch(controller.scope, null, null, new BillingPurchaseTask(controller, null, (byte) 1), 3);
    }

    @Override
    public final void onStop() {
        super.onStop();
        LifecycleHolder lifecycleHolder = this.lifecycle;
        ComponentStore store = lifecycleHolder.store;
        ActivityScope scope;
        // Creates the lifecycle-bound scope at most once, racing threads reuse the stored one.
        outer:
        while (true) {
            scope = (ActivityScope) ((AtomicReference) store.reference).get();
            if (scope != null) {
                break;
            }
            // Reached only while no scope is stored: a candidate is built from a new job combined
            // with the main dispatcher's immediate variant.
            JobHandle job = Coroutines.newJob();
            DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
            ScopeContext context = ScopeFactory.combine(job, MainDispatcherHolder.main.immediate);
            scope = new ActivityScope(lifecycleHolder, context);
            AtomicReference reference = (AtomicReference) store.reference;
            do {
                // compareAndSet from null lets exactly one thread install its candidate, and only
                // that thread launches the BackgroundTask. A thread that loses sees a non-null
                // reference, leaves the inner loop, and the outer loop reads and reuses the
                // winner's scope.
                if (reference.compareAndSet(null, scope)) {
                    DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                    CoroutineLauncher.launch(scope, MainDispatcherHolder.main.immediate, null, new BackgroundTask(scope, null, (byte) 9), 2);
                    break outer;
                }
            } while (reference.get() == null);
        }
        // Every stop launches ActivityStopTask on the stored scope, whether this call created it
        // or an earlier one did.
        CoroutineLauncher.launch(scope, null, null, new ActivityStopTask(this, null, (byte) 8), 3);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelExtras defaultCreationExtras() {
        // The superclass extras are wrapped with the activity component's builder and a
        // ViewModelFactoryArgs holding the app and retained components; requireNonNull throws
        // NullPointerException if the superclass returns null.
        ViewModelExtras extras = super.defaultCreationExtras();
        ActivityComponentImpl component = (ActivityComponentImpl) EntryPointLookup.get(this, ActivityEntryPoint.class);
        ComponentBuilder builder = component.componentBuilder();
        ViewModelFactoryArgs factoryArgs = new ViewModelFactoryArgs((byte) 16, component.appComponent, component.retainedComponent, false);
        return new ViewModelFactoryImpl(builder, Objects.requireNonNull(extras), factoryArgs);
    }

    // Restores the retained saved-state holder and hands it the activity's initial extras.
    public final void initComponent(Bundle bundle) {
        // super.onCreate has to run before the holder reads the retained view model store below.
        super.onCreate(bundle);
        ActivityComponentHolder holder = componentManager();
        ComponentHolder retainedManager = holder.retainedManager;
        ComponentSavedState storeOwner = retainedManager.storeOwner;
        MainActivity context = retainedManager.activity;
        DefaultViewModelFactory factory = new DefaultViewModelFactory(context, (byte) 0);
        ViewModelStoreHolder store = storeOwner.viewModelStore();
        SavedStateOwner ownerExtras = ViewModelOwners.extrasOf(storeOwner);
        ViewModelProviderImpl provider = new ViewModelProviderImpl(store, factory, ownerExtras);
        KClass key = JvmClassMappingKt.getKotlinClass(ComponentViewModel.class);
        String name = key.getQualifiedName();
        if (name != null) {
            // The key joins the default-key prefix with ComponentViewModel's qualified name, so
            // every call looks up the same entry in the retained store.
            ComponentViewModel componentViewModel = (ComponentViewModel) provider.obtain(key, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
            ViewModelSavedState savedState = componentViewModel.savedStateHolder;
            holder.savedStateHolder = savedState;
            // Extras are assigned only while still null, so existing extras are kept; when
            // isComponentActivity is false nothing is assigned and an error is logged instead.
            if (savedState.extras == null) {
                ExtrasState initialExtras = holder.host.initialExtras();
                if (savedState.isComponentActivity) {
                    savedState.extras = initialExtras;
                    return;
                }
                Logger.error("setExtras should only be called for an Activity that extends ComponentActivity");
            }
        } else {
            // Kotlin returns a null qualified name for local and anonymous classes, so such a
            // class cannot form the key.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
    public static final int STABILITY = 0;
}
