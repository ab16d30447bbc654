package view;

/**
 * AppCompat's ActionMode.Callback: creates, prepares and tears down the mode's menu and handles its items.
 */
public interface ActionModeCallback extends androidx.appcompat.view.ActionMode.Callback {
}
