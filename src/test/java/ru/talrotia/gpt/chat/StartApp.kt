package ru.talrotia.gpt.chat

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import backend.completion.CompletionBackend
import ru.rustore.backend.PaymentsBackend
import ru.rustore.backend.SmartPayTokenBackend
import java.io.File
import org.junit.BeforeClass
import app.AppRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README): runs the real BaseApplication and MainActivity under Robolectric, with
 * the stand-ins of stubs/, and carries out the commands of -Dstart (separated by ';'):
 * `show` prints what the screen shows, `png FILE` saves a picture of it, `tap LABEL` taps the node
 * with that text or content description, `type TEXT` types into the text field, `restart`
 * recreates the activity. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        // The stand-ins of the completion backend, the pay-token backend and the payment backend run on this machine;
        // the app reads their addresses from settings (chat.backendUrl; SmartPayTokenBackend and PaymentsBackend set
        // their own).
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("chat.backendUrl", CompletionBackend().start())
            SmartPayTokenBackend().start()
            PaymentsBackend().start()
        }
    }

    @get:Rule
    val rule = AppRule()

    @Test
    fun start() {
        val script = System.getProperty("start")?.takeIf { it.isNotBlank() }
            ?: "show; png target/start.png; tap menu; show; png target/start-drawer.png"
        for (command in script.split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val word = command.substringBefore(' ')
            val argument = command.substringAfter(' ', "")
            println("> $command")
            rule.waitForIdle()
            when (word) {
                "show" -> println(rule.onRoot(useUnmergedTree = false).printToString(Int.MAX_VALUE))
                "png" -> save(argument.ifEmpty { "target/start.png" })
                "tap" -> rule.onNode(hasText(argument) or hasContentDescription(argument)).performClick()
                "type" -> rule.onNode(hasSetTextAction()).performTextInput(argument)
                "restart" -> rule.scenario.recreate()
                "wait" -> Thread.sleep(argument.toLongOrNull() ?: 1000)
                else -> println("unknown command: $word")
            }
        }
        rule.waitForIdle()
    }

    private fun save(path: String) {
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        val file = File(path).absoluteFile
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }
}
