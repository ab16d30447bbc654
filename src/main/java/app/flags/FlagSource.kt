package app.flags

import features.FeatureFlags

/** What the flag state is built from: the sheet's feature flags. */
class FlagSource(val featureFlags: FeatureFlags)
