/*
 * Assigns the activity's root field to the required content_fragment FrameLayout, searching the
 * window's decor view when no source view is given, and clears the field again on unbind.
 */
package com.wellavel.lpg.features.listingdetails;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.omobile.thelondonpass.R;

public class ListingDetailsActivity_ViewBinding implements Unbinder {

    private ListingDetailsActivity target;

    public ListingDetailsActivity_ViewBinding(ListingDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ListingDetailsActivity_ViewBinding(ListingDetailsActivity target, View source) {
        this.target = target;

        target.root = Utils.findRequiredViewAsType(source, R.id.content_fragment, "field 'root'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ListingDetailsActivity target = this.target;
        // A second call returns early, since the first call clears the target.
        if (target == null) {
            return;
        }
        this.target = null;

        target.root = null;
    }
}
