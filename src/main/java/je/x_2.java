package je;

import kotlinx.coroutines.internal.MainDispatcherFactory;

/** kotlinx-coroutines' MainDispatcherFactory under its shrunk name (the type of ProductFormat's service list). */
public interface x_2 extends MainDispatcherFactory {
}
