/*
 * A labelled spinner whose selected entry is read back as a number. It uses the same child ids as
 * the text-choice view: title, spinner, spinner container and error views. getSelectedTicketAmount
 * parses the selected adapter item, a tap on the container opens the spinner, and setError shows
 * or hides the error views.
 */
package com.wellavel.lpg.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.spinner.HintSpinnerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavel.lpg.data.models.BookNowField;

import uk.co.omobile.thelondonpass.R;

public class ViewTitleTicket extends ConstraintLayout {
  @BindView(R.id.view_title_text_choice_spinner)
  AppCompatSpinner mSpinner;

  @BindView(R.id.view_title_text_choice_title)
  AppCompatTextView mTitle;

  @BindView(R.id.view_title_text_choice_spinner_container)
  ConstraintLayout mSpinnerContainer;

  @BindView(R.id.view_title_text_choice_error_text)
  AppCompatTextView mErrorText;

  @BindView(R.id.view_title_text_choice_error_divider)
  View mErrorLine;

  private BookNowField bookNowField;
  private HintSpinnerAdapter adapter;

  public BookNowField getBookNowField() {
    return this.bookNowField;
  }

  public int getSelectedTicketAmount() {
    // The item at the selected position is cast to String, so the adapter must hold strings.
    String selectedTicket = (String) this.mSpinner.getAdapter().getItem(this.mSpinner.getSelectedItemPosition());

    if (null != selectedTicket) {
      // Every non-digit is stripped before parsing, so an item like "3 Adults" yields 3; a null
      // item gives -1 instead.
      return Integer.valueOf(selectedTicket.replaceAll("[^0-9]", ""));
    } else {
      return -1;
    }
  }

  @OnClick
  void onDropDownIconClick() {
    this.mSpinner.performClick();
  }

  public void setError(String text) {
    // Non-null text shows the error views in the error colour; null hides them and restores the
    // normal title colour.
    if(text != null) {
      this.mErrorLine.setVisibility(VISIBLE);
      this.mErrorText.setVisibility(VISIBLE);
      this.mTitle.setTextColor(this.getContext().getResources().getColor(R.color.error_color));
      this.mErrorText.setText(text);
    } else {
      this.mErrorLine.setVisibility(GONE);
      this.mErrorText.setVisibility(GONE);
      this.mErrorText.setText("");
      this.mTitle.setTextColor(this.getContext().getResources().getColor(R.color.primary_text_color));
    }
  }

  public void setTitle(final String title) {
    this.mTitle.setText(title);
  }

  protected ViewTitleTicket() {
    super(null, null);
  }
}
