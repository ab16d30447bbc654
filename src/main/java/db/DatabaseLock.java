package db;

/**
 * The monitor that guards the creation of the app's single ChatGPTDatabase.
 */
public final class DatabaseLock {
}
