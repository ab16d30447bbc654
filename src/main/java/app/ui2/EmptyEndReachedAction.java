/*
 * A no-op Function0 singleton: invoking it does nothing and returns Unit, so callers can always
 * invoke it without a null check.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** ItemAdapter's default action when the last row is bound: nothing. */
public final class EmptyEndReachedAction implements Function0 {

    public static final EmptyEndReachedAction INSTANCE = new EmptyEndReachedAction();

    private EmptyEndReachedAction() {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
