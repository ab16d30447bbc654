/*
 * Keeps the attached root fragment's holder in one atomic reference, which the fragment sets and
 * the router reads.
 */
package app.welritec.ui

import java.util.concurrent.atomic.AtomicReference

/**
 * The sheet's registry of its root fragment: WelritecNativeFragment registers its BackPressHandler while attached
 * (handlerRef); the router reaches the fragment through it (holder). One reference under the two names.
 */
class FragmentHandlerProvider {
    @JvmField
    val handlerRef: AtomicReference<FragmentHolder?> = AtomicReference(null)

    /**
     * The same object as handlerRef, not a copy, so a set through either name shows through both.
     */
    @JvmField
    val holder: AtomicReference<FragmentHolder?> = handlerRef
}
