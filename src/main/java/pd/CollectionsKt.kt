package pd

/** Kotlin's collection functions under the holder name the shrinker left. */
object CollectionsKt {
    /** The elements of [first], then those of [second]. */
    @JvmStatic
    fun <T> plus(first: Collection<T>, second: Iterable<T>): List<T> = first + second
}
