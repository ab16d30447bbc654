package routing

/** Where the error screen's button leads. */
typealias ErrorActionType = app.router.ScreenType
