/*
 * Coroutine body that closes the captured BufferedReader and completes with Unit. Because invoke
 * ignores what invokeSuspend returns and always yields Unit, callers learn of a failure only
 * through a thrown exception.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import intrinsics.KotlinIntrinsics;
import java.io.BufferedReader;
import kotlinx.coroutines.CoroutineScope;

public final class CloseReaderAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BufferedReader reader;

    public CloseReaderAction(BufferedReader reader, Continuation completion) {
        super(2, completion);
        this.reader = reader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation runs a fresh copy that shares the same reader; the copy, not this
        // instance, does the work.
        CloseReaderAction action = (CloseReaderAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CloseReaderAction(this.reader, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            KotlinIntrinsics.throwOnFailure(result);
            this.reader.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
