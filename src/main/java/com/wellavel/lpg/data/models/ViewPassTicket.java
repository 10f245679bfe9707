/*
 * Builds one pass option for display from its day count, prices, participant counts, caption,
 * discount and ticket ids, and carries it between Android components as a Parcelable. Display
 * methods combine these fields with string and drawable resources: localized titles, currency text
 * formatted with the saved app language, participant labels and icons, and View visibility flags.
 * The normal price is stored as text and parsed on demand, while the pass price is a Double. When
 * the premium flag is set, the stored caption is replaced by a fixed premium message.
 */
package com.wellavel.lpg.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

/**
 * Every field is filled through setters or unparcelling. Only the pass price and premium flag get
 * non-null defaults.
 */
public class ViewPassTicket implements Parcelable {
  private int mPassDayCount;
  private Double mPassPrice;
  private String mNormalPrice;
  private int mPassAdultCount;
  private int mPassChildCount;
  private String mPassCaption;
  private String mDiscountPercentage;
  private List<Integer> mPassTicketIds;
  private Boolean mContainsPremium;

  /**
   * Setting the price to 0 and the premium flag to false lets getPassPriceText,
   * getNormalPriceVisibility and getPassCaption unbox these values on a freshly built ticket.
   */
  public ViewPassTicket() {
    this.mPassPrice = 0d;
    this.mContainsPremium = false;
  }

  /**
   * Reads fields in the exact order writeToParcel writes them. The boxed Double and Boolean use
   * readValue so that a null survives the round trip. The id list is created first because
   * readList appends into an existing list.
   */
  protected ViewPassTicket(Parcel in) {
    this.mPassDayCount = in.readInt();
    this.mPassPrice = (Double) in.readValue(Double.class.getClassLoader());
    this.mNormalPrice = in.readString();
    this.mPassAdultCount = in.readInt();
    this.mPassChildCount = in.readInt();
    this.mPassCaption = in.readString();
    this.mDiscountPercentage = in.readString();
    this.mPassTicketIds = new ArrayList<>();
    in.readList(this.mPassTicketIds, Integer.class.getClassLoader());
    this.mContainsPremium = (Boolean) in.readValue(Boolean.class.getClassLoader());
  }

  public String getDiscountPercentage() {
    return mDiscountPercentage;
  }

  public int getDiscountPercentageTagVisibility() {
    return TextUtils.isEmpty(getDiscountPercentage()) ? View.GONE : View.VISIBLE;
  }

  public String getNormalPrice() {
    return mNormalPrice;
  }

  /**
   * The premium flag takes priority. When it is true the stored caption is ignored and the fixed
   * premium string is returned.
   */
  public String getPassCaption(Context context) {
    if (mContainsPremium) {
      return context.getString(R.string.premium_attraction_included_with_pass);
    }
    return mPassCaption;
  }

  public int getPassAdultCount() {
    return mPassAdultCount;
  }

  public int getPassChildCount() {
    return mPassChildCount;
  }

  public int getPassDayCount() {
    return mPassDayCount;
  }

  public Double getPassPrice() {
    return mPassPrice;
  }

  public List<Integer> getPassTicketIds() {
    return mPassTicketIds;
  }

  /**
   * Treats a missing normal price as 0, so the text is always a formatted amount. Non-numeric text
   * throws NumberFormatException from Double.parseDouble.
   */
  public String getNormalPriceText(Context context) {
    double normalPriceDouble = TextUtils.isEmpty(getNormalPrice()) ? 0 :
        Double.parseDouble(getNormalPrice());

    return String.format(context.getResources().getString(R.string.currency_format),
        AppUiUtils.getSavedLanguage(context),
        normalPriceDouble);
  }

  public String getPassCaptionText(Context context) {
    return getPassCaption(context);
  }

  /**
   * Only a day count of exactly 1 selects the singular word. Counts of 0, 2 and above use
   * day_plural.
   */
  private String getPassTitleChoiceOrDayFormat(Context context) {
    String titleChoiceOrDayFormat;

    if (mPassDayCount == 1) {
      titleChoiceOrDayFormat = context.getString(R.string.day_singular);
    } else {
      titleChoiceOrDayFormat = context.getString(R.string.day_plural);
    }

    return titleChoiceOrDayFormat;
  }

  public String getPassPriceText(Context context) {
    return String.format(context.getResources().getString(R.string.currency_format),
        AppUiUtils.getSavedLanguage(context),
        getPassPrice());
  }

  /**
   * Fills the title format with the day count and the matching word. For example, 3 days pass 3
   * and the day_plural text.
   */
  public String getPassTitleText(Context context) {
    return context.getString(R.string.view_pass_ticket_title_format,
        getPassDayCount(), getPassTitleChoiceOrDayFormat(context));
  }

  /**
   * Shows the participants row when at least one adult or one child is counted.
   */
  public int getPartipantsVisibility() {
    return (getPassAdultCount() > 0 || getPassChildCount() > 0) ? View.VISIBLE : View.GONE;
  }

  /**
   * Shows the normal price only when it is present and differs from the pass price after parsing.
   * For example, "30.00" against 25.0 is visible, while "25" against 25.0 is hidden because both
   * parse to the same double.
   */
  public int getNormalPriceVisibility() {
    if (!TextUtils.isEmpty(getNormalPrice())
        && Double.parseDouble(getNormalPrice()) != getPassPrice()) {
      return View.VISIBLE;
    }
    return View.GONE;
  }

  public Boolean getContainsPremium() {
    return mContainsPremium;
  }

  /**
   * Returns 0 when neither count is positive, which means no icon. Otherwise it picks the
   * combined, adult-only or child-only drawable.
   */
  public int getParticipantImageResId() {
    int res = 0;

    if (getPassAdultCount() > 0 && getPassChildCount() > 0) {
      res = R.drawable.ic_adult_and_child;
    } else if (getPassAdultCount() > 0 && getPassChildCount() <= 0) {
      res = R.drawable.ic_adult;
    } else if (getPassAdultCount() <= 0 && getPassChildCount() > 0) {
      res = R.drawable.ic_child;
    } else {
      res = 0;
    }
    return res;
  }

  /**
   * Builds the label from counts and localized nouns. For example, 2 adults and 1 child give "2"
   * plus adults_plural, then ", 1" plus child_singular. Non-positive counts are left out, and an
   * empty string results when both are.
   */
  public String getPassParticipantsText(Context context) {
    String participants = "";

    if (getPassAdultCount() > 0 && getPassChildCount() > 0) {
      participants =
          String.format("%s %s, %s %s",
              getPassAdultCount(),
              getPassAdultCount() == 1 ? context.getResources().getString(R.string.adult_singular)
                  : context.getResources().getString(R.string.adults_plural),
              getPassChildCount(),
              getPassChildCount() == 1 ? context.getResources().getString(R.string.child_singular)
                  : context.getResources().getString(R.string.children_plural));
    } else if (getPassAdultCount() > 0 && getPassChildCount() <= 0) {
      participants =
          String.format("%s %s", getPassAdultCount(),
              getPassAdultCount() == 1 ? context.getResources().getString(R.string.adult_singular)
                  : context.getResources().getString(R.string.adults_plural));
    } else if (getPassAdultCount() <= 0 && getPassChildCount() > 0) {
      participants =
          String.format("%s %s", getPassChildCount(),
              getPassChildCount() == 1 ? context.getResources().getString(R.string.child_singular)
                  : context.getResources().getString(R.string.children_plural));
    } else {
      participants = "";
    }
    return participants;
  }

  /**
   * A missing discount is replaced by an empty string before formatting, so the result still
   * contains the format's fixed text.
   */
  public String getDiscountPercentageText(Context context) {
    return String.format(context.getResources().getString(R.string.view_pass_ticket_discount_percentage_format),
        TextUtils.isEmpty(getDiscountPercentage()) ? "" : getDiscountPercentage());
  }

  public void setContainsPremium(Boolean mContainsPremium) {
    this.mContainsPremium = mContainsPremium;
  }

  public void setDiscountPercentage(String discountPercentage) {
    this.mDiscountPercentage = discountPercentage;
  }

  public void setNormalPrice(String normalPrice) {
    this.mNormalPrice = normalPrice;
  }

  public void setPassAdultCount(int passAdultCount) {
    this.mPassAdultCount = passAdultCount;
  }

  public void setPassCaption(String passCaption) {
    this.mPassCaption = passCaption;
  }

  public void setPassChildCount(int passChildCount) {
    this.mPassChildCount = passChildCount;
  }

  public void setPassDayCount(int passDayCount) {
    this.mPassDayCount = passDayCount;
  }

  public void setPassPrice(Double passPrice) {
    this.mPassPrice = passPrice;
  }

  public void setPassTicketIds(List<Integer> passTicketIds) {
    this.mPassTicketIds = passTicketIds;
  }

  /**
   * Returns a fixed literal whatever the ticket's state.
   */
  public String getSelectPassTypeString(){
    return "Great";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The field order must stay in step with the Parcel constructor. writeValue and writeList are
   * used so that nulls and the id list can be restored.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.mPassDayCount);
    dest.writeValue(this.mPassPrice);
    dest.writeString(this.mNormalPrice);
    dest.writeInt(this.mPassAdultCount);
    dest.writeInt(this.mPassChildCount);
    dest.writeString(this.mPassCaption);
    dest.writeString(this.mDiscountPercentage);
    dest.writeList(this.mPassTicketIds);
    dest.writeValue(this.mContainsPremium);
  }

  public static final Parcelable.Creator<ViewPassTicket> CREATOR =
      new Parcelable.Creator<ViewPassTicket>() {
        @Override
        public ViewPassTicket createFromParcel(Parcel source) {
          return new ViewPassTicket(source);
        }

        @Override
        public ViewPassTicket[] newArray(int size) {
          return new ViewPassTicket[size];
        }
      };
}
