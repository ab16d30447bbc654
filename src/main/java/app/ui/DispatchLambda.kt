/*
 * Bundles many small callbacks into one class: kind selects the behavior, and primary and
 * secondary carry its two captured values. invoke is the single entry point. It casts its argument
 * and either handles the kind inline or forwards it to a grouped helper for fragment transactions,
 * disposable effects, placement, drawing or keys, which switches on kind again. The captured
 * values are cast to whatever the kind expects, so a kind paired with values of other types fails
 * with a ClassCastException. Most kinds return Unit, key kinds return whether the event was
 * handled, and others return computed values.
 */
package app.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.PopupPositionProvider
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import animation.AnimationStep
import animation.DisposeEffect
import app.router.InternalRouter
import app.ui.animation.ActionState
import chat.ui.screens.ListenerHolder
import confirmation.ConfirmationFragment
import confirmation.MobileConfirmationStartParams
import drawing.DrawingOps
import focus.FocusMover as Navigator
import fontload.FontLoadContext
import fonts.DefaultTypeFamily
import fonts.FontRequestState
import fonts.FontRequestTypeface
import fonts.TypefaceOutcome
import fonts.TypefaceResult
import geometry.OffsetValue
import gestures.DragController
import gestures.DragListener
import gestures.FlingParams
import gestures.FlingState
import gestures.SliderState
import graphics.LayerModifier
import graphics.LayerNode
import input.BackspaceEdit
import input.CommitTextEdit
import input.ComposingTextEdit
import input.DeleteSurroundingCodePointsEdit
import input.DeleteSurroundingEdit
import input.FinishComposingEdit
import input.InputAction
import input.InputHandler
import input.SetComposingRegionEdit
import input.SetSelectionEdit
import input.TextEdit
import insets.InsetsOwner
import interaction.StateItem
import invoice.details.InvoiceFragment
import keyinput.KeyInput
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.PlacementContext
import lru.ResultCache
import navigation.AnimBuilder
import navigation.BackStackItem
import navigation.Destination
import navigation.DestinationGraph
import navigation.HostRouteController
import navigation.NavOptionsDefaults
import navigation.NavOptionsScope
import navigation.PopUpBuilder
import navigation.RouteController
import outline.Outlines
import app.payment.PaymentErrorFragment
import app.payment.PaymentParameters
import parameters.ScreenParams
import placement.Listener
import platform.DeviceFontLoader
import platform.PopupDisposable
import platform.PopupWindowView
import res.ResIds
import runtime.StateHolder
import runtime.ValueState
import selection.FocusHost
import selection.PointerHandler
import selection.SelectionLayout
import semantics.SemanticsAction
import semantics.SemanticsKeys
import semantics.SemanticsSetters
import shared.SharedOps
import text.CallbackLambda
import text.KeyCodes
import text.KeyMode
import text.KeyState
import text.NoopEffect
import ui.payment.PaymentFragment
import viewcompat.ViewSupport
import viewcompat.ViewSupportLegacy

/**
 * kind is fixed for the object's life, so an instance always takes the same branch in invoke and
 * in the helper that invoke forwards to.
 */
class DispatchLambda(
    val primary: Any?,
    val kind: Int,
    val secondary: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Used for kinds 26, 27 and 28, and through invoke's else branch for every kind that invoke
     * does not list. Each branch first applies the router's animations to the transaction, then
     * passes the container id, a fragment class and a Bundle of arguments to transaction.i.
     */
    fun applyTransaction(transaction: FragmentTransaction) {
        when (kind) {
            26 -> {
                InternalRouter.applyAnimations(primary as InternalRouter, transaction)
                val bundle = Bundle()
                bundle.putParcelable("PARAMETERS_KEY", secondary as ScreenParams)
                transaction.i(ResIds.fragmentContainer, PaymentFragment::class.java, bundle)
            }
            27 -> {
                InternalRouter.applyAnimations(primary as InternalRouter, transaction)
                val bundle = Bundle()
                // secondary may be null here, and the bundle is then passed on with no
                // ERROR_ACTION key.
                val action = secondary as ActionState?
                if (action != null) {
                    bundle.putParcelable("ERROR_ACTION", action)
                }
                transaction.i(ResIds.fragmentContainer, InvoiceFragment::class.java, bundle)
            }
            28 -> {
                InternalRouter.applyAnimations(primary as InternalRouter, transaction)
                val bundle = Bundle()
                bundle.putParcelable(
                    "param_mobile_confirmation_start_params",
                    secondary as MobileConfirmationStartParams
                )
                transaction.i(ResIds.fragmentContainer, ConfirmationFragment::class.java, bundle)
            }
            else -> {
                // Reached for every kind other than 26 to 28, so for those kinds secondary must be
                // PaymentParameters or the cast fails.
                InternalRouter.applyAnimations(primary as InternalRouter, transaction)
                val bundle = Bundle()
                bundle.putParcelable("PARAMETERS_KEY", secondary as PaymentParameters)
                transaction.i(ResIds.fragmentContainer, PaymentErrorFragment::class.java, bundle)
            }
        }
    }

    /**
     * Called for kinds 6, 8, 12, 21, 23 and 24. Kind 24, and any other kind that reaches this
     * method, lands in the else branch. Each branch returns the DisposableEffectResult that
     * Compose keeps for when the effect leaves.
     */
    fun startEffect(scope: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {
            6 -> {
                val insets = primary as InsetsOwner
                val view = secondary as View
                // count works as a shared use counter: only the caller that finds it at 0 installs
                // the listener on the view, and later callers only increment it. Example: two
                // effects in a row leave count at 2 with the listeners installed once.
                if (insets.count == 0) {
                    val listener = insets.listener
                    ViewSupportLegacy.setApplyInsetsListener(view, listener)
                    // An already attached view gets an insets request at once, because the attach
                    // listener is added afterwards and only hears of later attach changes.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewSupport.setInsetsAnimationCallback(view, listener)
                }
                insets.count++
                DisposeEffect(insets, 3, view)
            }
            8 -> {
                val holder = primary as ListenerHolder
                // The same secondary object that is added here is passed to the returned
                // DisposeEffect.
                holder.listeners.add(secondary)
                DisposeEffect(holder, 4, secondary)
            }
            12 -> {
                val stateHolder = primary as StateHolder
                val item = secondary as StateItem
                DisposeEffect(stateHolder, 5, item)
            }
            21 -> {
                val popup = primary as PopupWindowView
                // The provider is set before updatePosition so that the new position is computed
                // with it.
                popup.setPositionProvider(secondary as PopupPositionProvider)
                popup.updatePosition()
                PopupDisposable()
            }
            23 -> {
                val controller: RouteController = primary as HostRouteController
                val owner = secondary as LifecycleOwner
                // Nothing changes when the owner is the same. Otherwise the observer is removed
                // from the old owner's lifecycle, if there is one, before it is added to the new
                // owner.
                if (owner != controller.lifecycleOwner) {
                    val previousOwner = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    if (previousOwner != null) {
                        val lifecycle = previousOwner.lifecycle
                        lifecycle?.removeObserver(observer)
                    }
                    controller.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                // Unlike the other branches, this one returns NoopEffect rather than a
                // DisposeEffect built from the captured values.
                NoopEffect()
            }
            else -> {
                val state = primary as ValueState
                val entry = secondary as androidx.navigation.compose.i_2
                DisposeEffect(state, 8, entry)
            }
        }
    }

    /**
     * Called for kinds 7, 16 and 17, and kind 17 uses the else branch with a LayerNode.
     */
    fun placeContent(scope: PlacementContext) {
        when (kind) {
            7 -> {
                // Every listener except current is placed in list order, and current, when not
                // null, is placed once after all of them even if it is not in the list. Example:
                // list a, b, c with current b places a, c, then b.
                val list = primary as List<*>
                val current = secondary as Listener?
                val size = list.size
                for (i1 in 0 until size) {
                    val listener = list[i1] as Listener
                    if (listener !== current) {
                        listener.place(scope)
                    }
                }
                current?.place(scope)
            }
            // Both layer kinds place the captured Placeable at 0, 0 with the layer block taken
            // from the captured modifier or node.
            16 -> PlacementContext.placeWithLayer(
                scope, primary as Placeable, 0, 0, (secondary as LayerModifier).layerBlock, 4
            )
            else -> PlacementContext.placeWithLayer(
                scope, primary as Placeable, 0, 0, (secondary as LayerNode).layerBlock, 4
            )
        }
    }

    fun drawOnContent(scope: DrawScope) {
        when (kind) {
            0 -> {
                (scope as ContentDrawScope).drawContent()
                Outlines.requireValue(primary)
                throw NullPointerException()
            }
            else -> {
                (scope as ContentDrawScope).drawContent()
                // Kind 1 draws the captured path with the captured brush over the content that was
                // just drawn.
                DrawingOps.drawPath(scope, primary as Path, secondary as Brush, 0.0f, null, 60)
            }
        }
    }

    /**
     * handled starts as true, and each path that does not act sets it to false. Kind 10 uses the
     * first branch and kind 11 the second.
     */
    fun handleKey(event: KeyEvent): Boolean {
        var handled = true
        when (kind) {
            10 -> {
                // The selection is cleared only when the key state is in Selection mode, the key
                // code is 4 and the helper check on the event against 1 passes. Any other event is
                // reported as not handled.
                if ((primary as KeyState).kind() == KeyMode.Selection && event.keyCode == 4
                    && com.bumptech.glide.d_2.q(androidx.compose.ui.input.key.a_2.c(event), 1)
                ) {
                    (secondary as FocusHost).clearSelection(null)
                } else {
                    handled = false
                }
            }
            else -> {
                val device = event.device
                // Keys are acted on only when they come from a non-virtual device that supports
                // source 513 and the helper check against 2 passes. Events from any other device,
                // or with no device, are not handled.
                if (device != null && device.supportsSource(513) && !device.isVirtual
                    && com.bumptech.glide.d_2.q(androidx.compose.ui.input.key.a_2.c(event), 2)
                ) {
                    // Four key codes each map to one moveFocus argument, and whatever moveFocus
                    // returns becomes the result.
                    if (KeyCodes.matches(19, event)) {
                        handled = (primary as Navigator).moveFocus(5)
                    } else if (KeyCodes.matches(20, event)) {
                        handled = (primary as Navigator).moveFocus(6)
                    } else if (KeyCodes.matches(21, event)) {
                        handled = (primary as Navigator).moveFocus(3)
                    } else if (KeyCodes.matches(22, event)) {
                        handled = (primary as Navigator).moveFocus(4)
                    } else if (KeyCodes.matches(23, event)) {
                        // For key 23, handled stays true even when no session is active, so the
                        // event counts as handled without the keyboard being shown.
                        val session = (secondary as KeyState).session
                        if (session != null && session.isActive()) {
                            (session.service as InputHandler).perform(InputAction.ShowKeyboard)
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
            }
        }
        return handled
    }

    /**
     * Kinds 2 and 25 are not listed, so like any other unlisted kind they fall through to
     * applyTransaction. Kinds 10 and 11 return the Boolean from handleKey, and kinds 4, 18 and 20
     * return computed values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                drawOnContent(p1 as DrawScope)
                Unit
            }
            1 -> {
                drawOnContent(p1 as DrawScope)
                Unit
            }
            3 -> {
                (primary as DragController).queue.remove(secondary as DragListener)
                Unit
            }
            4 -> {
                // When the fling is reversed, the delta is negated going in and the consumed
                // amount is negated coming out, so the caller sees both in its own direction.
                // Example: reversed with delta (0, 10) dispatches (0, -10), and a consumed (0, -4)
                // is returned as (0, 4).
                val delta = (p1 as OffsetValue).packed
                val fling = primary as FlingState
                val consumed = fling.dispatch(
                    secondary as FlingParams,
                    if (fling.reversed) OffsetValue.times(-1.0f, delta) else delta,
                    2
                )
                val result = if (fling.reversed) OffsetValue.times(-1.0f, consumed) else consumed
                OffsetValue(result)
            }
            5 -> {
                (p1 as Number).toLong()
                val slider = primary as SliderState
                // The pending delta is read and reset to 0 before the callback runs, so any delta
                // added during the callback is kept for the next call.
                val pending = slider.pendingDelta
                slider.pendingDelta = 0.0f
                (secondary as (Any?) -> Any?).invoke(pending)
                Unit
            }
            6 -> startEffect(p1 as DisposableEffectScope)
            7 -> {
                placeContent(p1 as PlacementContext)
                Unit
            }
            8 -> startEffect(p1 as DisposableEffectScope)
            9 -> {
                val value = p1 as TextFieldValue
                // The callback fires only when the new value differs from the captured one, so an
                // unchanged value never triggers it.
                if (primary as TextFieldValue != value) {
                    (secondary as (Any?) -> Any?).invoke(value)
                }
                Unit
            }
            10 -> handleKey((p1 as KeyInput).nativeEvent)
            11 -> handleKey((p1 as KeyInput).nativeEvent)
            12 -> startEffect(p1 as DisposableEffectScope)
            13 -> {
                val change = p1 as PointerInputChange
                val handler = primary as PointerHandler
                val layout = secondary as SelectionLayout
                // The change is consumed only when the handler reports a hit at the change's
                // position within the layout.
                if (handler.hits(change.position, layout)) {
                    change.consume()
                }
                Unit
            }
            14 -> {
                val scope = p1 as SemanticsPropertyReceiver
                SemanticsSetters.setContentDescription(scope, primary as String)
                // The click action wraps the captured callback and is stored under the click key,
                // with null as the SemanticsAction's first argument.
                val action = CallbackLambda(secondary as () -> Any?, 1)
                val key = SemanticsKeys.clickAction
                val semanticsAction = SemanticsAction(null, action)
                (scope as SemanticsPropertyReceiver).put(key, semanticsAction)
                Unit
            }
            15 -> {
                val step = p1 as AnimationStep
                val holder = primary as ScrollScope
                // Scrolls by the change since the previous step, which is kept in the shared
                // FloatRef. Example: previous 10 and step value 25 scroll by 15, then previous
                // becomes 25.
                val value = (step.value() as Number).toFloat()
                val previous = secondary as Ref.FloatRef
                holder.scrollBy(value - previous.element)
                previous.element = (step.value() as Number).toFloat()
                Unit
            }
            16 -> {
                placeContent(p1 as PlacementContext)
                Unit
            }
            17 -> {
                placeContent(p1 as PlacementContext)
                Unit
            }
            18 -> {
                val resolver = primary as FontRequestState
                val adapter = resolver.platformAdapter
                val request = secondary as FontRequestTypeface
                val style = request.style
                val weight = request.weight
                val family = request.family
                var result: Any? = null
                run {
                    // A missing or default family gets a typeface created without a family name. A
                    // family that is neither default nor generic leaves result null and ends in
                    // the exception below.
                    if (family == null || family is DefaultTypeFamily) {
                        result = when ((adapter.typefaces as SharedOps).kind) {
                            0 -> SharedOps.createTypeface(null, weight, style)
                            else -> SharedOps.createTypefaceCompat(null, weight, style)
                        }
                    } else {
                        if (family !is GenericFontFamily) {
                            return@run
                        }
                        when ((adapter.typefaces as SharedOps).kind) {
                            0 -> result = SharedOps.createTypeface(family.name, weight, style)
                            else -> {
                                val name = family.name
                                // Pick a weight-specific family name such as "name-light".
                                val bucket = weight.value / 100
                                val styledName = if (bucket >= 0 && bucket < 2) {
                                    name + "-thin"
                                } else if (2 <= bucket && bucket < 4) {
                                    name + "-light"
                                } else if (bucket == 4) {
                                    name
                                } else if (bucket == 5) {
                                    name + "-medium"
                                } else if (8 <= bucket && bucket < 11) {
                                    name + "-black"
                                } else {
                                    name
                                }
                                // The suffixed typeface is used only if it differs both from the
                                // platform default for this weight and style and from the typeface
                                // created with no name. Otherwise the plain family name is used.
                                if (styledName.length != 0) {
                                    val candidate = SharedOps.createTypefaceCompat(styledName, weight, style)
                                    if (candidate != Typeface.create(Typeface.DEFAULT, com.bumptech.glide.d_2.u(weight, style))
                                        && candidate != SharedOps.createTypefaceCompat(null, weight, style)
                                    ) {
                                        result = candidate
                                    }
                                }
                                if (result == null) {
                                    result = SharedOps.createTypefaceCompat(name, weight, style)
                                }
                            }
                        }
                    }
                    // Every path that reaches this line wraps its typeface in a TypefaceResult
                    // marked cacheable, so result is null below only when the family was neither
                    // default nor generic.
                    result = TypefaceResult(result, true)
                }
                if (result == null) {
                    throw IllegalStateException("Could not load font")
                }
                result
            }
            19 -> {
                val outcome = p1 as TypefaceOutcome
                val context = primary as FontLoadContext
                val lock = context.lock as DeviceFontLoader
                val request = secondary as FontRequestTypeface
                // The cache is updated under the loader's lock. Cacheable outcomes are stored, and
                // for other outcomes the entry for the request is removed, so no earlier result
                // stays cached for it.
                synchronized(lock) {
                    if ((outcome as TypefaceResult).cacheable) {
                        (context.cache as ResultCache).put(request, outcome)
                    } else {
                        (context.cache as ResultCache).remove(request)
                    }
                }
                Unit
            }
            20 -> {
                val command = p1 as TextEdit
                // The command identical to primary is marked with " > " and all others get three
                // spaces, so that a list of commands lines up.
                val prefix = if (primary as TextEdit === command) " > " else "   "
                val builder = StringBuilder().append(prefix)
                // Commands that carry text report only the text length and cursor position, not
                // the text itself. The other known commands use their own toString.
                val description = if (command is CommitTextEdit) {
                    "CommitTextCommand(text.length=" + command.text.value.length +
                        ", newCursorPosition=" + command.newCursorPosition + ')'
                } else if (command is ComposingTextEdit) {
                    "SetComposingTextCommand(text.length=" + command.text.value.length +
                        ", newCursorPosition=" + command.newCursorPosition + ')'
                } else if (command is SetSelectionEdit) {
                    command.toString()
                } else if (command is DeleteSurroundingEdit) {
                    command.toString()
                } else if (command is DeleteSurroundingCodePointsEdit) {
                    command.toString()
                } else if (command is SetComposingRegionEdit) {
                    command.toString()
                } else if (command is FinishComposingEdit) {
                    command.toString()
                } else if (command is BackspaceEdit) {
                    command.toString()
                } else {
                    // Anonymous classes have no simple name, which is why the placeholder is used.
                    val simpleName = command::class.simpleName
                    "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                }
                builder.append(description).toString()
            }
            21 -> startEffect(p1 as DisposableEffectScope)
            22 -> {
                val scope = p1 as NavOptionsScope
                val animDefaults = NavOptionsDefaults.ANIM_DEFAULTS
                val anim = AnimBuilder()
                // Enter and exit start at -1 before the defaults run, so -1 remains if
                // ANIM_DEFAULTS sets neither. Pop animations are always -1.
                anim.enter = -1
                anim.exit = -1
                animDefaults.invoke(anim)
                val enter = anim.enter
                val options = scope.options
                options.enterAnim = enter
                options.exitAnim = anim.exit
                options.popEnterAnim = -1
                options.popExitAnim = -1
                val current = primary as Destination
                // Only a graph destination gets pop-up handling. The loop walks the sequence from
                // SharedOps.hierarchy and stops at the first destination that is the parent of the
                // last back-stack entry's destination. If none matches, the options pop up to the
                // start destination of the controller's graph, with inclusiveness taken from
                // POP_UP_DEFAULTS.
                if (current is DestinationGraph) {
                    val parents = SharedOps.hierarchy(current)
                    val controller = secondary as RouteController
                    val iterator = parents.iterator()
                    do {
                        if (!iterator.hasNext()) {
                            // Throws when the controller has no graph set at the point the
                            // hierarchy runs out.
                            val graph = controller.graph
                                ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                            val startId = SharedOps.startDestination(graph).id
                            val popUpDefaults = NavOptionsDefaults.POP_UP_DEFAULTS
                            scope.popUpToId = startId
                            val popUp = PopUpBuilder()
                            popUpDefaults.invoke(popUp)
                            scope.popUpInclusive = popUp.inclusive
                            break
                        }
                        val destination = iterator.next() as Destination
                        // The last entry is read again on each pass. When the back stack is empty
                        // it is null, the comparison never matches and the walk moves to the next
                        // destination.
                        val entry = controller.backQueue.lastEntry() as BackStackItem?
                        val entryDestination = entry?.destination
                    } while (destination != entryDestination?.parent)
                }
                Unit
            }
            23 -> startEffect(p1 as DisposableEffectScope)
            24 -> startEffect(p1 as DisposableEffectScope)
            26 -> {
                applyTransaction(p1 as FragmentTransaction)
                Unit
            }
            27 -> {
                applyTransaction(p1 as FragmentTransaction)
                Unit
            }
            28 -> {
                applyTransaction(p1 as FragmentTransaction)
                Unit
            }
            else -> {
                applyTransaction(p1 as FragmentTransaction)
                Unit
            }
        }
    }
}
