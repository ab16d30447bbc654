package reporting;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/** Hands a diff's inserts, removes, moves and changes to an adapter (AdapterListUpdateCallback). */
public final class ErrorReporter implements ListUpdateCallback {

    private final AdapterListUpdateCallback callback;

    @SuppressWarnings("rawtypes")
    public ErrorReporter(final RecyclerView.Adapter adapter) {
        this.callback = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        callback.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        callback.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        callback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        callback.onChanged(position, count, payload);
    }
}
