package dispatch;

/** The coroutine dispatchers the sheet runs on. */
public interface DispatcherProvider {
}
