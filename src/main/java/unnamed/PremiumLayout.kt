/*
 * Gathers fixed layout values and slot lambdas for the paywall. These are three arrangements,
 * padding helpers that take plain floats as dp, and composable contents for the restore button,
 * terms link, close icon and best-value badge. The slots read strings through stringResource, so
 * they only work inside a composition.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import motivation.apptem.bu.R

/** The paywall's arrangements, paddings and slot contents (restore, links, close, annual badge). */
object PremiumLayout {
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val topArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val linksArrangement: Arrangement.Horizontal = Arrangement.Center

    /** Bit 1 of defaults leaves vertical at 0. */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** Defaults bits 0..3 leave start, top, end, bottom at 0. */
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * The value is a dp count: 16f pads every side by 16.dp.
     */
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /**
     * The RowScope receiver lets this lambda fill a button's content slot directly.
     */
    @JvmField val restoreContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.restore_purchases)) }

    @JvmField val linkContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.terms_privacy), fontSize = 12.sp) }

    /**
     * The close string serves as the icon's content description for accessibility services.
     */
    @JvmField val closeContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, stringResource(R.string.close)) }

    /**
     * The text is coloured with the current palette's background, read from the composition local,
     * which gives the light palette unless a theme provides another. Color(...toULong()) restores
     * the packed value.
     */
    @JvmField val badgeContent: @Composable () -> Unit = {
        Text(stringResource(R.string.best_value), Modifier.padding(horizontal = 8.dp, vertical = 2.dp), Color(PaletteLocals.current.current.background.toULong()), 11.sp)
    }
}
