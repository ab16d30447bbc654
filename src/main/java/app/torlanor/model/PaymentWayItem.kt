package app.torlanor.model

/** A row of the payment-ways list under the name the list's view uses. */
typealias PaymentWayItem = ways.WayItem
