package logging;

/** A sheet component's log (ErrorReporter) under the name the view-model factory casts to. */
public interface Logger extends ErrorReporter {
}
