/*
 * Base of the application-flow states, each exposing its ApplicationFlowArgs.
 */
package payment.flow;

import com.bumptech.glide.c_2;

public abstract class ApplicationState extends c_2 {
    public abstract ApplicationFlowArgs getFlowArgs();
}
