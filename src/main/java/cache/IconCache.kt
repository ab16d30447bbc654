package cache

import androidx.compose.ui.graphics.vector.ImageVector

/** Holds built icon vectors so they are made once. */
object IconCache {

    /** The Filled.Menu vector, null until first built. */
    @JvmField
    var menu: ImageVector? = null
}
