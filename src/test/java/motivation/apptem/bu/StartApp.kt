package motivation.apptem.bu

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import unnamed.AppFunctions
import unnamed.FunctionsServer
import java.time.Duration

/**
 * The start command (see README): launches QuotesApplication and MainActivity, optionally with a
 * deep-link URI (-Dstart.uri), intent extras (-Dstart.extras=quote_id=x,special_offer=true), settings
 * as onboarding leaves them (-Dstart.onboarded=calm,healing: the goals) and texts to click in turn
 * (-Dstart.click=Get started;Next), permissions granted as the user's Allow would (-Dstart.allow=POST_NOTIFICATIONS),
 * with the functions stand-in serving billing; lets the app settle, then writes the texts on screen, an open
 * dialog's too, to target/start/screen.txt (printed only into its surefire report) and the windows to target/start/screen.png.
 * Its name is outside surefire's default patterns, so `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        System.getProperty("start.onboarded")?.takeIf { it.isNotBlank() }?.let { AppTestSupport.onboarded(goals = it.split(',')) }
        val intent = Intent(Intent.ACTION_MAIN).setClassName("motivation.apptem.bu", MainActivity::class.java.name)
        System.getProperty("start.uri")?.takeIf { it.isNotBlank() }?.let { intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(it)) }
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            val (key, value) = it.split('=', limit = 2)
            if (value == "true" || value == "false") intent.putExtra(key, value.toBoolean()) else intent.putExtra(key, value)
        }
        System.getProperty("start.allow")?.split(',')?.filter { it.isNotBlank() }?.forEach {
            shadowOf(AppTestSupport.app).grantPermissions("android.permission.$it")
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        System.getProperty("start.click")?.split(';')?.filter { it.isNotBlank() }?.forEach { label ->
            ScreenTexts.click(AppTestSupport.windows().lastOrNull { label in ScreenTexts.of(it) } ?: activity.window.decorView, label)
            settle()
        }
        val texts = AppTestSupport.windows().flatMap { ScreenTexts.of(it) }
        val dir = File("target/start").apply { mkdirs() }
        File(dir, "screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println(texts.joinToString("\n"))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        root.draw(canvas)
        for (dialog in AppTestSupport.windows().filter { it !== root }) {
            canvas.save()
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        File(dir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private lateinit var server: FunctionsServer

        @BeforeClass
        @JvmStatic
        fun serve() {
            server = FunctionsServer.start()
            AppFunctions.on(server)
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.close()
    }

    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }
}

/** The texts of the composed content on screen, and clicks on a node by its text. */
object ScreenTexts {
    private fun roots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }

    private fun nodes(view: View, merged: Boolean = false) = roots(view).flatMap {
        tree(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode)
    }

    fun of(view: View): List<String> =
        nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    fun scrollTo(view: View, index: Int) =
        nodes(view).first { androidx.compose.ui.semantics.SemanticsActions.ScrollToIndex in it.config }
            .config[androidx.compose.ui.semantics.SemanticsActions.ScrollToIndex].action!!.invoke(index)

    fun click(view: View, label: String) {
        val node = nodes(view, merged = true).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        val action = node.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick)
            ?: error("$label is not clickable")
        action.action?.invoke()
    }
}
