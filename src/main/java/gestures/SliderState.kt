/*
 * Holds one float of pending drag delta, starting at zero.
 */
package gestures

/** Delta gathered since the last frame, handed on once per frame. */
open class SliderState {
    var pendingDelta: Float = 0.0f
}
