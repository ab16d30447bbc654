package callbacks;

import lambdas.Lambda1;

/**
 * Receives the text after each change (a Kotlin (String) -> Unit).
 */
public interface TextChangedCallback extends Lambda1 {
}
