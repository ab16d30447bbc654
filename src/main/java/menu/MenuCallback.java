package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * AppCompat's MenuBuilder.Callback: item selection and menu mode changes.
 */
public interface MenuCallback extends MenuBuilder.Callback {
}
