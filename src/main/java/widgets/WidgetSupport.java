/*
 * Static forwarders that let Java code call Compose runtime and foundation functions. Each method
 * hands its arguments to one library call, adapting raw function types and casts. None keeps
 * state, and the composer and changed bits pass through except where a method fixes them, as noted
 * at those calls. The private constructor keeps the class from being instantiated.
 */
package widgets;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import recompose.ChangedFlags;

/** Merged static holder of runtime and foundation helpers the compiled lambdas call. */
public final class WidgetSupport {

    private WidgetSupport() {
    }

    /** The changed bits a restart lambda hands back to its composable (the runtime's updateChangedFlags). */
    public static int mergeChanged(int flags) {
        return ChangedFlags.update(flags);
    }

    /** Fails on a composer whose applier is not the expected one (ComposablesKt.invalidApplier). */
    public static void reportInvalidApplier() {
        // invalidApplier throws, so this never returns normally.
        ComposablesKt.invalidApplier();
    }

    /**
     * The text field's root box (foundation's CoreTextFieldRootBox): the decoration [content] inside a box that hands
     * its minimum size on. The selection manager's context menu is left to the text field.
     */
    @SuppressWarnings("unchecked")
    public static void InputDecoration(Modifier modifier, Object selectionManager, Function2 content, Composer composer, int changed) {
        // The box aligns to the top start and propagates min constraints (the true), so the
        // content gets at least the box's minimum size; a null modifier becomes the empty
        // Modifier. Box gets 0 rather than the caller's changed bits, so it works out on its own
        // whether its inputs changed.
        BoxKt.Box(modifier == null ? Modifier.Companion : modifier, Alignment.Companion.getTopStart(), true, (scope, c, n) -> {
            // The content gets 0 as its changed bits, and the box scope is not passed to it.
            content.invoke(c, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** A layout that places every child at its top-left corner, as big as the biggest (foundation's SimpleLayout). */
    @SuppressWarnings("unchecked")
    public static void simpleLayout(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        SimpleLayoutKt.SimpleLayout(modifier, content, composer, changed, defaults);
    }

    /** SelectionContainer(modifier, selection, onSelectionChange, children): a selection kept by the caller. */
    @SuppressWarnings("unchecked")
    public static void selectionContainer(Modifier modifier, Object selection, Function1 onSelectionChange, Function2 children, Composer composer, int changed, int defaults) {
        // The cast accepts null, but any non-null object that is not a Selection throws
        // ClassCastException here.
        SelectionContainerKt.SelectionContainer(modifier, (Selection) selection, onSelectionChange, children, composer, changed, defaults);
    }

    /** The measure policy of a Row with the given arrangement and alignment (foundation-layout's rowMeasurePolicy). */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // The changed bits are fixed at 0 here instead of taken from a caller.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }

    /** The measure policy of a Box (foundation-layout's rememberBoxMeasurePolicy). */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // The library remembers the policy, so the same alignment and flag give back the same
        // policy across recompositions.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    /** The scope a Row gives its children (foundation-layout's RowScopeInstance). */
    public static RowScope rowScope() {
        // Returns the one shared instance; Row's scope holds no per-row state.
        return RowScopeInstance.INSTANCE;
    }

    /** holder.SaveableStateProvider(key, content). */
    @SuppressWarnings("unchecked")
    public static void saveableStateProvider(androidx.compose.runtime.saveable.SaveableStateHolder holder, Object key, Function2 content, Composer composer, int changed) {
        // On Android the key must be a type a Bundle can store, since states are saved and
        // restored under it.
        holder.SaveableStateProvider(key, content, composer, changed);
    }
}
