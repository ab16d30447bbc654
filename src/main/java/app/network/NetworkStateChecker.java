/*
 * Decides whether the device has a usable network by scanning Android's connectivity state through
 * the ConnectivityManager of an AndroidNetworkDetector.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import detection.InternetDetector;
import detection.NetworkDetector;
import intrinsics.KotlinIntrinsics;
import platform.AndroidNetworkDetector;

public final class NetworkStateChecker {

    public final NetworkDetector networkDetector;

    public final InternetDetector internetDetector;

    /**
     * Returns true at the first network that uses cellular or wifi and reports internet
     * capability; networks whose capabilities are null are skipped, and an empty list gives false.
     * For example, wifi without internet capability followed by cellular with it yields true at
     * the cellular entry.
     */
    public final boolean hasActiveNetwork() {
        // networkDetector must be an AndroidNetworkDetector, or this cast throws
        // ClassCastException.
        AndroidNetworkDetector detector = (AndroidNetworkDetector) this.networkDetector;

        ConnectivityManager manager = detector.connectivityManager;
        Network[] networks = manager.getAllNetworks();
        KotlinIntrinsics.checkNotNullExpressionValue("manager.allNetworks", networks);
        boolean hasInternet = false;
        for (Network network : networks) {
            NetworkCapabilities caps = manager.getNetworkCapabilities(network);
            if (caps != null) {
                // transport 0 is cellular, 1 is wifi; capability 12 is internet access
                if ((caps.hasTransport(0) || caps.hasTransport(1))
                        && caps.hasCapability(12)) {
                    hasInternet = true;
                    break;
                }
            }
        }
        return hasInternet;
    }

    public NetworkStateChecker(NetworkDetector networkDetector, InternetDetector internetDetector) {
        KotlinIntrinsics.checkNotNullParameter("networkDetector", networkDetector);
        KotlinIntrinsics.checkNotNullParameter("internetDetector", internetDetector);
        this.networkDetector = networkDetector;
        this.internetDetector = internetDetector;
    }
}
