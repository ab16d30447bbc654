/*
 * Drives the app from a script of commands rather than assertions, and keeps its own stack of
 * activities over MainActivity because Robolectric only records starts. Each command acts on top,
 * branching on whether that is the Compose MainActivity or a view-based activity over it. After
 * each command, settle() alternates waitForIdle with followActivities until nothing starts or
 * finishes. followActivities turns recorded starts into controllers pushed on launched and pops
 * finished ones, passing results down; launch and open change the same stack and its lifecycle
 * states. Views are found through WindowManagerGlobal's windows filtered by owner, and shownViews
 * drops hidden or covered ones for show, tap, type and back.
 */
package ru.talrotia.gpt.chat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.AppRule
import app.goOnline
import app.installTinkoffBankApp
import backend.completion.CompletionBackend
import java.io.File
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.rustore.backend.PaymentsBackend
import ru.rustore.backend.SmartPayTokenBackend
import ru.vk.store.StoreApp
import ru.vk.store.StoreAppState

/**
 * The app's start (README): runs the real BaseApplication and MainActivity under Robolectric, with the stand-ins of
 * stubs/, and carries out the commands of -Dstart (separated by ';') on the top activity, as a device would: every
 * activity of this app that the app starts is launched and becomes the top one until it finishes (its result going to
 * the activity that started it for one); every started intent is printed. `show` prints what the screen shows, `png
 * FILE` saves a picture of it, `tap LABEL` taps what shows that text, content description or id name, `type TEXT`
 * types into the text field (`type sms`: the last code the SMS gateway sent), `back` is the system back, `open LINK`
 * follows a link, `wait MS` lets the app run on, `restart` recreates MainActivity. Not a test: it asserts nothing.
 * The device's settings: -Dstart.storeApp (the store app's state, SIGNED_IN by default) and -Dstart.tinkoffBankApp
 * (true: the bank app is installed).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp") // a phone's screen (Robolectric's default one is smaller than the payment sheet)
class StartApp {
    companion object {
        /**
         * Kept in the companion so that the type sms command can read the last SMS code this
         * backend sent.
         */
        private val payments = PaymentsBackend()

        // The stand-ins of the completion backend, the pay-token backend and the payment backend run on this machine;
        // the app reads their addresses from settings (chat.backendUrl; SmartPayTokenBackend and PaymentsBackend set
        // their own).
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The completion backend's address is set as a system property before any app code
            // reads chat.backendUrl. The other two backends are started and not kept.
            System.setProperty("chat.backendUrl", CompletionBackend().start())
            SmartPayTokenBackend().start()
            payments.start()
        }
    }

    /** The device as its user set it up: online, the store app in the given state, the bank app installed if asked. */
    @get:Rule(order = 0)
    val device = object : ExternalResource() {
        // Runs before AppRule (order 0 against 1), so the network, the store app and the bank app
        // are set before MainActivity starts.
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            goOnline(context)
            // An unset or blank property means SIGNED_IN. Other values are upper-cased, so
            // signed_out works, and a name that is not in StoreAppState throws from valueOf.
            StoreApp.select(context, StoreAppState.valueOf(System.getProperty("start.storeApp", "").ifBlank { "SIGNED_IN" }.uppercase()))
            // toBoolean on a missing property is false, so the bank app is installed only when the
            // property is true.
            if (System.getProperty("start.tinkoffBankApp").toBoolean()) installTinkoffBankApp(context)
        }
    }

    @get:Rule(order = 1)
    val rule = AppRule()

    /** An activity launched over MainActivity, with the intent and request code (-1 for none) it was started with. */
    private class Launched(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int)

    /** The activities over MainActivity, the top one last. */
    private val launched = mutableListOf<Launched>()

    /** MainActivity and the activities over it, the top one last. */
    private val activities: List<Activity>
        get() = listOf(rule.activity) + launched.map { it.controller.get() }

    /**
     * MainActivity itself when nothing is launched over it.
     */
    private val top: Activity
        get() = activities.last()

    @Test
    fun start() {
        // Without -Dstart, the script shows and saves the start screen, then opens the drawer and
        // shows and saves that.
        val script = System.getProperty("start")?.takeIf { it.isNotBlank() }
            ?: "show; png target/start.png; tap menu; show; png target/start-drawer.png"
        settle()
        // Empty commands, such as one after a trailing ';', are skipped.
        for (command in script.split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val word = command.substringBefore(' ')
            // Everything after the first space, or empty for a one-word command, so "tap New chat"
            // taps the label "New chat".
            val argument = command.substringAfter(' ', "")
            println("> $command")
            // Compose commands can only reach MainActivity's tree. Activities over it are driven
            // through their views.
            val compose = top === rule.activity
            when (word) {
                "show" -> if (compose) println(rule.onRoot(useUnmergedTree = false).printToString(Int.MAX_VALUE)) else show()
                "png" -> save(argument.ifEmpty { "target/start.png" })
                "tap" -> if (compose) {
                    // Matches text or content description only. Id names are matched only on
                    // view-based screens.
                    val matcher = hasText(argument) or hasContentDescription(argument)
                    // Waits up to 5 s for the node, because performClick fails when no node
                    // matches yet.
                    awaitShown { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
                    rule.onNode(matcher).performClick()
                } else {
                    tap(argument)
                }
                "type" -> {
                    // "sms" before any code was sent types nothing, since orEmpty turns null into
                    // an empty string.
                    val text = if (argument == "sms") payments.lastSmsCode.orEmpty() else argument
                    // On Compose, the single node with a set-text action gets the text, and onNode
                    // fails if several match.
                    if (compose) rule.onNode(hasSetTextAction()).performTextInput(text) else type(text)
                }
                "back" -> back()
                "open" -> open(argument)
                "restart" -> rule.scenario.recreate()
                "wait" -> runFor(argument.toLongOrNull() ?: 1000)
                else -> println("unknown command: $word")
            }
            // Each command's effects, started or finished activities included, are settled before
            // the next command runs.
            settle()
        }
    }

    /** Lets the app run until it is idle and no activity starts or finishes. */
    private fun settle() {
        // Loops because following one activity can start or finish another, which then needs
        // another idle pass.
        do {
            rule.waitForIdle()
        } while (followActivities())
    }

    /** Lets the app run for this long, its clock moving on with the time. */
    private fun runFor(millis: Long) {
        // Wall-clock time bounds the loop. Each pass moves the main looper's clock by 20 ms and
        // sleeps 20 ms so background threads can progress, so a 1000 ms wait makes at most about
        // 50 passes.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            followActivities()
            Thread.sleep(20)
        }
    }

    /** Lets the app run until what the next step acts on shows, as a user waits for it (5 s at most). */
    private fun awaitShown(shown: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        // The check comes before each 50 ms run, so a view that already shows costs no time. After
        // 5 s it gives up and the caller goes on anyway.
        while (!shown() && System.currentTimeMillis() < end) runFor(50)
    }

    /**
     * Launches the activities of this app that were started, prints every started intent, and closes finished
     * activities, handing their result to the one under them when it started them for one. True if anything changed.
     */
    private fun followActivities(): Boolean {
        var changed = false
        // generateSequence stops at the first null and so drains every recorded start. The list is
        // reversed before the starts are launched.
        val started = generateSequence { shadowOf(rule.activity).nextStartedActivityForResult }.toList().asReversed()
        for (start in started) {
            // An intent carried in EXTRA_INTENT is printed after "for", next to the intent that
            // carries it.
            val inner = start.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
            println("started: ${describe(start.intent)}${inner?.let { " for ${describe(it)}" }.orEmpty()}")
            // Intents for other apps are only printed and never launched.
            val activityClass = appActivity(start.intent) ?: continue
            launch(activityClass, start.intent, start.requestCode)
            changed = true
        }
        // Pops from the top while the top activity is finishing, so two finished activities, one
        // over the other, both go in one pass.
        while (launched.isNotEmpty() && top.isFinishing) {
            val done = launched.removeAt(launched.size - 1)
            val activity = done.controller.get()
            done.controller.pause().stop().destroy()
            println("finished: ${activity.javaClass.simpleName}")
            // Only an activity started for a result (request code 0 or more) hands its result to
            // the new top, which is the activity under it.
            if (done.requestCode >= 0) {
                shadowOf(top).receiveResult(done.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            }
            // The uncovered activity is resumed: MainActivity through its scenario, any other
            // through its controller.
            if (launched.isEmpty()) rule.scenario.moveToState(Lifecycle.State.RESUMED) else launched.last().controller.resume()
            changed = true
        }
        return changed
    }

    private fun describe(intent: Intent) =
        "action=${intent.action} class=${intent.component?.className} data=${intent.dataString}"

    /** The activity class of this app that the intent names, if any. */
    private fun appActivity(intent: Intent): Class<out Activity>? {
        // Only components in this app's package count. A class that cannot be loaded or is not an
        // Activity gives null.
        val component = intent.component?.takeIf { it.packageName == rule.activity.packageName } ?: return null
        return runCatching { Class.forName(component.className).asSubclass(Activity::class.java) }.getOrNull()
    }

    private fun launch(activityClass: Class<out Activity>, intent: Intent, requestCode: Int) {
        // The covered activity leaves the resumed state: MainActivity is moved back to STARTED,
        // and a launched activity is paused.
        if (launched.isEmpty()) rule.scenario.moveToState(Lifecycle.State.STARTED) else launched.last().controller.pause()
        // setup() takes the new activity through create, start and resume.
        launched += Launched(Robolectric.buildActivity(activityClass, intent).setup(), intent, requestCode)
        println("shows: ${activityClass.simpleName}")
    }

    /** Follows a link as the system does: MainActivity (single task) takes it as a new intent, over it nothing stays. */
    private fun open(link: String) {
        // The browsable category makes resolveActivity pick only activities that accept links from
        // a browser.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        println("started: ${describe(intent)}")
        // With no matching activity, only the message is printed.
        val info = rule.activity.packageManager.resolveActivity(intent, 0)?.activityInfo ?: return println("no app takes it")
        // targetActivity is set for an activity alias, so an alias of MainActivity is handled as
        // MainActivity.
        when (info.targetActivity ?: info.name) {
            MainActivity::class.java.name -> {
                // Every launched activity is finished and destroyed from the top down, as a
                // single-task activity clears what is over it.
                while (launched.isNotEmpty()) launched.removeAt(launched.size - 1).controller.apply { get().finish() }.pause().stop().destroy()
                // The new intent is delivered while MainActivity is not resumed, and only then is
                // it resumed, as the system does for onNewIntent.
                rule.scenario.moveToState(Lifecycle.State.STARTED)
                rule.scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, intent) }
                rule.scenario.moveToState(Lifecycle.State.RESUMED)
            }
            else -> appActivity(intent.setClassName(info.packageName, info.name))?.let { launch(it, intent, -1) }
        }
    }

    /** The shown windows of the top activity (its own, then its dialogs), the topmost last. */
    private fun windows(): List<View> {
        val activity = top
        // Keeps only shown windows owned by the top activity, which are its own window and its
        // dialogs' windows.
        return WindowManagerGlobal.getInstance().windowViews.filter { it.isShown && owner(it) === activity }
    }

    /** The activity whose window, or dialog's window, this is (an activity's own window has a context of its own). */
    private fun owner(window: View): Activity? =
        activities.firstOrNull { it.window.decorView === window }
            ?: generateSequence(window.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()

    /** The views that show in the window: visible, and not under a later sibling with a background that covers them. */
    private fun shownViews(view: View, into: MutableList<View> = mutableListOf()): List<View> {
        // A gone or invisible view hides its whole subtree, so the method returns without
        // descending.
        if (view.visibility != View.VISIBLE) return into
        into += view
        if (view is ViewGroup) {
            val children = (0 until view.childCount).map(view::getChildAt)
            children.forEachIndexed { index, child ->
                val covered = children.drop(index + 1).any {
                    // Only a later visible sibling with a background whose bounds contain the
                    // child's covers it. For example, a full-size overlay with a background hides
                    // every earlier child.
                    it.visibility == View.VISIBLE && it.background != null &&
                        it.left <= child.left && it.top <= child.top && it.right >= child.right && it.bottom >= child.bottom
                }
                if (!covered) shownViews(child, into)
            }
        }
        return into
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun text(view: View) = (view as? TextView)?.text?.toString().orEmpty()

    /** Prints the top window's views: their text, content description and id name, and whether they are disabled. */
    private fun show() {
        // The last shown window of the top activity is taken as the one the user sees.
        val window = windows().last()
        println(if (window === top.window.decorView) "${top.javaClass.simpleName}:" else "${top.javaClass.simpleName}, a dialog:")
        for (view in shownViews(window)) {
            val description = view.contentDescription?.toString().orEmpty()
            val id = idName(view)
            // Skips views that show nothing: no text or description, not a text field, and either
            // a container, not clickable, or without an id name. A clickable icon with an id name
            // is still listed.
            if (text(view).isEmpty() && description.isEmpty() && view !is EditText && (view is ViewGroup || !view.isClickable || id == null)) continue
            println(buildString {
                append("  ").append(view.javaClass.simpleName)
                if (text(view).isNotEmpty()) append(" \"").append(text(view)).append('"')
                if (description.isNotEmpty()) append(" description=\"").append(description).append('"')
                if (id != null) append(" id=").append(id)
                if (!view.isEnabled) append(" (disabled)")
            })
        }
    }

    /** Touches the middle of the shown view with that text, content description or id name, as a finger would. */
    private fun tap(label: String) {
        // A view matches by exact text, content description or id name.
        val labelled = { view: View -> text(view) == label || view.contentDescription?.toString() == label || idName(view) == label }
        awaitShown { shownViews(windows().last()).any(labelled) }
        val window = windows().last()
        // The last match in draw order is taken, which is the one on top when several match.
        val view = shownViews(window).lastOrNull(labelled) ?: return println("nothing shows \"$label\"")
        // Uses window coordinates because the event goes to the window's root view. The centre is
        // the location plus half the size, so a 100×48 view at (20, 300) is tapped at (70, 324).
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at the same point, well short of a long press, so the view
        // sees a click.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Types into the focused field (else the last shown one), a character at a time. */
    private fun type(text: String) {
        val fields = shownViews(windows().last()).filterIsInstance<EditText>()
        // Prefers the focused field, else the last one in draw order.
        val field = fields.firstOrNull { it.isFocused } ?: fields.lastOrNull() ?: return println("no field to type into")
        field.requestFocus()
        // Appending one character at a time fires text watchers for each character, as typing
        // would.
        text.forEach { field.text.append(it) }
    }

    /** The system back: to the top window, a dialog's or the activity's. */
    private fun back() {
        val window = windows().last()
        // The activity's own window gets onBackPressed. A dialog on top gets a back key down and
        // up instead, so the dialog handles it.
        if (window === top.window.decorView) {
            @Suppress("DEPRECATION")
            top.onBackPressed()
        } else {
            val time = SystemClock.uptimeMillis()
            window.dispatchKeyEvent(KeyEvent(time, time, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0))
            window.dispatchKeyEvent(KeyEvent(time, time, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0))
        }
    }

    /** Saves a picture of the screen: the windows of MainActivity and of each activity over it, the top one last. */
    private fun save(path: String) {
        // The picture has the size of MainActivity's window. Other windows are centred across it,
        // and ones at least as tall are drawn from the top.
        val screen = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val shown = activities
        // Drawing runs on the UI thread, where views must be drawn.
        rule.runOnUiThread {
            for (window in WindowManagerGlobal.getInstance().windowViews.filter { it.isShown && owner(it) in shown }) {
                canvas.save()
                // For example, a 300×200 dialog on a 360×720 window is drawn at (30, 260).
                canvas.translate((screen.width - window.width) / 2f, if (window.height < screen.height) (screen.height - window.height) / 2f else 0f)
                window.draw(canvas)
                canvas.restore()
            }
        }
        val file = File(path).absoluteFile
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }
}
