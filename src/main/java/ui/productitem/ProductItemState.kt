package ui.productitem

/** What a payment way's widget reports while its way loads or pays. */
abstract class ProductItemState

/** A load that has an outcome or is under way (LoadingState, ErrorState); also an event of the pay widget. */
abstract class LoadResult : ProductItemState(), ProductItemEvent

/** The way is loading. */
object LoadingState : LoadResult()
