package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the payment sheet runs its work on: io runs the network calls. */
open class CoroutineDispatchers {
    open val io: CoroutineDispatcher
        get() = Dispatchers.IO

    open val main: CoroutineDispatcher
        get() = Dispatchers.Main
}
