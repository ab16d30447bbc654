/*
 * Mutable navigation options: the animation ids in Options, the destination to pop up to, and
 * whether that destination is popped too. They start at -1 and false.
 */
package navigation

/** navigation's NavOptionsBuilder: the animations and the destination to pop up to. */
class NavOptionsScope {
    /**
     * One Options object for the scope's life, so changes through it persist.
     */
    val options: Options = Options()

    var popUpToId: Int = -1

    var popUpInclusive: Boolean = false

    class Options {
        var enterAnim: Int = -1
        var exitAnim: Int = -1
        var popEnterAnim: Int = -1
        var popExitAnim: Int = -1
    }
}
