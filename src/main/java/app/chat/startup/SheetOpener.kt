/*
 * Opens the drawer, suspending until the open animation finishes.
 */
package app.chat.startup

import androidx.compose.material3.DrawerState

suspend fun openDrawer(drawerState: DrawerState) {
    drawerState.open()
}
