/*
 * Static bridges to Compose layout APIs: modifier materializers, SubcomposeLayout calls, and the
 * layoutId and onGloballyPositioned modifiers, each a thin delegation. The block that k returns
 * runs inside the node's composition and hands the materialized modifier to NodeUpdates.set with
 * NodeOps.SET_MODIFIER.
 */
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import composition.UpdaterScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import nodes.NodeOps;
import updating.NodeUpdates;

/** Merged static holder. */
public final class a_2 {

    /**
     * Only holds static methods, so it is never instantiated.
     */
    private a_2() {
    }

    /** The modifier materializer of a layout node (LayoutKt.modifierMaterializerOf). */
    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> l(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    /**
     * SubcomposeLayout(state, modifier, intermediateMeasurePolicy, measurePolicy). Compose 1.7 measures lookahead
     * passes with the measure policy itself, so the intermediate one goes unused.
     */
    @SuppressWarnings("unchecked")
    public static void b(SubcomposeLayoutState state, Modifier modifier, Function2 intermediateMeasurePolicy, Function2 measurePolicy, Composer composer, int changed, int defaults) {
        // changed is replaced with 0, and defaults is masked to its value-2 bit; for example,
        // defaults 3 becomes 2.
        SubcomposeLayoutKt.SubcomposeLayout(state, modifier, measurePolicy, composer, 0, defaults & 2);
    }

    /** SubcomposeLayout(state, modifier, measurePolicy). */
    @SuppressWarnings("unchecked")
    public static void c(SubcomposeLayoutState state, Modifier modifier, Function2 measurePolicy, Composer composer, int changed, int defaults) {
        // Unlike b, this passes changed and defaults through untouched.
        SubcomposeLayoutKt.SubcomposeLayout(state, modifier, measurePolicy, composer, changed, defaults);
    }

    /** modifier.layoutId(id). */
    public static Modifier j(Modifier modifier, Object id) {
        return LayoutIdKt.layoutId(modifier, id);
    }

    /** The block that sets a layout node's modifier, materialized in the node's composition (Layout's modifier update). */
    public static Function3<UpdaterScope, Composer, Integer, Unit> k(Modifier modifier) {
        // The scope and changed arguments are not read. The block only needs the composer, and
        // uses it to materialize modifier at this point in the composition.
        return (scope, composer, changed) -> {
            // The start call must pair with the endReplaceableGroup below so that the composer's
            // group structure stays balanced, and the key must stay fixed between compositions.
            composer.startReplaceableGroup(509942095);
            // The modifier is materialized with this composer, so composed modifiers resolve at
            // the node's position. The result goes to NodeUpdates.set with NodeOps.SET_MODIFIER.
            NodeUpdates.set(composer, ComposedModifierKt.materializeModifier(composer, modifier), NodeOps.SET_MODIFIER);
            composer.endReplaceableGroup();
            return Unit.INSTANCE;
        };
    }

    /** modifier.onGloballyPositioned(listener). */
    public static Modifier m(Modifier modifier, Function1<Object, Object> listener) {
        // The listener's return value is discarded and Unit is returned instead, which adapts a
        // general Function1 to the callback that onGloballyPositioned takes.
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, coordinates -> {
            listener.invoke(coordinates);
            return Unit.INSTANCE;
        });
    }
}
