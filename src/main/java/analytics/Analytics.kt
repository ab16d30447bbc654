package analytics

/** The payment sheet's analytics, as the screens' view models hold it. */
interface Analytics
