package ui.productitem

/** The pay widget's error was dismissed. */
object DismissEvent : ProductItemEvent
