/*
 * A full-width selectable row that inflates its own layout and checks that its three views are
 * present. It keeps the checkbox image in a binding, and setSelection later flips that image's
 * selected state and the row background. A click handler is attached to the whole row. A
 * SelectionListener field is exposed for callers to assign.
 */
package app.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.torlanor.Selectable;
import app.payment.MultiTaskRunner;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ResIds;
import app.util.KotlinIntrinsics;
import app.views.WidgetViews;
import app.widget.CheckboxBinding;

public final class CheckboxWidget extends ConstraintLayout implements Selectable {

    /**
     * This stays null until a caller assigns it; nothing in this class sets it.
     */
    public SelectionListener listener;
    public final CheckboxBinding binding;

    public CheckboxWidget(Context context) {
        super(context, null, 0, 0);
        // The layout is inflated into this view itself, so the lookups below search this widget's
        // own children.
        LayoutInflater.from(context).inflate(LayoutIds.checkboxWidget, this);
        int i = ResIds.checkboxIcon;
        ImageView imageView = (ImageView) WidgetViews.findView(this, i);
        // A null lookup means the inflated layout lacks that id. The exception names the resource
        // through getResourceName, so a missing id surfaces as a message with the full resource
        // name.
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        }
        i = ResIds.checkboxTitle;
        TextView textView = (TextView) WidgetViews.findView(this, i);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        }
        i = ResIds.widgetCheckbox;
        ImageView imageView2 = (ImageView) WidgetViews.findView(this, i);
        if (imageView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        }
        // Only the checkbox image is stored in the binding; the icon and title are checked for
        // presence.
        this.binding = new CheckboxBinding(this, imageView2);
        // The row matches its parent's width and wraps its content height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        KotlinIntrinsics.setClickHandler(this, new MultiTaskRunner(4, this));
    }

    @Override
    public void setSelection(boolean selected) {
        CheckboxBinding cb = this.binding;
        cb.widgetCheckbox.setSelected(selected);
        // For example, setSelection(true) marks the image selected and applies selectedBackground;
        // false applies unselectedBackground.
        setBackgroundResource(selected ? DrawableIds.selectedBackground : DrawableIds.unselectedBackground);
        // The accessibility event is sent only on selecting, never on deselecting.
        if (selected) {
            ImageView imageView = cb.widgetCheckbox;
            KotlinIntrinsics.checkNotNullExpressionValue("binding.widgetCheckbox", imageView);
            KotlinIntrinsics.sendAccessibilityEvent(imageView);
        }
    }
}
