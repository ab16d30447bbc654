package ke

import android.os.Handler

/** kotlinx-coroutines-android's HandlerContext under its shrunk name: m is its handler. */
class c_2(@JvmField val m: Handler)
