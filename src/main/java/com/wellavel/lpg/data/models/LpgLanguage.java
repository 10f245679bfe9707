/*
 * Describes one selectable language by its code, display name and flag drawable, as a Gson model
 * read from "code" and "name" or as an instance built from a code. It can be passed between
 * Android components as a Parcelable. getLPGLanguage maps one of ten known codes to a localized
 * title and flag and falls back to US English for anything else. getLanguageOptions lists the same
 * ten codes, and getLocale turns a code into a locale string. getFlag derives a drawable from the
 * code alone, while getFlagResourceId returns whatever id was stored.
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

import uk.co.omobile.thelondonpass.R;

public class LpgLanguage implements Parcelable {
  @SerializedName("code")
  @Expose
  private String mCode;
  @SerializedName("name")
  @Expose
  private String mDisplayName;
  /**
   * This field has no serialized name, so its value comes from getLPGLanguage, the setter or
   * unparcelling. Otherwise it stays 0.
   */
  private int mFlagResourceId;

  public LpgLanguage() {
  }

  /**
   * Builds a new instance on each call and reads the title from the given Context's resources. For
   * example, "fr" yields the French title and flag_fr. An unlisted code such as "nl" goes to the
   * default branch, so the returned code can differ from the argument.
   */
  public static LpgLanguage getLPGLanguage(Context context, String code) {
    LpgLanguage lpgLanguage = new LpgLanguage();
    lpgLanguage.setCode(code);
    try {
      switch (code) {
        case "en-us":
          lpgLanguage.setDisplayName(context.getString(R.string.usa_english_title));
          lpgLanguage.setFlagResourceId(R.drawable.flag_en);
          break;
        case "en-uk":
          lpgLanguage.setDisplayName(context.getString(R.string.uk_english_title));
          lpgLanguage.setFlagResourceId(R.drawable.flag_uk);
          break;
        case "de":
          lpgLanguage.setDisplayName(context.getString(R.string.germany_german_title));
          lpgLanguage.setFlagResourceId(R.drawable.flag_de);
          break;
        case "zh-hans":
          lpgLanguage.setDisplayName(context.getString(R.string.china_chinese_title));
          lpgLanguage.setFlagResourceId(R.drawable.flag_zh);
          break;
        case "it":
          lpgLanguage.setDisplayName(context.getString(R.string.italy_italian_title));
          lpgLanguage.setFlagResourceId(R.drawable.flag_it);
          break;
        case "es":
          lpgLanguage.setDisplayName(context.getString(R.string.spain_spanish_title));
          lpgLanguage.setFlagResourceId(R.drawable.flag_es);
          break;
        case "fr":
          lpgLanguage.setDisplayName(context.getString(R.string.france_french_title));
          lpgLanguage.setFlagResourceId(R.drawable.flag_fr);
          break;
        case "pt":
          lpgLanguage.setDisplayName(context.getString(R.string.portugal_portuguese_title));
          lpgLanguage.setFlagResourceId(R.drawable.flag_pt);
          break;
        // Japanese and Korean share the generic flag_unknown drawable, because no country flag is
        // assigned to them.
        case "ja":
          lpgLanguage.setDisplayName(context.getString(R.string.japanese_title));
          lpgLanguage.setFlagResourceId(R.drawable.flag_unknown);
          break;
        case "ko":
          lpgLanguage.setDisplayName(context.getString(R.string.korean_title));
          lpgLanguage.setFlagResourceId(R.drawable.flag_unknown);
          break;
        // Overwrites the code with "en-us", so an unknown input always comes back as a consistent
        // US English entry.
        default:
          lpgLanguage.setDisplayName(context.getString(R.string.usa_english_title));
          lpgLanguage.setFlagResourceId(R.drawable.flag_en);
          lpgLanguage.setCode("en-us");
          break;
      }
    } catch (IndexOutOfBoundsException e) {
      Timber.e("Language string is not available");
      lpgLanguage.setDisplayName(context.getString(R.string.usa_english_title));
      lpgLanguage.setFlagResourceId(R.drawable.flag_en);
      lpgLanguage.setCode("en-us");
    }
    return lpgLanguage;
  }

  /**
   * Returns a fresh mutable list on each call, so callers may change it without affecting later
   * calls. The codes match the cases handled by getLPGLanguage and getLocale.
   */
  public static List<String> getLanguageOptions() {
    List<String> languageList = new ArrayList<>();
    languageList.add("en-us");
    languageList.add("de");
    languageList.add("it");
    languageList.add("es");
    languageList.add("fr");
    languageList.add("en-uk");
    languageList.add("pt");
    languageList.add("zh-hans");
    languageList.add("ja");
    languageList.add("ko");
    return languageList;
  }

  /**
   * Only "en-us" and unknown codes return a full tag, "en-US" from Locale.US. The other codes
   * return a bare language subtag. For example, "en-uk" gives "en" and "zh-hans" gives "zh".
   */
  public static String getLocale(String s) {
    switch (s) {
      case "en-us":
        return Locale.US.toLanguageTag();
      case "de":
        return Locale.GERMAN.getLanguage();
      case "it":
        return Locale.ITALIAN.getLanguage();
      case "es":
        return "es";
      case "fr":
        return Locale.FRENCH.getLanguage();
      case "en-uk":
        return Locale.UK.getLanguage();
      case "pt":
        return "pt";
      case "zh-hans":
        return Locale.CHINESE.getLanguage();
      case "ja":
        return "ja";
      case "ko":
        return "ko";
      default:
        return Locale.US.toLanguageTag();
    }
  }

  public String getCode() {
    return mCode;
  }

  public String getDisplayName() {
    return mDisplayName;
  }

  /**
   * Chooses the flag from the code rather than from the stored flag id, so both can disagree if
   * they were set separately. A null code makes the string switch throw NullPointerException.
   */
  public int getFlag() {
    switch (getCode()) {
      case "zh-hans":
        return R.drawable.flag_zh;
      case "de":
        return R.drawable.flag_de;
      case "it":
        return R.drawable.flag_it;
      case "es":
        return R.drawable.flag_es;
      case "fr":
        return R.drawable.flag_fr;
      case "en-uk":
        return R.drawable.flag_uk;
      case "pt":
        return R.drawable.flag_pt;
      case "ko":
      case "ja":
        return R.drawable.flag_unknown;
      case "en-us":
      default:
        return R.drawable.flag_en;
    }
  }

  public int getFlagResourceId() {
    return mFlagResourceId;
  }

  public void setCode(String code) {
    this.mCode = code;
  }

  public void setDisplayName(String displayName) {
    this.mDisplayName = displayName;
  }

  public void setFlagResourceId(int flagResourceId) {
    this.mFlagResourceId = flagResourceId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here must match the read order in the Parcel constructor below. Changing one
    // side without the other would put values into the wrong fields.
    dest.writeString(this.mCode);
    dest.writeString(this.mDisplayName);
    dest.writeInt(this.mFlagResourceId);
  }

  protected LpgLanguage(Parcel in) {
    this.mCode = in.readString();
    this.mDisplayName = in.readString();
    this.mFlagResourceId = in.readInt();
  }

  /**
   * Android requires this static creator to rebuild instances from a Parcel and to allocate typed
   * arrays.
   */
  public static final Parcelable.Creator<LpgLanguage> CREATOR =
      new Parcelable.Creator<LpgLanguage>() {
        @Override
        public LpgLanguage createFromParcel(Parcel source) {
          return new LpgLanguage(source);
        }

        @Override
        public LpgLanguage[] newArray(int size) {
          return new LpgLanguage[size];
        }
      };
}
