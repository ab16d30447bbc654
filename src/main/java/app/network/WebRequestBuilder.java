/*
 * Mutable request description: buildRequest records the body, logs it and copies its value into
 * the b3 header, while url, timeout, retry count and token are public fields with no setters here.
 * The headers map keeps insertion order.
 */
package app.network;

import features.FeatureFlags;
import helpers.NetworkLogs;
import intrinsics.KotlinIntrinsics;
import java.util.LinkedHashMap;
import logging.ErrorReporter;
import log.LoggerFactory;
import webrequest.RequestBody;

public final class WebRequestBuilder {

    public final FeatureFlags featureFlags;

    public final ErrorReporter logger;

    public final LinkedHashMap headers;

    public RequestBody body;

    public String url;

    public Long timeoutMillis;

    public int retryCount;

    public String token;

    public final void buildRequest(RequestBody body) {
        this.body = body;
        FeatureFlags flags = this.featureFlags;
        // getClass on a null featureFlags throws NullPointerException before anything is logged.
        flags.getClass();
        // the flag that enables the b3 header is always on
        Boolean enabled = Boolean.TRUE;
        if (KotlinIntrinsics.areEqual(enabled, enabled)) {
            NetworkLogs.logRequest(this.logger, new LogBodyAction(body, 0));
            // Calling buildRequest again replaces the b3 value, since the map holds one entry per
            // key.
            this.headers.put("b3", body.getValue());
        } else {
            NetworkLogs.logRequest(this.logger, new LogBodyAction(body, 1));
        }
    }

    public WebRequestBuilder(FeatureFlags featureFlags, LoggerFactory loggerFactory) {
        KotlinIntrinsics.checkNotNullParameter("welriTecPaymentFeatureFlags", featureFlags);
        KotlinIntrinsics.checkNotNullParameter("loggerFactory", loggerFactory);
        this.featureFlags = featureFlags;
        // The logger is created once per builder, under a fixed tag.
        ErrorReporter errorHandler = loggerFactory.create("WelritecWebRequestBuilder");
        this.logger = errorHandler;
        this.headers = new LinkedHashMap();
    }
}
