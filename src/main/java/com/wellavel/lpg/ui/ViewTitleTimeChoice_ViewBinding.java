/*
 * Looks up a ViewTitleTimeChoice's title text and recycler view under a source view and stores
 * them in its fields; the single-argument constructor searches the view itself. unbind nulls both
 * fields once and throws IllegalStateException if called again.
 */
package com.wellavel.lpg.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.omobile.thelondonpass.R;

public class ViewTitleTimeChoice_ViewBinding implements Unbinder {
  private ViewTitleTimeChoice target;

  public ViewTitleTimeChoice_ViewBinding(ViewTitleTimeChoice target) {
    this(target, target);
  }

  public ViewTitleTimeChoice_ViewBinding(ViewTitleTimeChoice target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title_time_choice_title, "field 'mTitle'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_title_time_choice_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewTitleTimeChoice target = this.target;
    // target doubles as the already-unbound flag: it is nulled before the fields, so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
  }
}
