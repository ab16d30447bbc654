package ui.productitem

/** The pay widget's events under the name the payment ways' presenter takes them by. */
typealias ProductItemState = ProductItemEvent

/** The way is loading. */
object LoadingState : LoadResult()
