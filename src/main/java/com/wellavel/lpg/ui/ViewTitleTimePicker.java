/*
 * Pairs a title with a time picker and carries a BookNowField that is only stored and returned.
 * getTime reads the picker's current hour and minute into a formatted string.
 */
package com.wellavel.lpg.ui;

import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.wellavel.lpg.data.models.BookNowField;

import uk.co.omobile.thelondonpass.R;

public class ViewTitleTimePicker extends LinearLayout {

  @BindView(R.id.view_title_time_picker_title)
  AppCompatTextView mTitle;

  @BindView(R.id.view_title_time_picker_widget)
  TimePicker mTimePicker;

  private BookNowField bookNowField;

  public BookNowField getBookNowField() {
    return this.bookNowField;
  }

  public String getTime() {
    // The hour (0 to 23) and the minute are passed as the two format arguments of the
    // book_offer_request_time_format string resource.
    return String.format(getContext().getString(R.string.book_offer_request_time_format), mTimePicker.getCurrentHour(), mTimePicker.getCurrentMinute());
  }

  public void setBookNowField(final BookNowField bookNowField) {
    this.bookNowField = bookNowField;
  }

  public void setTitle(final String title) {
    this.mTitle.setText(title);
  }

  protected ViewTitleTimePicker() {
    super(null);
  }
}
