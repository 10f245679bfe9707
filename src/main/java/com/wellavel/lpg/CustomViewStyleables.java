package com.wellavel.lpg;

import uk.co.omobile.thelondonpass.R;

/**
 * The styleable attribute arrays (res/values/attrs_views.xml) that the app's own views read, under the names they use.
 */
public final class CustomViewStyleables {
    public static final int[] VIEW_TITLE_TEXT = R.styleable.ViewTitleText;
    public static final int[] VIEW_TITLE_TEXT_CHOICE = R.styleable.ViewTitleTextChoice;
    public static final int[] WEEK_DAY_PICKER = R.styleable.WeekDayPicker;
    public static final int[] SeeAllTitleView = R.styleable.SeeAllTitleView;
    public static final int[] SelectableImageButton = R.styleable.SelectableImageButton;
    public static final int[] FeedbackInputText = R.styleable.FeedbackInputText;
    public static final int[] CirclePagerIndicator = R.styleable.CirclePagerIndicator;
    public static final int[] ExpandedToolbar = R.styleable.ExpandedToolbar;

    private CustomViewStyleables() {
    }
}
