package detection

/** Where the payment sheet learns which networks the device has (platform.AndroidNetworkDetector). */
interface NetworkDetector
