package payment

import ui.productitem.ProductItemEvent

/** The pay widget failed with [error]. */
class ErrorEvent(val error: Throwable?) : ProductItemEvent
