package je

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx-coroutines' Dispatchers under its shrunk name: `b` is Dispatchers.IO. */
object h0_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
