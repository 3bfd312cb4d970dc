/*
 * Posts one quote-of-the-day notification when the setting is on. Quotes are loaded for the stored
 * goals in the resolved language, and the first quote becomes a notification that opens
 * MainActivity. Nothing is shown without notification permission on API 33+ or when the app's
 * notifications are disabled, and the next run is scheduled either way.
 */
package motivation.apptem.bu.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first
import motivation.apptem.bu.MainActivity
import motivation.apptem.bu.R
import unnamed.LocaleResolver
import unnamed.NotificationBuilder
import unnamed.NotificationHelper
import unnamed.NotificationPoster
import unnamed.NotificationStyle
import unnamed.PermissionUtils
import unnamed.QuoteLoader
import unnamed.QuoteSource
import unnamed.Scheduler
import java.time.ZonedDateTime

class DailyQuoteWorker(
    context: Context,
    workerParams: WorkerParameters,
    val quoteSettings: QuoteSource,
    val quoteRepository: QuoteLoader,
    val localeHelper: LocaleResolver,
    val notificationSender: NotificationHelper,
    val reminderScheduler: Scheduler
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // first() reads the setting's current value once rather than collecting the flow; when it
        // is false the worker goes straight to rescheduling.
        if (quoteSettings.dailyQuoteEnabled.first()) {
            // Null preferences fall back to an empty goal list, which is still passed to the
            // loader.
            val goalNames = quoteSettings.preferences.first()?.goals ?: emptyList()
            val lang = localeHelper.resolveLanguage()
            val quotes = quoteRepository.loadQuotesByGoals(goalNames, lang)
            // Only the first loaded quote is used; an empty result posts nothing.
            quotes.firstOrNull()?.let { quote ->
                val realQuoteId = quote.id.takeUnless { it.startsWith("default_") }
                val context = notificationSender.context
                val intent = Intent(context, MainActivity::class.java)
                    .setAction(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Ids starting with "default_" get no quote_id extra, so tapping opens
                // MainActivity without pointing at a particular quote.
                if (realQuoteId != null) {
                    intent.putExtra("quote_id", realQuoteId)
                }
                val title = context.getString(R.string.quote_of_the_day)
                // Below API 33 there is no runtime notification permission, so only the app-level
                // enabled switch is checked.
                if ((Build.VERSION.SDK_INT < 33 ||
                        PermissionUtils.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) &&
                    NotificationPoster(context).notificationManager.areNotificationsEnabled()
                ) {
                    context.getSystemService(NotificationManager::class.java)!!
                        .createNotificationChannel(
                            NotificationChannel(
                                "daily_quote",
                                context.getString(R.string.quote_of_the_day),
                                NotificationManager.IMPORTANCE_DEFAULT
                            )
                        )
                    // FLAG_UPDATE_CURRENT with the fixed request code 1 makes each run's pending
                    // intent replace the previous one's extras, so the latest quote_id is
                    // delivered.
                    val contentIntent = PendingIntent.getActivity(
                        context,
                        1,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val builder = NotificationBuilder(context, "daily_quote")
                    val baseNotification = builder.notification
                    baseNotification.icon = R.drawable.ic_notification
                    builder.contentTitle = NotificationBuilder.limitLength(title)
                    builder.contentText = NotificationBuilder.limitLength(quote.text)
                    val style = NotificationStyle(3, false)
                    style.bigText = NotificationBuilder.limitLength(quote.text)
                    builder.setStyle(style)
                    builder.contentIntent = contentIntent
                    // Auto-cancel removes the notification from the shade once it is tapped.
                    baseNotification.flags = baseNotification.flags or Notification.FLAG_AUTO_CANCEL
                    val notification = builder.build()
                    try {
                        // Permission can still be revoked between the check above and this call;
                        // swallowing the exception lets the worker go on to reschedule.
                        NotificationPoster(context).post(notification)
                    } catch (e: SecurityException) {
                        // Posting is not permitted; skip silently
                    }
                }
            }
        }
        // The next run is always a day after this one, which runs at the reminder time, whatever happened above.
        val nextReminder = ZonedDateTime.now().plusDays(1L)
        reminderScheduler.schedule(nextReminder)
        // Success is returned on every path, so WorkManager never retries a run that posted
        // nothing.
        return Result.success()
    }
}
