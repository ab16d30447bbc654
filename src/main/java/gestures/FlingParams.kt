package gestures

/** The scroll scope a fling dispatches its deltas through. */
open class FlingParams
