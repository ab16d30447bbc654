/*
 * Drives NetworkStateChecker over Robolectric's shadow ConnectivityManager, wrapped by
 * AndroidNetworkDetector, and checks which registered networks make hasActiveNetwork true.
 * Networks are added one at a time and the checker is asked again after each step, so earlier
 * networks stay registered while later ones join.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import platform.AndroidNetworkDetector

/** Online means a cellular or wifi network with internet access. */
@RunWith(RobolectricTestRunner::class)
class NetworkStateCheckerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val manager = context.getSystemService(ConnectivityManager::class.java)
    /**
     * The one detector object fills both constructor parameters.
     */
    private val checker = AndroidNetworkDetector(manager).let { NetworkStateChecker(it, it) }

    @Test
    fun onlyACellularOrWifiNetworkWithInternetCounts() {
        // Removes any networks the shadow manager starts with, so the first check sees none and
        // must answer false.
        shadowOf(manager).clearAllNetworks()
        assertFalse(checker.hasActiveNetwork())

        addNetwork(1, NetworkCapabilities.TRANSPORT_ETHERNET, internet = true)
        addNetwork(2, NetworkCapabilities.TRANSPORT_WIFI, internet = false)
        // Ethernet with internet and wifi without it are both rejected, so the transport and the
        // internet capability must hold on the same network.
        assertFalse(checker.hasActiveNetwork())

        addNetwork(3, NetworkCapabilities.TRANSPORT_CELLULAR, internet = true)
        assertTrue(checker.hasActiveNetwork())
    }

    /**
     * Every network gets the same connected legacy info of type TYPE_WIFI, so only the
     * capabilities set below tell the cases apart.
     */
    private fun addNetwork(id: Int, transport: Int, internet: Boolean) {
        val network = ShadowNetwork.newInstance(id)
        val info = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED,
        )
        shadowOf(manager).addNetwork(network, info)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
    }
}
