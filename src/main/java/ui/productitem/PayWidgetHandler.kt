package ui.productitem

/** The pay widget as the cards screen's view model takes it. */
interface PayWidgetHandler
