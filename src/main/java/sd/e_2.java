package sd;

import kotlin.coroutines.Continuation;

/** The continuation a suspended call completes into (Kotlin's Continuation). */
public interface e_2 extends Continuation<Object> {
}
