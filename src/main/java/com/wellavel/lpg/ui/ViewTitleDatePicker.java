/*
 * Inflates a layout holding a title text and a MaterialCalendarView into this ConstraintLayout and
 * binds both by id. Only the title is set through this class; the calendar is bound, but nothing
 * here configures it.
 */
package com.wellavel.lpg.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import uk.co.omobile.thelondonpass.R;

/**
 * A titled calendar.
 */
public class ViewTitleDatePicker extends ConstraintLayout {
  @BindView(R.id.view_title_date_picker_title)
  AppCompatTextView mTitle;
  @BindView(R.id.view_date_picker_widget)
  MaterialCalendarView mViewDatePickerField;

  public ViewTitleDatePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflate before bind, since the bound views exist only after inflation.
    inflate(context, R.layout.view_title_date_picker, this);
    ButterKnife.bind(this);
  }

  public void setTitle(String title) {
    mTitle.setText(title);
  }
}
