package cardpay

import app.torlanor.WayWidgetHandler

/** The handler of the CardPay payment way. */
interface CardPayWidgetHandler : WayWidgetHandler
