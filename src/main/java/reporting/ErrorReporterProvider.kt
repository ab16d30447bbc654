package reporting

/** The payment sheet's logger factory, under the name TokenWatcher uses (create(tag)). */
typealias ErrorReporterProvider = logging.ErrorReporterFactory
