package app.ui

/** The payment flow's empty state. */
typealias EmptyState = payment.flow.EmptyState
