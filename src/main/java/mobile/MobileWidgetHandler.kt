package mobile

import app.torlanor.WayWidgetHandler

/** The handler of the Mobile payment way. */
interface MobileWidgetHandler : WayWidgetHandler
