/*
 * Mutable enter and exit animation ids; -1 means unset until a block assigns them.
 */
package navigation

/** navigation's AnimBuilder: enter and exit animation resources (-1: none). */
class AnimBuilder {
    var enter: Int = -1
    var exit: Int = -1
}
