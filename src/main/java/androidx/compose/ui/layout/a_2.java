package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Merged static holder. */
public final class a_2 {

    private a_2() {
    }

    /** The modifier materializer of a layout node (LayoutKt.modifierMaterializerOf). */
    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> l(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
