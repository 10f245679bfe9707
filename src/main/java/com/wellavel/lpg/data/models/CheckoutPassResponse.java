/*
 * Holds one checkout pass answer filled by Gson from the keys "days", "adults", "children",
 * "price" and "voucher_code". It also builds localized adult and child count labels from the
 * stored counts.
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.content.Context;

import uk.co.omobile.thelondonpass.R;

public class CheckoutPassResponse {

  @SerializedName("days")
  @Expose

  private int mDays;
  @SerializedName("adults")
  @Expose

  private int mNumberOfAdults;
  @SerializedName("children")
  @Expose

  private int mNumberOfChildren;
  /**
   * The price is kept as the raw text from the response, with no numeric parsing.
   */
  @SerializedName("price")
  @Expose

  private String mPassPrice;
  /**
   * There is no setter for this field, so only deserialization or reflection fills it.
   */
  @SerializedName("voucher_code")
  @Expose
  private String mVoucherCode;

  public String getVoucherCode() {
    return mVoucherCode;
  }

  public int getDays() {
    return mDays;
  }

  /**
   * Only a count of exactly 1 picks the singular format. Any other count, including 0 or a
   * negative value, uses the plural format. For example, 0 adults gives the plural string with 0
   * filled in.
   */
  public String getFormattedNumberOfAdultsString(Context context) {
    String numberOfAdultsString = "";

    if (getNumberOfAdults() == 1) {
      numberOfAdultsString = String.format(context.getString(R.string.adult_singular_format),
          getNumberOfAdults());
    } else {
      numberOfAdultsString = String.format(context.getString(R.string.adults_plural_format),
          getNumberOfAdults());
    }
    return numberOfAdultsString;
  }

  /**
   * Follows the same rule as the adult label. A count of 1 uses child_singular_format, and every
   * other count uses children_plural_format.
   */
  public String getFormattedNumberOfChildrenString(Context context) {
    String numberOfChildrenString = "";

    if (getNumberOfChildren() == 1) {
      numberOfChildrenString = String.format(context.getString(R.string.child_singular_format),
          getNumberOfChildren());
    } else {
      numberOfChildrenString = String.format(context.getString(R.string.children_plural_format),
          getNumberOfChildren());
    }
    return numberOfChildrenString;
  }

  public int getNumberOfAdults() {
    return mNumberOfAdults;
  }

  public int getNumberOfChildren() {
    return mNumberOfChildren;
  }

  public String getPassPrice() {
    return mPassPrice;
  }

  public void setDays(int days) {
    this.mDays = days;
  }

  public void setNumberOfAdults(int numberOfAdults) {
    this.mNumberOfAdults = numberOfAdults;
  }

  public void setNumberOfChildren(int numberOfChildren) {
    this.mNumberOfChildren = numberOfChildren;
  }

  public void setPassPrice(String passPrice) {
    this.mPassPrice = passPrice;
  }
}
