package bistro

import app.torlanor.WayWidgetHandler

/** The handler of the Bistro payment way. */
interface BistroWidgetHandler : WayWidgetHandler
