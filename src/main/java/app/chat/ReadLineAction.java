/*
 * Coroutine body that reads one line from the captured BufferedReader and completes with it;
 * invoke returns that line directly, so callers get the text rather than Unit.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import intrinsics.KotlinIntrinsics;
import java.io.BufferedReader;
import kotlinx.coroutines.CoroutineScope;

public final class ReadLineAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BufferedReader reader;

    public ReadLineAction(BufferedReader reader, Continuation completion) {
        super(2, completion);
        this.reader = reader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReadLineAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReadLineAction(this.reader, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            KotlinIntrinsics.throwOnFailure(result);
            // BufferedReader.readLine gives null at end of stream, and the returned text excludes
            // the line terminator.
            return this.reader.readLine();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so no cast happens at run time and any Throwable
        // passes straight through.
        throw (T) thrown;
    }
}
