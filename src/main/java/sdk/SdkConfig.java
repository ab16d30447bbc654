/*
 * Keeps SDK config maps per package name in one process-wide concurrent registry.
 */
package sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The billing SDK's internal config (which SDK flavour calls it, and the like) as registered for an app package.
 */
public final class SdkConfig {

    /**
     * The configs registered through KotlinIntrinsics.registerConfig, by package name.
     */
    public static final Map<String, SdkConfig> registered = new ConcurrentHashMap<>();

    /**
     * The map is stored as passed, not copied, so later changes made through the caller's
     * reference show here.
     */
    public final Map<String, Object> values;

    public SdkConfig(Map<String, Object> values) {
        this.values = values;
    }
}
