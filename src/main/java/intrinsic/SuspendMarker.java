package intrinsic;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kotlin's COROUTINE_SUSPENDED marker, as the compiled frames name it. */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
