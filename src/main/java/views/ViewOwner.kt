package views

/** The view that hosts composed content. */
typealias ViewOwner = android.view.View
