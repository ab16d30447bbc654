package config;

/** The sheet's configuration options, as the main screen's view model takes them. */
public interface ConfigOptions {
}
