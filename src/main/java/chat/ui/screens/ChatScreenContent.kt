/*
 * Dispatches one of eleven composable calls chosen by kind, so that a single two-argument lambda
 * class can stand in for many content blocks. invoke unboxes the composer and the changed mask,
 * then forwards them to Content. Content casts obj2, obj3 and extra to whatever types the chosen
 * branch needs. Most branches only forward to another composable with the stored flags. Kinds 3, 4
 * and 7 first check whether the group can be skipped, and kinds 3 and 4 build their modifier chain
 * or layout node inline.
 */
package chat.ui.screens

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.i1_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import common.Shared
import composition.UpdaterScope
import composition.ValueHolder
import drawing.CutoutDrawer
import geometry.SizeValue
import gesture.ContainerContent
import gesture.PlatformCheck
import hosting.ViewHosts
import kotlin.jvm.internal.Lambda
import layouts.BoxPolicies
import modifiers.Alignments
import modifiers.EmptyDecoration
import nodes.NodeOps
import nodes.NodeOwner
import pointer.PointerInputs
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel
import selection.SelectionCallback
import selection.SelectionController
import selection.SelectionGestureBlock
import selection.SelectionKeyAction
import selection.SelectionListener
import selection.SelectionStyle
import updating.NodeUpdates
import widgets.WidgetSupport

/**
 * The meaning of obj2, obj3 and extra depends on kind. flags is the caller's mask, and the n
 * passed to Content is read only by the skip checks in kinds 3, 4 and 7.
 */
class ChatScreenContent(
    @JvmField val obj2: Any?,
    @JvmField val obj3: Any?,
    @JvmField val extra: Any?,
    @JvmField val flags: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        Content(o1 as Composer, (o2 as Number).toInt())
        return Unit
    }

    fun Content(composer: Composer, n: Int) {
        // decoration starts as the empty modifier. Only kind 3 replaces it, when the key action is
        // added, and kind 4 uses it as the base of its container modifier.
        var decoration: Modifier = EmptyDecoration.INSTANCE
        val kind = this.kind
        val flags = this.flags
        val extra = this.extra
        val obj3 = this.obj3
        val obj2 = this.obj2
        // Any kind outside 0 to 9 falls to the else branch and is treated as the chat screen call.
        // Its arguments are then cast to a Function0 and two view models, and a cast to the wrong
        // type throws.
        when (kind) {
            0 -> {
                Shared.ItemLayout(obj2 as LayoutConfig?, obj3 as ItemScope?, extra as SubcomposeLayoutState?, composer,
                        WidgetSupport.mergeChanged(flags or 1))
            }
            1 -> {
                (obj2 as StateRestoreResult).provide(obj3, extra as Function2<Any?, Any?, Any?>?, composer, WidgetSupport.mergeChanged(flags or 1))
            }
            2 -> {
                WidgetSupport.InputDecoration(obj2 as Modifier?, obj3 as SelectionStyle?, extra as Function2<Any?, Any?, Any?>?, composer,
                        WidgetSupport.mergeChanged(flags or 1))
            }
            3 -> {
                // Skips only when n masked with 0xb equals exactly 2 and the composer allows
                // skipping. For example, n = 2 or n = 6 skips (6 and 0xb = 2), but n = 3 does not,
                // because bit 0 is set.
                if ((n and 0xb) == 2) {
                    if (composer.canSkip()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = obj2 as Modifier
                val controller = obj3 as SelectionController
                val callback = SelectionCallback(controller, 1)
                // decoration is still the empty modifier at this point. The pointer-input piece is
                // added only when the controller is enabled. Three listeners built on the same
                // controller with codes 5, 6 and 7 are attached at different depths of the chain.
                val input = androidx.compose.ui.input.key.a_2.d(androidx.compose.foundation.b_2.a(null,
                        androidx.compose.ui.focus.a_2.v(androidx.compose.ui.focus.a_2.k(androidx.compose.ui.layout.a_2.m(
                                if (controller.isEnabled()) PointerInputs.withInput(decoration, Unit,
                                        SelectionGestureBlock(controller, callback, null)) else decoration,
                                SelectionListener(controller, 5)), controller.focus),
                                SelectionListener(controller, 6)), true), SelectionListener(controller, 7))
                // The key action is attached only when the container state holds layout
                // coordinates and the current platform check passes; otherwise decoration stays
                // empty.
                if ((controller.containerState.getValue() as LayoutCoordinates?) != null && PlatformCheck.CURRENT.isSupported()) {
                    val keyAction = SelectionKeyAction(1, controller)
                    decoration = com.bumptech.glide.c_2.T(decoration, NoInspectorInfo, keyAction)
                }
                // input comes before decoration, so the optional key-action piece sits after all
                // input handling, and the caller's modifier stays outermost.
                com.bumptech.glide.c_2.o(modifier.then(input.then(decoration)),
                        com.bumptech.glide.e_2.X(composer, 1375295262, ContainerContent(extra as Function2<Any?, Any?, Any?>?, flags, controller)),
                        composer, 48, 0)
            }
            4 -> {
                if ((n and 0xb) == 2) {
                    if (composer.canSkip()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Builds a box node inline. The container modifier is tagged "Container" and gets
                // a cutout drawn from the held size's packed value and the padding. The node is
                // then created or reused, and content runs inside it.
                val container = androidx.compose.ui.layout.a_2.j(decoration, "Container")
                val size = ((obj2 as ValueHolder<*>).getValue() as SizeValue).packed
                val padding = obj3 as PaddingValues?
                val outlineWidth = androidx.compose.material3.f1_2.a
                Shared.requireArgument("\$this\$outlineCutout", container)
                Shared.requireArgument("paddingValues", padding)
                val outlined = androidx.compose.ui.draw.a_2.f(container, CutoutDrawer(size, padding, 4))
                val content = extra as Function2<Any?, Any?, Any?>
                composer.startGroup(733328855)
                val rule = BoxPolicies.create(Alignments.BOX, true, composer)
                composer.startGroup(-1323940314)
                val density = composer.consume(i1_2.e) as Density?
                val direction = composer.consume(i1_2.k) as LayoutDirection?
                val config = composer.consume(i1_2.p) as ViewConfiguration?
                val factory = NodeOps.CONSTRUCTOR
                val block = androidx.compose.ui.layout.a_2.k(outlined)
                // Same applier rule as the row layout: anything other than an Applier is
                // reported and fails.
                if (composer.applier !is Applier<*>) {
                    WidgetSupport.reportInvalidApplier()
                    throw NullPointerException()
                }
                // createNode runs only while the composer is inserting; otherwise the node already
                // in place is reused through useNode.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // reusing is false only while the rule, density, direction and config are written
                // through their NodeOps setters. It is set back to true before the modifier block
                // and the content run.
                composer.reusing = false
                NodeUpdates.set(composer, rule, NodeOps.SET_RULE)
                NodeUpdates.set(composer, density, NodeOps.SET_DENSITY)
                NodeUpdates.set(composer, direction, NodeOps.SET_DIRECTION)
                NodeUpdates.set(composer, config, NodeOps.SET_CONFIG)
                composer.reusing = true
                block.invoke(UpdaterScope(composer), composer, 0)
                composer.startGroup(2058660585)
                // content receives bits 22 to 24 of flags shifted down to bits 1 to 3. For
                // example, flags = 0x400000 gives 2 and flags = 0 gives 0.
                content.invoke(composer, (flags shr 21) and 0xe)
                // These four closes unwind the three startGroup calls and startNode in reverse
                // order, so adding or removing an open above needs a matching change here.
                composer.endGroup(false)
                composer.endGroup(true)
                composer.endGroup(false)
                composer.endGroup(false)
            }
            5 -> {
                Shared.requireArgument("nc", composer)
                (obj2 as ComposableLambda).invokeWith(obj3, extra, composer, WidgetSupport.mergeChanged(flags) or 1)
            }
            6 -> {
                (obj2 as SaveableStateHolder).provideState(obj3, extra as Function2<Any?, Any?, Any?>?, composer, WidgetSupport.mergeChanged(flags or 1))
            }
            7 -> {
                if ((n and 0xb) == 2) {
                    if (composer.canSkip()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Bits 4 to 6 of flags move to bits 7 to 9, and 0x48 is always set. For example,
                // flags = 0x10 gives 0x80 or 0x48 = 0xc8.
                i1_2.a(obj2 as View?, obj3, extra as Function2<Any?, Any?, Any?>?, composer,
                        ((flags shl 3) and 0x380) or 0x48)
            }
            8 -> {
                i1_2.a(obj2 as NodeOwner?, obj3 as UriHandler?, extra as Function2<Any?, Any?, Any?>?, composer, WidgetSupport.mergeChanged(flags or 1))
            }
            9 -> {
                ViewHosts.host(obj2 as View?, obj3 as SaveableStateRegistry?, extra as Function2<Any?, Any?, Any?>?, composer,
                        WidgetSupport.mergeChanged(flags or 1))
            }
            else -> {
                Shared.ChatScreen(obj2 as Function0<Any?>?, obj3 as ConversationViewModel?, extra as SubscriptionsViewModel?, composer,
                        WidgetSupport.mergeChanged(flags or 1))
            }
        }
    }
}
