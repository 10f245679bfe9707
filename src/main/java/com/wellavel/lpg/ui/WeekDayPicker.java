/*
 * Keeps a selected weekday index and shows the matching name from the week_days string array. The
 * index starts from the first WeekDayPicker XML attribute, default 0, and the two buttons step it
 * through 0 to 6, wrapping at both ends. Each step, and each setSelectedDay call, shows the
 * matching name and notifies the registered listener. No listener exists yet during init, so the
 * initial day is never reported.
 */
package com.wellavel.lpg.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import timber.log.Timber;

import uk.co.omobile.thelondonpass.R;

/**
 * This custom view displays a week day with a previous / next buttons.
 */

public class WeekDayPicker extends ConstraintLayout {

  public interface OnDayChangeListener {
    void onDayChanged(int weekDay);
  }

  @BindView(R.id.selected_day)
  TextView mTitleTextView;
  private String[] weekDays;
  private OnDayChangeListener onDayChangeListener;
  private int selectedDay;

  public WeekDayPicker(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public WeekDayPicker(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  /**
   * Build the View, set arguments and initialise internal variables.
   */
  private void init(Context context, AttributeSet attrs) {
    View.inflate(context, R.layout.view_week_day_picker, this);

    // The array must hold at least seven names, since indices 0 to 6 index straight into it.
    weekDays = getResources().getStringArray(R.array.week_days);

    ButterKnife.bind(this);

    TypedArray typedArray = context.obtainStyledAttributes(
        attrs,
        R.styleable.WeekDayPicker,
        0,
        0);
    selectedDay = typedArray.getInt(0, 0);
    setSelectedWeekDayValue(selectedDay);
    typedArray.recycle();
  }

  private void setSelectedWeekDayValue(final int day) {
    // An index outside 0 to 6 only logs an error and leaves the shown name and the listener
    // untouched.
    if (day >= 0 && day <= 6) {
      mTitleTextView.setText(weekDays[day]);
      if (onDayChangeListener != null) {
        // Reports the field, not the parameter; the two match for every caller here because each
        // assigns selectedDay first.
        onDayChangeListener.onDayChanged(selectedDay);
      }
    }
    else {
      Timber.e("Invalid date");
    }
  }

  public int getSelectedDay() {
    return selectedDay;
  }

  @OnClick
  public void onClickNextDayButton() {
    if (selectedDay < 6) {
      selectedDay++;
    }
    else {
      // wraps
      selectedDay = 0;
    }

    setSelectedWeekDayValue(selectedDay);
  }

  @OnClick
  public void onClickPreviousDayButton() {
    if (selectedDay > 0) {
      selectedDay--;
    }
    else {
      // wraps
      selectedDay = 6;
    }

    setSelectedWeekDayValue(selectedDay);
  }

  public void setOnDayChangeListener(OnDayChangeListener listener) {
    onDayChangeListener = listener;
  }

  public void setSelectedDay(final int day) {
    // Stored before the range check, so with 9 getSelectedDay returns 9, the text is unchanged,
    // and the next click on the next button wraps to 0.
    this.selectedDay = day;
    setSelectedWeekDayValue(day);
  }
}
