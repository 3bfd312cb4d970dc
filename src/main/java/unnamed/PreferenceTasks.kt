package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Runs a BackgroundTask preferences body (tags 3, 4, 5, 13, 15, 16) inside DataStore's edit. */
suspend fun DataStore<Preferences>.editWith(task: BackgroundTask) {
    edit { prefs -> task.callSuspend(prefs) }
}

/** Runs a BackgroundTask transform (tags 6, 7) as DataStore's updateData; a null result keeps the data. */
suspend fun DataStore<Preferences>.updateWith(task: BackgroundTask) {
    updateData { prefs -> task.callSuspend(prefs) as Preferences? ?: prefs }
}
