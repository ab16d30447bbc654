package appconfig

/** The host's configuration of the sheet (the first of the host's objects, NativeDependencies.callFactory). */
interface AppConfig
