package ui.productitem

/** The pay widget's load state. */
abstract class LoadResult : ProductItemEvent
