/*
 * Feeds submitted lists to an AsyncListDiffer and mirrors each list it commits into currentList
 * before passing the change on to every registered listener.
 */
package recycler;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Diffs a submitted list against the current one in the background and tells the adapter what changed
 * (AsyncListDiffer): [currentList] is the list shown, [listeners] hear every change.
 */
public final class ListDiffer {

    /** The main thread's looper, which every differ posts its results on. */
    public static final Object shared = android.os.Looper.getMainLooper();

    /**
     * Copy-on-write, so a listener may add or remove listeners during a callback without
     * ConcurrentModificationException.
     */
    public final List<AsyncListDiffer.ListListener<Object>> listeners = new CopyOnWriteArrayList<>();

    /**
     * Empty until the differ commits its first list.
     */
    public List<Object> currentList = Collections.emptyList();

    private final AsyncListDiffer<Object> differ;

    public ListDiffer(final ListUpdateCallback updateCallback, final DifferConfig config) {
        this.differ = new AsyncListDiffer<>(updateCallback, config.config);
        differ.addListListener((previous, current) -> {
            currentList = current;
            for (AsyncListDiffer.ListListener<Object> listener : listeners) {
                listener.onCurrentListChanged(previous, current);
            }
        });
    }

    /** Diffs [list] against the current list; the adapter is told once the result is in. */
    public void submitList(final List<Object> list) {
        // Returns at once; a newer submission replaces one still being diffed, and resubmitting
        // the same list instance does nothing.
        differ.submitList(list);
    }
}
