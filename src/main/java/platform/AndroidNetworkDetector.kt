/*
 * Implements network and internet detection over ConnectivityManager, taken either directly or
 * from a Context's system services.
 */
package platform

import android.content.Context
import android.net.ConnectivityManager
import detection.InternetDetector
import detection.NetworkDetector

/** The device's networks, as Android's ConnectivityManager knows them. */
class AndroidNetworkDetector(@JvmField val connectivityManager: ConnectivityManager) : NetworkDetector, InternetDetector {
    constructor(context: Context) : this(context.getSystemService(ConnectivityManager::class.java))
}
