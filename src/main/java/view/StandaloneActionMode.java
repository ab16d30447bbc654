/*
 * Action mode that drives an ActionBarContextView directly. Title, subtitle and custom-view calls
 * go to that view, menu events go to the callback, and the callback also gets prepare and destroy
 * notices. The fields are public and set from outside. context, menu, callback and contextView
 * must be assigned before any method runs, or calls on them throw NullPointerException.
 */
package view;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

import androidx.appcompat.view.menu.MenuBuilder;


public final class StandaloneActionMode extends ActionMode implements MenuBuilder.Callback {
  public Context context;
  public MenuBuilder menu;

  public ActionModeCallback callback;
  /**
   * Held through a weak reference so the mode does not keep a removed custom view alive.
   */
  public WeakReference customViewRef;
  public boolean finished;
  public ActionBarContextView contextView;

  @Override // MenuBuilder.Callback
  public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
    return callback.onActionItemClicked(this, menuItem);
  }

  @Override // MenuBuilder.Callback
  public void onMenuModeChange(MenuBuilder menuBuilder) {
    // Running the prepare callback again before showing the overflow lets the menu reflect its new
    // mode.
    invalidate();
    this.contextView.showOverflowMenu();
  }

  @Override // view.ActionMode
  public void finish() {
    // The flag makes finish() idempotent, so the destroy callback runs at most once however often
    // finish() is called.
    if (finished) {
      return;
    }
    this.finished = true;
    callback.onDestroyActionMode(this);
  }

  @Override // view.ActionMode
  public View getCustomView() {
    WeakReference weakReference = this.customViewRef;
    if (weakReference != null) {
      // Returns null when no view was set, when setCustomView(null) cleared it, or when the view
      // has been garbage-collected.
      return (View) weakReference.get();
    }
    return null;
  }

  @Override // view.ActionMode
  public MenuBuilder getMenu() {
    return this.menu;
  }

  @Override // view.ActionMode
  public MenuInflater getMenuInflater() {
    // Creates a new inflater on each call, using the context of the context view rather than the
    // stored context field.
    return new ActionMenuInflater(this.contextView.getContext());
  }

  @Override // view.ActionMode
  public CharSequence getSubtitle() {
    return this.contextView.getSubtitle();
  }

  @Override // view.ActionMode
  public CharSequence getTitle() {
    return this.contextView.getTitle();
  }

  @Override // view.ActionMode
  public void invalidate() {
    callback.onPrepareActionMode(this, menu);
  }

  @Override // view.ActionMode
  public boolean isTitleOptional() {
    return this.contextView.isTitleOptional();
  }

  @Override // view.ActionMode
  public void setCustomView(View view) {
    this.contextView.setCustomView(view);
    this.customViewRef = view != null ? new WeakReference(view) : null;
  }

  @Override // view.ActionMode
  public void setSubtitle(int resId) {
    // Resolves the string resource through the stored context, then takes the CharSequence path.
    setSubtitle(this.context.getString(resId));
  }

  @Override // view.ActionMode
  public void setSubtitle(CharSequence subtitle) {
    this.contextView.setSubtitle(subtitle);
  }

  @Override // view.ActionMode
  public void setTitle(int resId) {
    setTitle(this.context.getString(resId));
  }

  @Override // view.ActionMode
  public void setTitle(CharSequence title) {
    this.contextView.setTitle(title);
  }

  @Override // view.ActionMode
  public void setTitleOptional(boolean titleOptional) {
    // Stores the flag in the inherited field and also sets it on the view; isTitleOptional reads
    // only the view.
    this.titleOptional = titleOptional;
    this.contextView.setTitleOptional(titleOptional);
  }
}
