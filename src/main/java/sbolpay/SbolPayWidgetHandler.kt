package sbolpay

import app.torlanor.WayWidgetHandler

/** The handler of the SbolPay payment way. */
interface SbolPayWidgetHandler : WayWidgetHandler
