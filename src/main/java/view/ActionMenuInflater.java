/*
 * A subclass of SupportMenuInflater that adds nothing; it only passes the context on.
 */
package view;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

/**
 * AppCompat's menu inflater for action-mode menus.
 */
public class ActionMenuInflater extends SupportMenuInflater {

    public ActionMenuInflater(Context context) {
        super(context);
    }
}
