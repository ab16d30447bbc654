package tinkoff

import app.torlanor.WayWidgetHandler

/** The handler of the Tinkoff payment way. */
interface TinkoffWidgetHandler : WayWidgetHandler
