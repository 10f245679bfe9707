/*
 * Binds MoreActivity.root to the more_container view, looked up in the window's decor view when
 * constructed with the activity alone. findRequiredViewAsType throws if the view is missing.
 * unbind clears the field, and a second unbind throws IllegalStateException.
 */
package com.wellavel.lpg.features.more;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import uk.co.omobile.thelondonpass.R;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  public MoreActivity_ViewBinding(MoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreActivity_ViewBinding(MoreActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.more_container, "field 'root'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
  }
}
