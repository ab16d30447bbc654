/*
 * Provides composable UI pieces that take an explicit Composer: a drawer row for a conversation,
 * the top bar's theme and menu buttons, and a conversation screen scaffold. It also holds small
 * static helpers for null checks, equality, result failures, flows, serializers and binding
 * invoice details. Each screen and button function opens a restart group and runs its content
 * inside it. On closing the group it registers a wrapper, so the group can run again on
 * recomposition.
 */
package pd

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import app.icons.ConversationScreenWrapper
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.chat.startup.LoadMainData
import app.icons.ComposableCallWrapper
import app.icons.IconContentLambda
import kotlinx.coroutines.launch
import ru.talrotia.gpt.chat.MainActivity
import ru.talrotia.gpt.chat.mobile.R

/** The chat app's composables in the form the compiled call sites use (composer passed in). */
object l_2 {
    /** The Message icon, built once. */
    @JvmField
    var a_3: ImageVector? = null

    /** One drawer row: the conversation's title and draft label, selected state, open and delete. */
    @JvmStatic
    fun ConversationListItem(
        title: String,
        draftLabel: String,
        icon: ImageVector,
        selected: Boolean,
        onDelete: () -> Unit,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // The row is built as a composable lambda and run at once with the caller's composer and
        // no change flags (0).
        val content: @Composable () -> Unit = {
            NavigationDrawerItem(
                label = {
                    Column {
                        Text(title)
                        // The draft line appears only when its label is non-empty; an empty string
                        // leaves just the title.
                        if (draftLabel.isNotEmpty()) Text(draftLabel)
                    }
                },
                selected = selected,
                onClick = onClick,
                icon = { Icon(icon, null) },
                badge = {
                    IconButton(onClick = onDelete) {
                        // The delete button sits in the badge slot, and its icon's content
                        // description comes from the delete_conversation string.
                        Icon(Icons.Filled.Delete, stringResource(R.string.delete_conversation))
                    }
                }
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Intrinsics.checkNotNullParameter, value first. */
    @JvmStatic
    fun d0(name: String, value: Any?) {
        // Throws NullPointerException naming the parameter; a non-null value returns. For example,
        // d0("id", null) gives "Parameter specified as non-null is null: parameter id".
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: parameter $name")
    }

    /**
     * The top bar's theme action: the sun icon flips the stored theme. Recomposed through
     * ComposableCallWrapper (kind 0).
     */
    @JvmStatic
    fun ComposableAction(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        // The key marks this function's restart group. Start and end must pair, so the content
        // runs between them.
        val group = composer.startRestartGroup(0x54686d65)
        // The context is cast to MainActivity, so this action works only inside that activity. The
        // tap's coroutine runs in a scope that is cancelled when the action leaves the
        // composition.
        val content: @Composable () -> Unit = {
            val activity = LocalContext.current as MainActivity
            val scope = rememberCoroutineScope()
            IconButton(onClick = { scope.launch { LoadMainData(activity).run() } }, modifier = modifier) {
                IconContentLambda.themeModeIcon(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(group, 0)
        // endRestartGroup returns a scope only when the group read state that can change.
        // Otherwise the ?. skips registration; when registered, the wrapper gets this call's
        // modifier, changed and defaults.
        group.endRestartGroup()?.updateScope(ComposableCallWrapper(modifier, changed, defaults, 0))
    }

    /**
     * The top bar's menu button: the menu icon, [onClick] when tapped. Recomposed through
     * ComposableCallWrapper (kind 1).
     */
    @JvmStatic
    fun ComposableIcon(onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        // Same pattern as the theme action, with its own group key.
        val group = composer.startRestartGroup(0x4d656e75)
        val content: @Composable () -> Unit = {
            IconButton(onClick = onClick) {
                IconContentLambda.menuIcon(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(group, 0)
        group.endRestartGroup()?.updateScope(ComposableCallWrapper(onClick, changed, defaults, 1))
    }

    /**
     * A conversation screen with its own bar: the menu button opens the drawer, then new chat and the settings
     * action; [content] gets the padding the bar leaves. Recomposed through ConversationScreenWrapper.
     */
    @JvmStatic
    fun ConversationScreen(
        content: (Any?) -> Unit,
        onOpenDrawer: () -> Unit,
        onNewChat: () -> Unit,
        onSettings: () -> Unit,
        viewModel: ConversationViewModel,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val group = composer.startRestartGroup(0x436f6e76)
        val screen: @Composable () -> Unit = {
            Scaffold(topBar = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // ComposableIcon gets this content's composer and zero flags, so it opens its
                    // own restart group inside this one.
                    ComposableIcon(onOpenDrawer, currentComposer, 0, 0)
                    TextButton(onClick = onNewChat) { Text(stringResource(R.string.drawer_new_chat)) }
                    IconButton(onClick = onSettings) { Icon(Icons.Filled.Settings, null) }
                }
            }) { padding -> content(padding) }
        }
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer, Int) -> Unit)(group, 0)
        // As with the buttons, the wrapper is registered only when endRestartGroup returns a
        // scope.
        group.endRestartGroup()?.updateScope(
            ConversationScreenWrapper(content, onOpenDrawer, onNewChat, onSettings, viewModel, changed, defaults)
        )
    }

    /** The serializer of the class, looked up in the module (as app.util.Utils.serializerFor). */
    @JvmStatic
    fun J1(module: kotlinx.serialization.modules.SerializersModule, kClass: kotlin.reflect.KClass<*>) =
        app.util.Utils.serializerFor(module, kClass)

    /** Intrinsics.areEqual. */
    @JvmStatic
    fun G(first: Any?, second: Any?): Boolean = first == second

    /** Intrinsics.checkNotNullExpressionValue, value first. */
    @JvmStatic
    fun c0(expression: String, value: Any?) {
        // Throws with the expression's text. For example, c0("getString(...)", null) gives
        // "getString(...) must not be null".
        if (value == null) throw NullPointerException("$expression must not be null")
    }

    /** ResultKt.throwOnFailure: a coroutine resumed with a failure rethrows it. */
    @JvmStatic
    fun Z1(result: Any?) {
        // Matches the failure holder by class name and reads its public exception field by
        // reflection. Null, a success value or any other object returns normally.
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }

    /** Flow.onEach: the action runs on each value before it goes downstream. */
    @JvmStatic
    fun q1(flow: kotlinx.coroutines.flow.Flow<Any?>, action: suspend (Any?) -> Unit): kotlinx.coroutines.flow.Flow<Any?> =
        flow.onEach(action)

    /** Flow.launchIn: collects the flow in the scope. */
    @JvmStatic
    fun f1(flow: kotlinx.coroutines.flow.Flow<Any?>, scope: kotlinx.coroutines.CoroutineScope): kotlinx.coroutines.Job =
        flow.launchIn(scope)

    /**
     * Binds the invoice's details (its title and amount) into the details layout (welritec_invoice_details) under the
     * binding's root; they show only with an invoice.
     */
    @JvmStatic
    fun x(detailsBinding: androidx.viewbinding.ViewBinding, requestManager: com.bumptech.glide.RequestManager, invoice: Any?, detailsOptions: Any?) {
        // A null invoice clears both texts and hides the layout. A non-null invoice must be an
        // app.model.Invoice, or the cast throws.
        val details = invoice as app.model.Invoice?
        val root = detailsBinding.root
        root.findViewById<android.widget.TextView>(ru.talrotia.gpt.chat.mobile.R.id.welritec_invoice_title).text = details?.title
        root.findViewById<android.widget.TextView>(ru.talrotia.gpt.chat.mobile.R.id.welritec_invoice_amount).text = details?.visibleAmount
        root.visibility = if (details != null) android.view.View.VISIBLE else android.view.View.GONE
    }
}
