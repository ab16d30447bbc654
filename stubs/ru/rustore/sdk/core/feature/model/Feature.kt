// Stand-in for the RuStore core SDK's ru.rustore.sdk.core.feature.model.Feature (artifact ru.rustore.sdk:core, not
// obtainable here): a feature whose availability the store app is asked about, by name.
package ru.rustore.sdk.core.feature.model

class Feature(val featureName: String)
