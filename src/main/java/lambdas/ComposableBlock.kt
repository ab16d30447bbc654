package lambdas

/** A composable lambda of the runtime (ComposableLambda): invoked with its arguments, the composer and changed bits. */
typealias ComposableBlock = androidx.compose.runtime.internal.ComposableLambda
