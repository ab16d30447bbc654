package app.ui2;

import kotlin.Unit;

import lambdas.Lambda0;

/** ItemAdapter's default action when the last row is bound: nothing. */
public final class EmptyEndReachedAction implements Lambda0 {

    public static final EmptyEndReachedAction INSTANCE = new EmptyEndReachedAction();

    private EmptyEndReachedAction() {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
