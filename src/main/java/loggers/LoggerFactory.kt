package loggers

/** The logger factory under the type name the loading screen takes. */
interface LoggerFactory : log.LoggerFactory
