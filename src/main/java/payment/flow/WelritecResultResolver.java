/*
 * Gives FinishCodeReceiverImpl the state manager whose current state it reads on each finish code.
 */
package payment.flow;

import util.KotlinIntrinsics;

public final class WelritecResultResolver {
    public final StateManager welritecStateManager;

    public WelritecResultResolver(StateManager stateManager) {
        KotlinIntrinsics.checkNotNullParameter("welritecStateManager", stateManager);
        this.welritecStateManager = stateManager;
    }
}
