/*
 * Lays out a full-width bar below the status bar with one control at each end.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import pd.l_2

/** The bar above the screens: the menu icon opens the drawer, the sun icon flips the theme. */
@Composable
fun ChatTopBar(onMenuClick: () -> Unit) {
    // statusBarsPadding keeps the controls clear of the status bar area. SpaceBetween pushes the
    // two controls to opposite ends.
    Row(
        Modifier.fillMaxWidth().statusBarsPadding(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        l_2.ComposableIcon(onMenuClick, currentComposer, 0, 0)
        l_2.ComposableAction(Modifier, currentComposer, 0, 0)
    }
}
