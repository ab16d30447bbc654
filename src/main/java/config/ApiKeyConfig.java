/*
 * Holds the backend key read from a system property.
 */
package config;

/**
 * The completion backend's key: a setting (system property chat.apiKey), never a key in the code.
 */
public final class ApiKeyConfig {
  /**
   * Read once, when the class loads.
   */
  public static final String apiKey = System.getProperty("chat.apiKey", "");

  private ApiKeyConfig() {
  }
}
