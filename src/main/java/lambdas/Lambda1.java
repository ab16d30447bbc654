package lambdas;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument Kotlin function.
 */
public interface Lambda1 extends Function1<Object, Object> {
}
