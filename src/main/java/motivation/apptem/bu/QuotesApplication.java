/*
 * Sets up the application process: initialize fills the fields from the AppComponent once, guarded
 * by the initialized flag, then onCreate launches AppInitializer startup tasks on appScope, starts
 * the billing refresh at most once per controller, and updates home-screen widgets when any are
 * placed. WorkManager takes its worker factory from getWorkManagerConfiguration, and that factory
 * is only set once initialize has run. The remaining getters and scheduleReminder read from the
 * component on each call.
 */
package motivation.apptem.bu;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import androidx.work.Configuration;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import motivation.apptem.bu.widget.QuoteWidgetReceiver;

import unnamed.AppComponent;
import unnamed.QuoteLoader;
import unnamed.NotificationHelper;
import unnamed.DispatcherHolder;
import unnamed.QuoteSource;
import unnamed.GeneratedComponentManager;
import unnamed.ComponentStore;
import unnamed.LazyComponent;
import unnamed.Coroutines;
import unnamed.WidgetUpdater;
import unnamed.ScopeFactory;
import unnamed.BillingRefresh;
import unnamed.ScopeBuilder;
import unnamed.AppInitializer;
import unnamed.QuoteFeed;
import unnamed.QuoteRemoteSource;
import unnamed.SettingsRepository;
import unnamed.ClassMapBuilder;
import unnamed.BillingController;
import unnamed.WorkerFactory;
import unnamed.AppScope;
import unnamed.CoroutineLauncher;

public final class QuotesApplication extends Application implements GeneratedComponentManager, Configuration.Provider {

    public static final int STABILITY = 0;
    
    public QuoteLoader quoteLoader;
    /**
     * Null until initialize runs; getWorkManagerConfiguration passes whatever is stored here to
     * the builder.
     */
    public WorkerFactory workerFactory;

    /**
     * Guards only the injection; initialize still calls super.onCreate on every call.
     */
    public boolean initialized = false;

    public final LazyComponent component = new LazyComponent(new ComponentStore(this, (byte) 12));

    /**
     * A new job combined with the default dispatcher; onCreate launches every AppInitializer task
     * in this scope.
     */
    public final AppScope appScope = ScopeBuilder.create(ScopeFactory.combine(Coroutines.newJob(), DispatcherHolder.defaultDispatcher));
    public BillingController billingClient;
    /**
     * Both billingClient and billing are filled from billingProvider; onCreate reads only billing.
     */
    public BillingController billing;
    public QuoteSource quoteSource;
    public WidgetUpdater widgets;
    public NotificationHelper notificationHelper;

    // Injects the application's dependencies once, then runs the platform onCreate.
    public final void initialize() {
        if (!initialized) {
            initialized = true;
            AppComponent appComponent = (AppComponent) component.generatedComponent();
            quoteSource = (QuoteSource) appComponent.quoteSourceProvider.get();
            quoteLoader = (QuoteLoader) appComponent.quoteLoaderProvider.get();
            // Pairs each worker provider with its fully qualified worker class name. An empty
            // result becomes Collections.EMPTY_MAP; otherwise an unmodifiable view of the built
            // map goes to WorkerFactory.
            ClassMapBuilder workers = new ClassMapBuilder(2);
            workers.put(appComponent.dailyQuoteWorkerProvider, "motivation.apptem.bu.notifications.DailyQuoteWorker");
            workers.put(appComponent.widgetRefreshWorkerProvider, "motivation.apptem.bu.widget.WidgetRefreshWorker");
            Map builtMap = workers.map;
            Map map = builtMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(builtMap);
            workerFactory = new WorkerFactory(map);
            notificationHelper = (NotificationHelper) appComponent.notificationHelperProvider.get();
            billingClient = (BillingController) appComponent.billingProvider.get();
            billing = (BillingController) appComponent.billingProvider.get();
            widgets = (WidgetUpdater) appComponent.widgetUpdaterProvider.get();
        }
        // Sits outside the flag check, so the platform onCreate runs even when injection already
        // happened.
        super.onCreate();
    }

    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    // The start tasks' parts, from the dependency graph.
    public final QuoteRemoteSource getContentInitializer() {
        return ((AppComponent) generatedComponent()).getContentInitializer();
    }

    public final SettingsRepository getSettings() {
        return ((AppComponent) generatedComponent()).getSettings();
    }

    public final QuoteFeed getDailyQuotes() {
        return ((AppComponent) generatedComponent()).getQuoteFeed();
    }

    public final BillingController getPremiumStatus() {
        return ((AppComponent) generatedComponent()).getBilling();
    }

    // The daily reminder is queued only for premium users with notifications on; otherwise it is cancelled.
    public final void scheduleReminder(String reminderTime, boolean notificationsOn, boolean premium) {
        ((AppComponent) generatedComponent()).getScheduler().reminder(notificationsOn && premium ? reminderTime : null);
    }

    @Override
    public final Object generatedComponent() {
        return component.generatedComponent();
    }

    @Override
    public final void onCreate() {
        initialize();
        
        // This first startup task is launched before billing is checked, so it is already running
        // if an unset billing field throws below.
        AppInitializer startupTask = new AppInitializer(this, null, (byte) 0);
        AppScope scope = this.appScope;
        CoroutineLauncher.launch(scope, null, null, startupTask, 3);
        BillingController controller = this.billing;
        if (controller != null) {
            // The started flag limits the BillingRefresh launch to once per controller, even if
            // this code runs again.
            if (!controller.started) {
                controller.started = true;
                CoroutineLauncher.launch(controller.scope, null, null, new BillingRefresh(controller, null, (byte) 10), 3);
            }
            CoroutineLauncher.launch(scope, null, null, new AppInitializer(this, null, (byte) 1), 3);
            
            CoroutineLauncher.launch(scope, null, null, new AppInitializer(this, null, (byte) 2), 3);
            
            int[] appWidgetIds = AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, QuoteWidgetReceiver.class));
            // Only refresh when at least one widget is placed.
            if (appWidgetIds.length != 0) {
                // An unset widgets field throws only when at least one widget is placed.
                WidgetUpdater updater = this.widgets;
                if (updater == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("widgets");
                    throw null;
                }
                updater.updateAll();
            }
            
            // The last startup task is launched only after updateAll has returned.
            CoroutineLauncher.launch(scope, null, null, new AppInitializer(this, null, (byte) 3), 3);
            
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billing");
        throw null;
    }
}
