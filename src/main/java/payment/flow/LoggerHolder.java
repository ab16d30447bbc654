/*
 * Holds a mutable ErrorReporter reference, which is null until assigned.
 */
package payment.flow;

import logging.ErrorReporter;

public final class LoggerHolder {
    public ErrorReporter logger;
}
