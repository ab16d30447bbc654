package navigation

/** navigation's NavHostController. */
open class HostRouteController : RouteController()
