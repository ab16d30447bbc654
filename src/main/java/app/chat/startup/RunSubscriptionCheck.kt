/*
 * Only closes the navigation drawer, suspending until the close completes.
 */
package app.chat.startup

import androidx.compose.material3.DrawerState

class RunSubscriptionCheck(private val navigationState: DrawerState) {
    suspend fun run() = navigationState.close()
}
