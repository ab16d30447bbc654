package ae

/** Kotlin's Function0 under the name the shrinker left. */
typealias Function0<R> = kotlin.jvm.functions.Function0<R>
