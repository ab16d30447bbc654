package reporters

/** The payment sheet's log of one component, under the name TokenWatcher uses. */
typealias ErrorReporter = logging.ErrorReporter
