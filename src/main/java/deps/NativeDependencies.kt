/*
 * Holds everything the host supplies before the sheet opens: untyped objects, four providers of
 * dependency bundles, the sheet's display config and the logger holder. The untyped fields carry
 * no type, so consumers must cast them. The providers build each bundle only when it is asked for.
 * SheetConfig keeps its three display flags private and exposes them only through its getters.
 */
package deps

import config.ConfigDependencies
import external.ExternalDependencies
import host.HostDependencies
import javax.inject.Provider
import payment.flow.LoggerHolder
import tracking.EventTracker

/**
 * What the host (the billing client) gives the payment sheet before it opens it, kept in com.bumptech.glide.e_2.a:
 * the flow's own objects by index (DependencyProvider: 0 the sheet's config, 1 the device's facts, 3 the finish-code
 * receiver, 5 the cart cleaner, 6 the network config, 7 the flow's state manager, 8 the random source), the bundles
 * the sheet's graph is built from, the sheet's look ([config]) and the host's logger ([loggerHolder]).
 */
class NativeDependencies(
    @JvmField val callFactory: Any?,
    @JvmField val deviceInfo: Any?,
    @JvmField val paymentService: Any?,
    @JvmField val cartCleaner: Any?,
    @JvmField val networkConfig: Any?,
    @JvmField val paymentState: Any?,
    @JvmField val randomSource: Any?,
    @JvmField val platformProvider: Provider<ExternalDependencies>,
    @JvmField val toolsProvider: Provider<EventTracker>,
    @JvmField val domainProvider: Provider<ConfigDependencies>,
    @JvmField val networkProvider: Provider<HostDependencies>,
    @JvmField val config: SheetConfig,
    @JvmField val loggerHolder: LoggerHolder,
)

/** How the sheet shows: as a bottom sheet (with a handle), draggable, of the full height. */
class SheetConfig(
    private val bottomSheetEnabled: Boolean,
    private val draggable: Boolean,
    private val fullHeight: Boolean,
) {
    fun isBottomSheetEnabled(): Boolean = bottomSheetEnabled

    fun isDraggable(): Boolean = draggable

    fun isFullHeight(): Boolean = fullHeight
}
