package info;

/** The device and app information the sheet sends. */
public interface InfoProvider {
}
