/*
 * Exposes the ComposeUiNode companion's constructor and setters as static fields, so callers can
 * reach them here and apply them to nodes through the composer. Each field is read once, when the
 * class loads, and is shared by all callers.
 */
package h1;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Merged static holder (ComposeUiNode is internal to Kotlin callers, so this is Java). */
public final class m_2 {

    /** ComposeUiNode.Constructor. */
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> i = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /**
     * Private, so no instance is ever made.
     */
    private m_2() {
    }
}
