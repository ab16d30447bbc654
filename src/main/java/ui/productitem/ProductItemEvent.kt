package ui.productitem

/** An event of the pay widget: dismissed, or failed. */
interface ProductItemEvent
