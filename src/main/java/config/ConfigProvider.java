package config;

/** The provider of the sheet's configuration. */
public interface ConfigProvider {
}
