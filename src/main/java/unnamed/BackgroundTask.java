/*
 * Runs one of seventeen suspend bodies, picked by the tag byte, behind one two-argument function
 * type. The bodies decode a quote from a content stream, swap in a coroutine job, write settings,
 * device id, subscription and billing values to preferences, update widget receiver records, build
 * a layout list, share text, wait on a coroutine result, read a worker entry and make an HTTP
 * call. invoke asks p for a fresh copy bound to its argument, then runs that copy's r with Unit. p
 * fixes what the copy holds, and r does the work.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.glance.session.SessionWorker;
import androidx.lifecycle.Lifecycle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import motivation.apptem.bu.content.source.ContentQuote;
import motivation.apptem.bu.widget.QuoteWidgetReceiver;

// One suspend lambda class shared by several call sites; the tag picks the body.
public final class BackgroundTask extends jy2 implements Function2 {
    /**
     * Chooses the branch in invoke, p and r. Copies made by p keep the same tag, except that any
     * tag above 15 becomes 16.
     */
    public final byte tag;
    /**
     * Fixed for the task's lifetime: a path, a settings object, a list, a function and so on. Each
     * branch casts it to the type it expects, so a mismatched input fails with ClassCastException
     * only when the task runs.
     */
    public final Object input;
    /**
     * For most tags, p sets this on the copy to the argument that invoke received, such as a
     * CoroutineScope, Preferences or another state object. For tags 0, 10 and 14 it instead holds
     * the second object given at construction, and the argument is ignored. For tag 14 it is the
     * request body, which may be null.
     */
    public Object scope;

    /**
     * Always builds an HTTP task (tag 14). function is appended to FunctionsEndpoint.base, and a
     * non-null body makes the call a POST.
     */
    public BackgroundTask(String function, String body, Continuation completion) {
        super(2, completion);
        tag = 14;
        input = function;
        scope = body;
    }

    /**
     * Used where scope is known up front, as p does for tags 0 and 10. The tag comes last here,
     * unlike in the two-string constructor.
     */
    public BackgroundTask(Object scope, Object input, Continuation completion, byte tag) {
        super(2, completion);
        this.tag = tag;
        this.scope = scope;
        this.input = input;
    }

    /**
     * Leaves scope null. p sets it on each copy straight after construction, and r reads it in
     * every branch built this way.
     */
    public BackgroundTask(Object input, Continuation completion, byte tag) {
        super(2, completion);
        this.tag = tag;
        this.input = input;
    }

    @Override
    public final Object invoke(Object arg, Object continuation) {
        // Each branch casts arg to the type its body expects, gets a fresh copy from p and runs
        // that copy's r with Unit. Tags 3, 4, 5, 9, 10, 13, 15 and the default branch discard r's
        // result and return Unit. The rest return it, so tags 1 and 2 yield a Boolean.
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) arg;
                    // The cast only checks the argument: for tag 0, p ignores it and copies kp and
                    // the path from this task instead.
                    return ((BackgroundTask) p((Continuation) continuation, coroutineScope)).r(unit);
                }
            case 1:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) arg;
                    return ((BackgroundTask) p((Continuation) continuation, coroutineScope)).r(unit);
                }
            case 2:
                {
                    pu2 state = (pu2) arg;
                    return ((BackgroundTask) p((Continuation) continuation, state)).r(unit);
                }
            case 3:
                {
                    Preferences preferences = (Preferences) arg;
                    ((BackgroundTask) p((Continuation) continuation, preferences)).r(unit);
                    return unit;
                }
            case 4:
                {
                    Preferences preferences = (Preferences) arg;
                    ((BackgroundTask) p((Continuation) continuation, preferences)).r(unit);
                    return unit;
                }
            case 5:
                {
                    Preferences preferences = (Preferences) arg;
                    ((BackgroundTask) p((Continuation) continuation, preferences)).r(unit);
                    return unit;
                }
            case 6:
                {
                    Preferences preferences = (Preferences) arg;
                    return ((BackgroundTask) p((Continuation) continuation, preferences)).r(unit);
                }
            case 7:
                {
                    Preferences preferences = (Preferences) arg;
                    return ((BackgroundTask) p((Continuation) continuation, preferences)).r(unit);
                }
            case 8:
                {
                    z91 layouts = (z91) arg;
                    return ((BackgroundTask) p((Continuation) continuation, layouts)).r(unit);
                }
            case 9:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) arg;
                    ((BackgroundTask) p((Continuation) continuation, coroutineScope)).r(unit);
                    return unit;
                }
            case 10:
                {
                    // The argument is checked but not used for tag 10: the Context comes from this
                    // task's own scope.
                    CoroutineScope coroutineScope = (CoroutineScope) arg;
                    ((BackgroundTask) p((Continuation) continuation, coroutineScope)).r(unit);
                    return unit;
                }
            case 11:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) arg;
                    return ((BackgroundTask) p((Continuation) continuation, coroutineScope)).r(unit);
                }
            case 12:
                {
                    ko2 sessions = (ko2) arg;
                    return ((BackgroundTask) p((Continuation) continuation, sessions)).r(unit);
                }
            case 13:
                {
                    Preferences preferences = (Preferences) arg;
                    ((BackgroundTask) p((Continuation) continuation, preferences)).r(unit);
                    return unit;
                }
            case 14:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) arg;
                    // As with tag 0, p ignores the scope argument and rebuilds the task from this
                    // task's path and body.
                    return ((BackgroundTask) p((Continuation) continuation, coroutineScope)).r(unit);
                }
            case 15:
                {
                    Preferences preferences = (Preferences) arg;
                    ((BackgroundTask) p((Continuation) continuation, preferences)).r(unit);
                    return unit;
                }
            default:
                {
                    Preferences preferences = (Preferences) arg;
                    ((BackgroundTask) p((Continuation) continuation, preferences)).r(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation p(Continuation completion, Object value) {
        // Makes a new task with the same tag and input and the given completion. Tags 0, 10 and 14
        // copy this task's scope and ignore value. Every other tag stores value as the copy's
        // scope.
        byte tag = this.tag;
        Object input = this.input;
        switch (tag) {
            case 0:
                return new BackgroundTask((kp) scope, (String) input, completion, (byte) 0);
            case 1:
                {
                    BackgroundTask task = new BackgroundTask((l40) input, completion, (byte) 1);
                    task.scope = value;
                    return task;
                }
            case 2:
                {
                    BackgroundTask task = new BackgroundTask((pu2) input, completion, (byte) 2);
                    task.scope = value;
                    return task;
                }
            case 3:
                {
                    BackgroundTask task = new BackgroundTask((StoredSettings) input, completion, (byte) 3);
                    task.scope = value;
                    return task;
                }
            case 4:
                {
                    BackgroundTask task = new BackgroundTask((List) input, completion, (byte) 4);
                    task.scope = value;
                    return task;
                }
            case 5:
                {
                    BackgroundTask task = new BackgroundTask((StoredOption) input, completion, (byte) 5);
                    task.scope = value;
                    return task;
                }
            case 6:
                {
                    BackgroundTask task = new BackgroundTask((ArrayList) input, completion, (byte) 6);
                    task.scope = value;
                    return task;
                }
            case 7:
                {
                    BackgroundTask task = new BackgroundTask((Set) input, completion, (byte) 7);
                    task.scope = value;
                    return task;
                }
            case 8:
                {
                    BackgroundTask task = new BackgroundTask((y71) input, completion, (byte) 8);
                    task.scope = value;
                    return task;
                }
            case 9:
                {
                    BackgroundTask task = new BackgroundTask((ke1) input, completion, (byte) 9);
                    task.scope = value;
                    return task;
                }
            case 10:
                return new BackgroundTask((Context) scope, (SharedQuote) input, completion, (byte) 10);
            case 11:
                {
                    BackgroundTask task = new BackgroundTask((Function2) input, completion, (byte) 11);
                    task.scope = value;
                    return task;
                }
            case 12:
                {
                    BackgroundTask task = new BackgroundTask((SessionWorker) input, completion, (byte) 12);
                    task.scope = value;
                    return task;
                }
            case 13:
                {
                    BackgroundTask task = new BackgroundTask((Ref.ObjectRef) input, completion, (byte) 13);
                    task.scope = value;
                    return task;
                }
            case 14:
                // The two-string constructor takes input first and scope second, so the path and
                // body keep their roles in the copy.
                return new BackgroundTask((String) input, (String) scope, completion);
            case 15:
                {
                    BackgroundTask task = new BackgroundTask((SubscriptionState) input, completion, (byte) 15);
                    task.scope = value;
                    return task;
                }
            default:
                {
                    // Any tag not handled above becomes 16, so all such copies land in r's default
                    // branch.
                    BackgroundTask task = new BackgroundTask((String) input, completion, (byte) 16);
                    task.scope = value;
                    return task;
                }
        }
    }

    @Override
    public final Object r(Object result) {
        // Every branch sits inside this try, so checked exceptions from streams, HTTP or callees
        // leave through rethrowUnchecked as thrown, not wrapped.
        try {
            byte tag = this.tag;
            Unit unit = Unit.INSTANCE;
            Object input = this.input;
            switch (tag) {
                case 0:
                    {
                        dc0.N(result);
                        kp source = (kp) scope;
                        // The name is appended to a fixed prefix: input "daily.json" opens
                        // "content/daily.json".
                        InputStream stream = source.a.open("content/" + (String) input);
                        Object quote;
                        try {
                            o51 json = source.b;
                            // Builds a ContentQuote deserializer and decodes with source.b from a
                            // reader over the stream. reader.B() runs whether decoding succeeds or
                            // fails.
                            hj deserializer = new hj(ContentQuote.Companion.serializer(), (byte) 0);
                            eh2 reader = new eh2(stream);
                            try {
                                quote = ce0.x(json, deserializer, reader);
                            } finally {
                                reader.B();
                            }
                        } catch (Throwable e) {
                            // On any failure, the stream and the error go to g21.Q before the same
                            // Throwable is rethrown. So stream.close() below runs only after a
                            // successful decode.
                            g21.Q(stream, e);
                            throw e;
                        }
                        stream.close();
                        return quote;
                    }
                case 1:
                    {
                        dc0.N(result);
                        boolean started = true;
                        CoroutineScope coroutineScope = (CoroutineScope) scope;
                        l40 holder = (l40) input;
                        // Takes the current job out of holder.b, leaving null there, and hands it
                        // with holder to the new job's body through p9.
                        Job previous = (Job) holder.b.getAndSet(null);
                        AtomicReference jobRef = holder.b;
                        Job job = u3.y(coroutineScope, null, null, new p9(previous, holder, null, (byte) 2), 3);
                        // Another job got in first: keep it and report that this one did not start.
                        while (!jobRef.compareAndSet(null, job)) {
                            // compareAndSet fails only while the slot is non-null, so this check
                            // normally breaks on the first failure. The retry covers the slot
                            // becoming null again between the two reads.
                            if (jobRef.get() != null) {
                                started = false;
                                break;
                            }
                        }
                        // True only when this new job is the one now stored in holder.b.
                        return started;
                    }
                case 2:
                    {
                        dc0.N(result);
                        pu2 current = (pu2) scope;
                        // True only when the state is a j50 whose a is at most the input's a.
                        // Current 3 against input 5 gives true, 5 against 3 gives false, and a
                        // non-j50 state gives false without casting input.
                        return current instanceof j50 && ((j50) current).a <= ((j50) (pu2) input).a;
                    }
                case 3:
                    {
                        MutablePreferences preferences = (MutablePreferences) scope;
                        dc0.N(result);
                        Preferences.Key listKey = SettingsKeys.GOALS;
                        StoredSettings settings = (StoredSettings) input;
                        List items = settings.goalList;
                        // The goal list goes through iu.Y with a comma argument and a wx of tag 9.
                        // Case 4 makes the same call, so both write GOALS in one format.
                        preferences.set(listKey, iu.Y(items, ",", null, null, new wx((byte) 9), 30));
                        // Reminder option and language are stored by their code fields.
                        preferences.set(SettingsKeys.REMINDER_TIME, settings.reminderOption.code);
                        preferences.set(SettingsKeys.NOTIFICATIONS_ENABLED, settings.notifications);
                        preferences.set(SettingsKeys.DAILY_QUOTE_ENABLED, settings.dailyQuote);
                        preferences.set(SettingsKeys.LANGUAGE, settings.language.code);
                        return unit;
                    }
                case 4:
                    {
                        MutablePreferences preferences = (MutablePreferences) scope;
                        dc0.N(result);
                        Preferences.Key listKey = SettingsKeys.GOALS;
                        // Only GOALS changes here. The list first goes through iu.R, then through
                        // the same iu.Y call as case 3.
                        List items = iu.R((List) input);
                        preferences.set(listKey, iu.Y(items, ",", null, null, new wx((byte) 9), 30));
                        return unit;
                    }
                case 5:
                    {
                        MutablePreferences preferences = (MutablePreferences) scope;
                        dc0.N(result);
                        // Only THEME is written, and every other key keeps its value.
                        preferences.set(SettingsKeys.THEME, ((StoredOption) input).code);
                        return unit;
                    }
                case 6:
                    {
                        dc0.N(result);
                        // Works on a mutable copy of the preferences in scope and returns it as
                        // read-only Preferences, so scope itself is not changed.
                        MutablePreferences preferences = ((Preferences) scope).toMutablePreferences();
                        ArrayList receivers = (ArrayList) input;
                        Preferences.Key receiversKey = qu0.g;
                        // collectionSizeOrDefault(receivers, 10) only sets the initial capacity.
                        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receivers, 10));
                        // First pass: stores the getName of every receiver's class as one
                        // collection under qu0.g.
                        int size = receivers.size();
                        int index = 0;
                        while (index < size) {
                            Object item = receivers.get(index);
                            index++;
                            names.add(((yu0) item).getClass().getName());
                        }
                        preferences.set(receiversKey, iu.r0(names));
                        int count = receivers.size();
                        int position = 0;
                        while (position < count) {
                            Object item = receivers.get(position);
                            position++;
                            yu0 receiver = (yu0) item;
                            // Second pass: maps each receiver, under a key from lu0.b of its
                            // canonical class name, to the canonical class name of its b field.
                            // Every element must be a QuoteWidgetReceiver, or the cast throws.
                            String receiverName = receiver.getClass().getCanonicalName();
                            // Anonymous and local classes have no canonical name. The whole update
                            // then returns null instead of the toPreferences() result.
                            if (receiverName == null) {
                                ks1.i("no receiver name");
                                return null;
                            }
                            Preferences.Key providerKey = lu0.b(receiverName);
                            String providerName = ((QuoteWidgetReceiver) receiver).b.getClass().getCanonicalName();
                            if (providerName == null) {
                                ks1.i("no provider name");
                                return null;
                            }
                            preferences.set(providerKey, providerName);
                        }
                        return preferences.toPreferences();
                    }
                case 7:
                    {
                        dc0.N(result);
                        Preferences preferences = (Preferences) scope;
                        // Null when no receiver set is stored; the preferences are then returned
                        // as they are.
                        Set stored = (Set) preferences.get(qu0.g);
                        if (stored != null) {
                            Iterable storedNames = (Iterable) stored;
                            Set kept = (Set) input;
                            // Collects stored names missing from kept: stored {A, B, C} with kept
                            // {A, C} gives removed [B].
                            ArrayList removed = new ArrayList<>();
                            for (Object name : storedNames) {
                                if (!kept.contains((String) name)) {
                                    removed.add(name);
                                }
                            }
                            // With nothing to remove, the same preferences instance is returned
                            // untouched.
                            if (!removed.isEmpty()) {
                                MutablePreferences updated = preferences.toMutablePreferences();
                                Preferences.Key receiversKey = qu0.g;
                                Collection remaining;
                                if (removed.isEmpty()) {
                                    remaining = iu.r0(storedNames);
                                } else if (removed instanceof Set) {
                                    remaining = new LinkedHashSet<>();
                                    for (Object name : storedNames) {
                                        if (!((Set) removed).contains(name)) {
                                            remaining.add(name);
                                        }
                                    }
                                } else {
                                    // Copies the stored set in its iteration order and drops the
                                    // removed names, so the example keeps {A, C}.
                                    LinkedHashSet rest = new LinkedHashSet<>((Collection) stored);
                                    rest.removeAll(removed);
                                    remaining = rest;
                                }
                                updated.set(receiversKey, remaining);
                                int size = removed.size();
                                int index = 0;
                                // Each removed name also loses the entry under its lu0.b key, so
                                // B's provider entry goes as well.
                                while (index < size) {
                                    Object item = removed.get(index);
                                    index++;
                                    String name = (String) item;
                                    Preferences.Key providerKey = lu0.b(name);
                                    updated.remove(providerKey);
                                }
                                preferences = updated.toPreferences();
                            }
                        }
                        return preferences;
                    }
                case 8:
                    {
                        dc0.N(result);
                        z91 current = (z91) scope;
                        ot0 builder = (ot0) current.c(5);
                        if (!builder.e.equals(current)) {
                            builder.d();
                            ot0.e(builder.f, current);
                        }
                        y71 layouts = (y71) input;
                        ot0 layoutBuilder = (y91) builder;
                        int nextIndex = layouts.nextIndex;
                        // d() is called before each write through f, and this order holds for
                        // every setter in the branch.
                        layoutBuilder.d();
                        ((z91) layoutBuilder.f).s(nextIndex);
                        layoutBuilder.d();
                        ((z91) layoutBuilder.f).n();
                        for (Map.Entry entry : (Set<Map.Entry>) layouts.b.entrySet()) {
                            da1 layout = (da1) entry.getKey();
                            int layoutId = ((Number) entry.getValue()).intValue();
                            // Only pairs whose id is in layouts.e are added. For b of {L1→3, L2→5}
                            // and e of {5}, just L2 with id 5 is added.
                            if (layouts.e.contains(Integer.valueOf(layoutId))) {
                                ot0 entryBuilder = ba1.o();
                                entryBuilder.d();
                                ((ba1) entryBuilder.f).p(layout);
                                entryBuilder.d();
                                ((ba1) entryBuilder.f).q(layoutId);
                                layoutBuilder.d();
                                ((z91) layoutBuilder.f).m((ba1) entryBuilder.b());
                            }
                        }
                        // Returns the value built by layoutBuilder.b(), not the z91 that was in
                        // scope.
                        return layoutBuilder.b();
                    }
                case 9:
                    {
                        dc0.N(result);
                        CoroutineScope coroutineScope = (CoroutineScope) scope;
                        ke1 observer = (ke1) input;
                        ve1 lifecycle = observer.e;
                        // Lifecycle.State orders DESTROYED below INITIALIZED. So only a DESTROYED
                        // state skips lifecycle.a and cancels the job in this scope's context
                        // instead.
                        if (lifecycle.i().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                            lifecycle.a(observer);
                        } else {
                            JobKt.cancel(coroutineScope.getCoroutineContext(), null);
                        }
                        return unit;
                    }
                case 10:
                    {
                        dc0.N(result);
                        Context context = (Context) scope;
                        String text = ((SharedQuote) input).text;
                        // A plain-text ACTION_SEND carrying the quote text as EXTRA_TEXT, shown
                        // through a chooser with no title.
                        Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
                                .putExtra("android.intent.extra.TEXT", text);
                        context.startActivity(Intent.createChooser(intent, null));
                        return unit;
                    }
                case 11:
                    {
                        dc0.N(result);
                        // The scope's interceptor is cast to CoroutineDispatcher, so a context
                        // with another kind of interceptor fails here. The same dispatcher then
                        // starts the block.
                        CoroutineContext.Element element = ((CoroutineScope) scope).getCoroutineContext().get(ContinuationInterceptor.Key);
                        CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                        Object value = dispatcher;
                        l51 deferred = p70.b();
                        j block = new j(deferred, (Function2) input, null, (byte) 22);
                        // UNDISPATCHED runs block on the current thread until its first
                        // suspension. The deferred and the input function are handed to j.
                        u3.x(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, block);
                        // Blocks until the deferred completes; an interrupt just retries the wait.
                        while (deferred.R() instanceof vz0) {
                            try {
                                value = p70.E(dispatcher, new u50(deferred, null, (byte) 13));
                            } catch (Exception e) {
                                if (e instanceof InterruptedException) {
                                    continue;
                                }
                                throw e;
                            }
                            return value;
                        }
                        // Reached when the first check finds the deferred no longer a vz0. The
                        // result then comes from deferred.M() without any wait.
                        value = deferred.M();
                        return value;
                    }
                case 12:
                    {
                        dc0.N(result);
                        ko2 sessions = (ko2) scope;
                        // getString returns null when the worker's input data has no "KEY". That
                        // null is then used for the lookup in sessions.a as is.
                        String key = ((SessionWorker) input).getInputData().getString("KEY");
                        return (ii) sessions.a.get(key);
                    }
                case 13:
                    {
                        MutablePreferences preferences = (MutablePreferences) scope;
                        dc0.N(result);
                        Ref.ObjectRef target = (Ref.ObjectRef) input;
                        Preferences.Key idKey = SettingsKeys.DEVICE_ID;
                        String id = (String) preferences.get(idKey);
                        // The id is created only once: a stored id is reused, otherwise a random
                        // UUID is stored for later calls.
                        if (id == null) {
                            id = UUID.randomUUID().toString();
                            preferences.set(idKey, id);
                        }
                        // The id leaves through target because this branch itself returns Unit.
                        target.element = id;
                        return unit;
                    }
                case 14:
                    {
                        String body = (String) scope;
                        dc0.N(result);
                        HttpURLConnection connection;
                        try {
                            // input is appended to FunctionsEndpoint.base with no separator added,
                            // so it must carry its own leading part of the path.
                            URLConnection opened = new URL(FunctionsEndpoint.base
                                    .concat((String) input)).openConnection();
                            connection = (HttpURLConnection) opened;
                        } catch (IOException e) {
                            // Wraps I/O failures in ApiCallException, the same way as the later catch.
                            throw new ApiCallException(e);
                        }
                        try {
                            // 20000 ms each, so the connect and each read give up after 20
                            // seconds.
                            connection.setConnectTimeout(20000);
                            connection.setReadTimeout(20000);
                            connection.setRequestProperty("Accept", "application/json");
                            // A body turns the request into a JSON POST.
                            if (body != null) {
                                connection.setRequestMethod("POST");
                                connection.setDoOutput(true);
                                connection.setRequestProperty("Content-Type", "application/json");
                                OutputStream outputStream = connection.getOutputStream();
                                try {
                                    outputStream.write(body.getBytes(Charsets.UTF_8));
                                } catch (Throwable e) {
                                    g21.Q(outputStream, e);
                                    throw e;
                                }
                                outputStream.close();
                            }
                            // Without a body no method is set, so the request uses
                            // HttpURLConnection's default GET. getResponseCode sends the request
                            // in both cases.
                            int responseCode = connection.getResponseCode();
                            InputStream inputStream;
                            // A 2xx reply is read from the input stream. Anything else is read
                            // from the error stream, which can be null.
                            if (200 <= responseCode && responseCode < 300) {
                                inputStream = connection.getInputStream();
                            } else {
                                inputStream = connection.getErrorStream();
                            }
                            String response = null;
                            if (inputStream != null) {
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                                try {
                                    response = TextStreamsKt.readText(reader);
                                } catch (Throwable e) {
                                    g21.Q(reader, e);
                                    throw e;
                                }
                                reader.close();
                            }
                            // A 2xx reply thus always returns a String, which is "" when nothing
                            // could be read.
                            if (response == null) {
                                response = "";
                            }
                            if (200 > responseCode || responseCode >= 300) {
                                // 429 becomes ApiCallException with a message. Every other non-2xx status
                                // becomes HttpStatusException carrying the code.
                                if (responseCode == 429) {
                                    throw new ApiCallException("rate limited");
                                }
                                // The body read for an error status is not included in either
                                // exception.
                                throw new HttpStatusException(responseCode);
                            }
                            return response;
                        } catch (IOException e) {
                            throw new ApiCallException(e);
                        } finally {
                            // Runs after every outcome, including success and the status
                            // exceptions above.
                            connection.disconnect();
                        }
                    }
                case 15:
                    {
                        MutablePreferences preferences = (MutablePreferences) scope;
                        dc0.N(result);
                        SubscriptionState subscription = (SubscriptionState) input;
                        // LinkedHashMap keeps insertion order, so keys serialize as active,
                        // lifetime, plan, nextTransactionDate, paidUntil, canCancel.
                        Map fields = new LinkedHashMap<>();
                        Boolean active = subscription.active;
                        // active, lifetime and canCancel are always written, and a null Boolean
                        // becomes JSON null.
                        fields.put("active", JsonElementKt.JsonPrimitive(active));
                        Boolean lifetime = subscription.lifetime;
                        fields.put("lifetime", JsonElementKt.JsonPrimitive(lifetime));
                        Map plan = new LinkedHashMap<>();
                        String interval = subscription.interval;
                        if (interval != null) {
                            plan.put("interval", JsonElementKt.JsonPrimitive(interval));
                        }
                        Number period = subscription.period;
                        if (period != null) {
                            // Period is truncated to an int, so 1.9 is stored as 1.
                            Integer periodValue = period.intValue();
                            plan.put("period", JsonElementKt.JsonPrimitive(periodValue));
                        }
                        // plan is always present and is {} when both of its fields are null.
                        // Absent date fields are left out rather than written as null. Example:
                        // active true, lifetime false, interval month, period 1 and canCancel true
                        // give
                        // {"active":true,"lifetime":false,"plan":{"interval":"month","period":1},"canCancel":true}.
                        fields.put("plan", new JsonObject(plan));
                        String nextTransactionDate = subscription.nextTransactionDate;
                        if (nextTransactionDate != null) {
                            fields.put("nextTransactionDate", JsonElementKt.JsonPrimitive(nextTransactionDate));
                        }
                        String paidUntil = subscription.paidUntil;
                        if (paidUntil != null) {
                            fields.put("paidUntil", JsonElementKt.JsonPrimitive(paidUntil));
                        }
                        Boolean canCancel = subscription.canCancel;
                        fields.put("canCancel", JsonElementKt.JsonPrimitive(canCancel));
                        String json = new JsonObject(fields).toString();
                        // The whole object is stored as one string under SUBSCRIPTION and replaces any
                        // earlier value.
                        preferences.set(SettingsKeys.SUBSCRIPTION, json);
                        return unit;
                    }
                default:
                    {
                        MutablePreferences preferences = (MutablePreferences) scope;
                        dc0.N(result);
                        // Writes the input string as given.
                        preferences.set(SettingsKeys.BILLING_EMAIL, (String) input);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions pass through undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets the caller write throw; the method never returns
        // normally.
        throw (T) thrown;
    }
}
