/*
 * Reads SDK_INT once, when the class loads, by reflection so the code links without Android
 * classes. Any failure, such as a missing class or a non-Integer value, yields null.
 */
package platform;

/**
 * The Android API level the app runs on, or null off Android (read by name, as the standard library does).
 */
public final class PlatformVersion {
    public static final Integer apiLevel = readApiLevel();

    private PlatformVersion() {
    }

    private static Integer readApiLevel() {
        try {
            Object level = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return level instanceof Integer ? (Integer) level : null;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
