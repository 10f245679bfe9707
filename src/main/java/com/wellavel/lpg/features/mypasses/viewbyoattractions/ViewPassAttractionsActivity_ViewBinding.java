/*
 * Binds the activity's fragment container into its root field and clears it on unbind; the
 * one-argument constructor looks the view up in the window's decor view.
 */
package com.wellavel.lpg.features.mypasses.viewbyoattractions;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.omobile.thelondonpass.R;

public class ViewPassAttractionsActivity_ViewBinding implements Unbinder {
  private ViewPassAttractionsActivity target;

  public ViewPassAttractionsActivity_ViewBinding(ViewPassAttractionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewPassAttractionsActivity_ViewBinding(ViewPassAttractionsActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.fl_view_build_your_own_attractions_fragment_container, "field 'root'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ViewPassAttractionsActivity target = this.target;
    // Unbinding works once: target is nulled below, so a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
  }
}
