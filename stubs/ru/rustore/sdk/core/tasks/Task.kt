// Stand-in for the RuStore core SDK's task ru.rustore.sdk.core.tasks.Task (artifact ru.rustore.sdk:core, not
// obtainable here). The work runs when the task is made; c() is the blocking await.
package ru.rustore.sdk.core.tasks

class Task<T> internal constructor(work: () -> T) {

    private val result = runCatching(work)

    /** The task's value, or its failure thrown. */
    fun c(): T = result.getOrThrow()
}
