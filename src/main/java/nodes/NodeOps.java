/*
 * Exposes the layout node's factory and its setters as static fields, each read once when the
 * class loads. Each setter takes a node and a value and applies the value, so a node is built
 * through CONSTRUCTOR first and then given its measure policy, density, layout direction, view
 * configuration and modifier.
 */
package nodes;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node's constructor and setters (compose-ui's ComposeUiNode companion, which is internal to compose-ui and
 * so named from Java here).
 */
@SuppressWarnings("rawtypes")
public final class NodeOps {

    /**
     * Private, since the class holds only static fields.
     */
    private NodeOps() {
    }

    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SET_RULE = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_DENSITY = ComposeUiNode.Companion.getSetDensity();
    public static final Function2 SET_DIRECTION = ComposeUiNode.Companion.getSetLayoutDirection();
    public static final Function2 SET_CONFIG = ComposeUiNode.Companion.getSetViewConfiguration();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
}
