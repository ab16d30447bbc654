/*
 * Holds the SimpleProviderFactory that DependencyContainer memoizes as its scope provider.
 */
package app.welritec.di;

import providers.SimpleProviderFactory;

public abstract class ScopeConstants {
    public static final SimpleProviderFactory defaultScope = new SimpleProviderFactory(2);
}
