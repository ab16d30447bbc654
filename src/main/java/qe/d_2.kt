package qe

import kotlinx.coroutines.sync.Mutex

/** A Mutex under its shrunk name: e unlocks it for the owner. */
class d_2(private val mutex: Mutex) {
    fun e(owner: Any?) {
        mutex.unlock(owner)
    }
}
