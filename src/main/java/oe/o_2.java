package oe;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** kotlinx-coroutines' CoroutineExceptionHandler under its shrunk name (the type of ProductFormat's service list). */
public interface o_2 extends CoroutineExceptionHandler {
}
