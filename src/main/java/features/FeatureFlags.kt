package features

/** The payment sheet's feature flags. The b3 trace header is always on (app/network/WebRequestBuilder), so no flag is read. */
class FeatureFlags
