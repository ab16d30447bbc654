package logging;

/** The sheet's logger factory, as the main screen's view model takes it. */
public interface AppLoggerFactory {
}
