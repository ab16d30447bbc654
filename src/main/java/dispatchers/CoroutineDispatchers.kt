package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the payment sheet runs its work on. */
open class CoroutineDispatchers {
    open val io: CoroutineDispatcher
        get() = Dispatchers.IO
}
