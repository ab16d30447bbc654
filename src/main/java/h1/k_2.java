package h1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A node setter of the Compose UI (such as ComposeUiNode's SetCompositeKeyHash), applied through the composer. */
public interface k_2 extends Function2<Object, Object, Unit> {
}
