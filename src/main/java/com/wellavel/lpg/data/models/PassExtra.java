/*
 * Models one purchasable pass extra deserialized by Gson, keeping prices as text. It adds helpers
 * that format those prices with the saved app language, render the HTML sub text, and turn
 * presence checks into View visibility constants. equals and hashCode compare all eight fields, so
 * two extras are equal only when every deserialized value matches.
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.Objects;

import app.ui.html.ListTagHandler;
import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class PassExtra {
  @SerializedName("pk")
  @Expose

  private int pk;
  @SerializedName("title")
  @Expose

  private String title;
  @SerializedName("short_description")
  @Expose

  private String shortDescription;
  @SerializedName("sub_text")
  @Expose

  private String subText;
  @SerializedName("price")
  @Expose

  private String price;
  @SerializedName("price_normal")
  @Expose

  private String priceNormal;
  /**
   * The boxed type lets this field stay null when the key is absent from the JSON.
   */
  @SerializedName("per_pass")
  @Expose

  private Boolean perPass;

  @SerializedName("image_url")
  @Expose

  private String imageUrl;

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public Boolean getPerPass() {
    return perPass;
  }

  public void setPerPass(Boolean perPass) {
    this.perPass = perPass;
  }

  public int getPk() {
    return pk;
  }

  public void setPk(int pk) {
    this.pk = pk;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getShortDescription() {
    return shortDescription;
  }

  public void setShortDescription(String shortDescription) {
    this.shortDescription = shortDescription;
  }

  public String getSubText() {
    return subText;
  }

  public void setSubText(String subText) {
    this.subText = subText;
  }

  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public String getPriceNormal() {
    return priceNormal;
  }

  public void setPriceNormal(String priceNormal) {
    this.priceNormal = priceNormal;
  }

  /**
   * An empty or null price becomes "0", so the result is the currency format applied to 0.0 and
   * never a null. Text that is not a number makes Double.valueOf throw NumberFormatException. The
   * format string receives the saved language first and the price second.
   */
  public String getFormattedPrice(Context context) {
    String price = TextUtils.isEmpty(getPrice()) ? "0" : getPrice();

    double parsedPrice = Double.valueOf(price);

    return String.format(context.getResources().getString(R.string.currency_format),
        AppUiUtils.getSavedLanguage(context),
        parsedPrice);
  }

  /**
   * Unlike getFormattedPrice, this returns null when the normal price is empty, so callers can
   * hide the struck-through price. Non-numeric text still throws NumberFormatException.
   */
  public String getFormattedNormalPrice(Context context) {
    String price = null;

    if (!TextUtils.isEmpty(getPriceNormal())) {
      double parsedPrice = Double.valueOf(getPriceNormal());

      price = String.format(context.getResources().getString(R.string.currency_format),
          AppUiUtils.getSavedLanguage(context),
          parsedPrice);
    }

    return price;
  }

  /**
   * Converts the sub text from HTML using ListTagHandler, then trims trailing whitespace. It
   * returns null when there is no sub text.
   */
  public String getFormattedSubText(Context context) {
    String editedSubText = null;

    if (!TextUtils.isEmpty(getSubText())) {
      editedSubText =
          AppUiUtils.trimTrailingWhitespace(ListTagHandler.fromHtml(context, getSubText()));
    }

    return editedSubText;
  }

  public int getSubTextVisibility() {
    return TextUtils.isEmpty(getSubText()) ? View.GONE : View.VISIBLE;
  }

  /**
   * Formats the price only to test it, so this hides the view exactly when getFormattedNormalPrice
   * returns null or empty.
   */
  public int getFormattedPriceNormalVisibility(Context context) {
    return TextUtils.isEmpty(getFormattedNormalPrice(context)) ? View.GONE : View.VISIBLE;
  }

  /**
   * The view is hidden only if the formatted string is empty, because an empty raw price is
   * formatted as 0 first.
   */
  public int getFormattedPriceVisibility(Context context) {
    return TextUtils.isEmpty(getFormattedPrice(context)) ? View.GONE : View.VISIBLE;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    PassExtra passExtra = (PassExtra) o;
    return pk == passExtra.pk
        && Objects.equals(title, passExtra.title)
        && Objects.equals(shortDescription, passExtra.shortDescription)
        && Objects.equals(subText, passExtra.subText)
        && Objects.equals(price, passExtra.price)
        && Objects.equals(priceNormal, passExtra.priceNormal)
        && Objects.equals(perPass, passExtra.perPass)
        && Objects.equals(imageUrl, passExtra.imageUrl);
  }

  /**
   * Hashes the same fields that equals compares, so equal extras always produce the same hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(pk, title, shortDescription, subText, price, priceNormal, perPass,
        imageUrl);
  }
}
