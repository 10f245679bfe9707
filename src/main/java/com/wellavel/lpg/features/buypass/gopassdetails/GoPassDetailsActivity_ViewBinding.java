/*
 * Binds the activity's fragment container. The one-argument constructor searches from the window's
 * decor view, and the two-argument one looks the FrameLayout up by id and assigns it to
 * mFragmentContainer, failing if the view is absent or of another type.
 */
package com.wellavel.lpg.features.buypass.gopassdetails;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.omobile.thelondonpass.R;

public class GoPassDetailsActivity_ViewBinding implements Unbinder {
  public GoPassDetailsActivity_ViewBinding(GoPassDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoPassDetailsActivity_ViewBinding(GoPassDetailsActivity target, View source) {
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_go_pass_details_fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
  }

  public void unbind() {
  }
}
