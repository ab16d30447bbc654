package routing

/** The sheet's router under the name the root fragment uses. */
typealias RouterImpl = app.router.InternalRouter
