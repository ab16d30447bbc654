/*
 * Makes one unstarted thread per runnable, and every thread gets the same name. Kinds other than 1
 * leave the daemon flag at its default.
 */
package androidx.emoji2.text

import java.util.concurrent.ThreadFactory

/** A thread factory giving its threads [name]; kind 1 makes them daemon threads. */
class a_2(private val name: String, private val kind: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).apply {
        if (kind == 1) isDaemon = true
    }
}
