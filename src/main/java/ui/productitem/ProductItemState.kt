package ui.productitem

/** What a payment way's widget reports while its way loads or pays. */
abstract class ProductItemState

/** A load that has an outcome or is under way (LoadingState, ErrorState). */
abstract class LoadResult : ProductItemState()

/** The way is loading. */
object LoadingState : LoadResult()
