/*
 * Fills ViewTitleAddress's five text-view fields by looking up their ids under a source view, and
 * nulls them on unbind. The one-argument constructor searches the view itself, and any missing or
 * wrongly typed view makes construction throw.
 */
package com.wellavel.lpg.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.omobile.thelondonpass.R;

public class ViewTitleAddress_ViewBinding implements Unbinder {
    private ViewTitleAddress target;

    public ViewTitleAddress_ViewBinding(ViewTitleAddress target) {
        this(target, target);
    }

    /**
     * Each lookup fails at once with a message naming the field, so a layout that lacks one of
     * these ids fails at bind time rather than on first use.
     */
    public ViewTitleAddress_ViewBinding(ViewTitleAddress target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title_address_title, "field 'mTitle'",
                AppCompatTextView.class);
        target.mHelpText = Utils.findRequiredViewAsType(source, R.id.view_title_address_help, "field 'mHelpText'",
                AppCompatTextView.class);
        target.mAddAddressButtonText = Utils.findRequiredViewAsType(source, R.id.view_title_address_add_address,
                "field 'mAddAddressButtonText'", AppCompatTextView.class);
        target.mChangeAddressButtonText = Utils.findRequiredViewAsType(source, R.id.view_title_address_change_address,
                "field 'mChangeAddressButtonText'", AppCompatTextView.class);
        target.mAddressText = Utils.findRequiredViewAsType(source, R.id.view_title_address_text, "field 'mAddressText'",
                AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ViewTitleAddress target = this.target;
        // Unbind works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the views can be released with their tree; using them
        // afterwards throws NullPointerException.
        target.mTitle = null;
        target.mHelpText = null;
        target.mAddAddressButtonText = null;
        target.mChangeAddressButtonText = null;
        target.mAddressText = null;
    }
}
