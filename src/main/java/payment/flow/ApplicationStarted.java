/*
 * Marks an application flow that has started but has no invoice yet; a finish code here yields a
 * failure with no ids or error code.
 */
package payment.flow;

import util.KotlinIntrinsics;

public final class ApplicationStarted extends ApplicationState {
    public final ApplicationFlowArgs flowArgs;

    public ApplicationStarted(ApplicationFlowArgs applicationFlowArgs) {
        // flowArgs is not checked here, but hashCode and FinishCodeReceiverImpl both read it, so
        // it must be non-null.
        this.flowArgs = applicationFlowArgs;
    }

    @Override
    public final ApplicationFlowArgs getFlowArgs() {
        return this.flowArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApplicationStarted) {
                return KotlinIntrinsics.areEqual(this.flowArgs, ((ApplicationStarted) obj).flowArgs);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.flowArgs.hashCode();
    }

    @Override
    public final String toString() {
        return "Started(flowArgs=" + this.flowArgs + ")";
    }
}
