package detection

/** Where the payment sheet learns whether the internet is reachable (platform.AndroidNetworkDetector). */
interface InternetDetector
