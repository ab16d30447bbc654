package app.continuation;

import kotlin.coroutines.Continuation;

/** The continuation a suspended call completes into (Kotlin's Continuation). */
public interface Completion extends Continuation<Object> {
}
