package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * Receives the text after each change (a Kotlin (String) -> Unit).
 */
public interface TextChangedCallback extends Function1 {
}
