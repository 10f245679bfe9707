/*
 * Inflates a title text and a RecyclerView into this ConstraintLayout and binds them by id.
 * Callers supply the title and the adapter that fills the list of times.
 */
package com.wellavel.lpg.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import uk.co.omobile.thelondonpass.R;

/**
 * A titled list of times to choose from.
 */
public class ViewTitleTimeChoice extends ConstraintLayout {
  @BindView(R.id.view_title_time_choice_title)
  AppCompatTextView mTitle;
  @BindView(R.id.view_title_time_choice_recyclerview)
  RecyclerView mRecyclerView;

  public ViewTitleTimeChoice(Context context, AttributeSet attrs) {
    super(context, attrs);
    // setTitle and setAdapter use the bound views, so they work only after this bind has run.
    inflate(context, R.layout.view_title_time_choice, this);
    ButterKnife.bind(this);
  }

  public void setAdapter(RecyclerView.Adapter<?> adapter) {
    mRecyclerView.setAdapter(adapter);
  }

  public void setTitle(String title) {
    mTitle.setText(title);
  }
}
