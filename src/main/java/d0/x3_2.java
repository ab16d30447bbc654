/*
 * Wraps a snapshot MutableState so Java code can read it with getValue and write it with l. Under
 * structural equality, setting a value equal to the current one is not a change.
 */
package d0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** A value held in Compose snapshot state: reading it in a composition subscribes to its changes. */
public final class x3_2 {
  private final MutableState<Object> state;

  public x3_2(Object initial) {
    this.state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
  }

  public Object getValue() {
    return state.getValue();
  }

  public void l(Object value) {
    state.setValue(value);
  }
}
