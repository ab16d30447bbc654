/*
 * Adapts one field of the native module to a javax.inject.Provider, picking the field by an index
 * fixed at construction.
 */
package app.welritec.di;

import deps.NativeDependencies;
import m7.g_2;

public final class DependencyProvider implements javax.inject.Provider<Object> {
    public final int index;
    public final NativeDependencies module;

    public DependencyProvider(NativeDependencies module, int index) {
        this.index = index;
        this.module = module;
    }

    @Override
    public final Object get() {
        // Each get reads the chosen module field afresh and caches nothing; callers that need one
        // shared value wrap this provider. Example: index 6 passes module.networkConfig to g_2.E,
        // then returns it.
        switch (this.index) {
            case 0: {
                Object callFactory = this.module.callFactory;
                g_2.E(callFactory);
                return callFactory;
            }
            case 1: {
                Object deviceInfo = this.module.deviceInfo;
                g_2.E(deviceInfo);
                return deviceInfo;
            }
            case 2:
                return null;
            case 3: {
                Object paymentService = this.module.paymentService;
                g_2.E(paymentService);
                return paymentService;
            }
            case 4:
                return null;
            case 5: {
                Object cartCleaner = this.module.cartCleaner;
                g_2.E(cartCleaner);
                return cartCleaner;
            }
            case 6: {
                Object networkConfig = this.module.networkConfig;
                g_2.E(networkConfig);
                return networkConfig;
            }
            case 7: {
                Object paymentState = this.module.paymentState;
                g_2.E(paymentState);
                return paymentState;
            }
            // Any index outside 0 to 7 lands here, so index 8 (the container's rndProvider) as
            // well as negative or larger values return module.randomSource.
            default: {
                Object randomSource = this.module.randomSource;
                g_2.E(randomSource);
                return randomSource;
            }
        }
    }
}
