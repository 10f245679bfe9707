/*
 * Connects OfferGroupLayout's two view fields to views found by id under a source view, and clears
 * them again on unbind. The one-argument constructor searches the layout itself.
 */
package com.wellavel.lpg.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.omobile.thelondonpass.R;

public class OfferGroupLayout_ViewBinding implements Unbinder {
    private OfferGroupLayout target;

    public OfferGroupLayout_ViewBinding(OfferGroupLayout target) {
        this(target, target);
    }

    public OfferGroupLayout_ViewBinding(OfferGroupLayout target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field text goes into that error message.
        target.mGroupTitle = Utils.findRequiredViewAsType(source, R.id.view_offer_group_title,
                "field 'mGroupTitle'", AppCompatTextView.class);

        target.rvGroupOffer = Utils.findRequiredViewAsType(source, R.id.rv_group_offers,
                "field 'rvGroupOffer'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OfferGroupLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind fails at the check above instead
        // of running again.
        this.target = null;

        target.mGroupTitle = null;
        target.rvGroupOffer = null;
    }
}
