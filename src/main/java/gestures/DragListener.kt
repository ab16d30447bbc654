package gestures

/** One waiting listener of a DragController. */
open class DragListener
