/*
 * Selectable row view that inflates its own layout, checks that its icon, title, subtitle and
 * checkbox children exist, and keeps a binding built from the checkbox. Changing the selection
 * updates the checkbox's selected flag and the row background, and selecting also runs a checkbox
 * animation. If the inflated layout lacks any of the four views, construction fails with
 * NullPointerException naming the first missing view's resource.
 */
package ui.productitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ItemBinding;

import app.payment.MultiTaskRunner;

import app.torlanor.Selectable;

import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

import util.KotlinIntrinsics;
import viewutil.RowViews;

public final class ProductItemView extends ConstraintLayout
   implements Selectable {

    public final ItemBinding
       binding;

    /**
     * Public and set from outside; the constructor leaves it null.
     */
    public ProductItemCallback
       listener;

    public ProductItemView(
        Context context
    ) {

        super(
           context,
           null,
           0,
           0
        );

        // Inflating with this as the root attaches the layout's views to this row, and the child
        // lookups below rely on that.
        LayoutInflater
           .from(
              context
           )
           .inflate(
              LayoutIds.productItem,
              this
           );

        // id always holds the view currently being looked up, so the exception at the end can name
        // whichever child was missing.
        int id =
           ViewIds.itemIcon;

        ImageView iconView =
           (ImageView)
              RowViews.findChildView(
                 this,
                 id
              );

        // The nested checks stop at the first missing child, leaving id set to that child's
        // resource.
        if (null != iconView) {

            id =
               ViewIds.itemTitle;

            TextView titleView =
               (TextView)
                  RowViews.findChildView(
                     this,
                     id
                  );

            if (null != titleView) {

                id =
                   ViewIds.itemSubtitle;

                TextView subtitleView =
                   (TextView)
                      RowViews.findChildView(
                         this,
                         id
                      );

                if (null !=
                       subtitleView
                ) {

                    id =
                       ViewIds.widgetCheckbox;

                    ImageView checkboxView =
                       (ImageView)
                          RowViews.findChildView(
                             this,
                             id
                          );

                    if (null != checkboxView) {

                        // Only the checkbox and 0 go into the binding with this row; the icon,
                        // title and subtitle are looked up only to confirm they exist.
                        ItemBinding itemBinding =
                           new ItemBinding(
                              this,
                              checkboxView,
                              0
                           );

                        this.binding =
                           itemBinding;

                        // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT width and WRAP_CONTENT
                        // height.
                        this.setLayoutParams(
                           new ViewGroup.LayoutParams(
                              -1,
                              -2));

                        // The click handler is attached only after the binding is assigned, and
                        // MultiTaskRunner receives this row.
                        KotlinIntrinsics.setClickHandler(
                           this,
                           new MultiTaskRunner(
                              5,
                              this));

                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException(
           "Missing required view with ID: "
              .concat(
                 this
                    .getResources()
                    .getResourceName(
                       id)));
    }

    @Override // Selectable
    public void setSelection(
        boolean selected
    ) {

        ItemBinding paymentMethodsBinding =
           this.binding;

        // The checkbox flag and the background are updated for both true and false.
        paymentMethodsBinding.widgetCheckbox
           .setSelected(
              selected
           );

        this.setBackgroundResource(
           selected
              ?
              DrawableIds.selectedBackground :
              DrawableIds.unselectedBackground
        );

        // The animation runs only on selection; deselecting changes the flag and background
        // without animating.
        if (selected) {

            ImageView checkbox =
               paymentMethodsBinding.widgetCheckbox;

            KotlinIntrinsics.checkExpressionNotNull(
               "binding.widgetCheckbox",
               checkbox);

            KotlinIntrinsics.animateSelection(
               checkbox
            );
        }
    }
}
