/*
 * Sets adjustViewBounds on each ImageView added directly to the watched ViewGroup, so the view
 * resizes to keep its drawable's aspect ratio. Other children and removals are ignored.
 */
package app.promo;

import android.view.ViewGroup;
import android.widget.ImageView;

public final class ImageAutoSizeListener implements ViewGroup.OnHierarchyChangeListener {

    @Override
    public final void onChildViewAdded(android.view.View parent, android.view.View child) {
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
        }
    }

    @Override
    public final void onChildViewRemoved(android.view.View parent, android.view.View child) {
    }
}
