package webpay

import app.torlanor.WayWidgetHandler

/** The handler of the WebPay payment way. */
interface WebPayWidgetHandler : WayWidgetHandler
