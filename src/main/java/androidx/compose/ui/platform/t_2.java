package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Merged static holder. */
public final class t_2 {

    private t_2() {
    }

    /** NoInspectorInfo: a modifier that tells the inspector nothing. */
    public static final Function1<InspectorInfo, Unit> B = InspectableValueKt.getNoInspectorInfo();
}
