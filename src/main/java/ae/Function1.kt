package ae

/** A one-argument function under the name the shrinker left (the view-binding delegate's binder type). */
@Suppress("unused")
typealias Function1<P, R> = lambdas.Lambda1
