package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import motivation.apptem.bu.R

/** The paywall's link: opens the terms and privacy page in the browser. */
class ContextLambda(private val context: Context, private val mode: Byte) : Action {
    override fun invoke(): Any {
        val uri = Uri.parse(context.getString(R.string.terms_url))
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}
