/*
 * Shared static helpers for the UI layer. They build network-constrained WorkManager requests,
 * filter listings, categories and attraction ids into de-duplicated lists, map codes to labels,
 * currency symbols and column counts, resolve theme attributes into colors and drawables, and show
 * dialogs and snackbars. The dialog path runs from the public show methods through
 * showActionDialog, which inflates a two, three or four button layout and wires each button to a
 * private helper. Each such helper dismisses the dialog before it runs the caller's listener. The
 * class holds no state; every method works only on its arguments and the given Context or View.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.Worker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.wellavel.lpg.data.models.ActionDialogData;
import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.data.models.DigitalPass;
import com.wellavel.lpg.data.models.GoPassType;
import com.wellavel.lpg.data.models.Listing;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import app.databinding.FourActionDialogBinding;
import app.databinding.ThreeActionDialogBinding;
import app.databinding.TwoActionDialogBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import uk.co.omobile.thelondonpass.R;

public class AppUiUtils {
    /**
     * Callback fired by addKeyboardVisibilityListener only when the estimated soft keyboard state
     * flips, never on every layout pass.
     */
    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean keyboardVisible);
    }
    /**
     * Builds a single-run request for workerClass that WorkManager holds back until a network
     * connection is present; charging is explicitly not required. The tag is attached so callers
     * can find or cancel the work by tag.
     */
    public static OneTimeWorkRequest createConnectedOneTimeWorkRequest(Class<? extends Worker> workerClass,
                                                                       String tag) {
        Constraints constraints = new Constraints.Builder()
                .setRequiresCharging(false)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest.Builder workerRequestBuilder =
                new OneTimeWorkRequest.Builder(workerClass);
        workerRequestBuilder.setConstraints(constraints).addTag(tag);
        return workerRequestBuilder.build();
    }

    /**
     * Same constraints as the one-time variant, but the worker repeats every 360 minutes, which is
     * 6 hours.
     */
    public static PeriodicWorkRequest createConnectedPeriodicWorkRequest(Class<? extends Worker> workerClass, String tag) {
        Constraints constraints = new Constraints.Builder()
                .setRequiresCharging(false)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        PeriodicWorkRequest.Builder workerRequestBuilder = new PeriodicWorkRequest.Builder(workerClass, 360, TimeUnit.MINUTES);
        workerRequestBuilder.setConstraints(constraints).addTag(tag);
        return workerRequestBuilder.build();
    }

    /**
     * Treats a null list and a list with no elements alike, so callers can test both with one
     * call.
     */
    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Keeps each listing that has at least one category whose name equals categoryName, ignoring
     * case. The HashSet drops a listing that matches through several categories, so it appears
     * once, but the result order follows the set, not the input order.
     */
    public static List<Listing> filterListingsByCategoryName(List<Listing> listings, String categoryName) {
        Set<Listing> filteredListings = new HashSet<>();
        for (Listing listing :
                listings) {
            for (Category category:
                 listing.getCategories()) {
                if(category.getName().equalsIgnoreCase(categoryName)) {
                    filteredListings.add(listing);

                }
            }
        }
        return new ArrayList<>(filteredListings);
    }

    /**
     * A category is kept when any active listing both has a sub type contained in subCategoryTypes
     * and lists that category among its own. The set holds each category once even if many
     * listings match, and the returned order is the set's.
     */
    public static ArrayList<Category> getCategoriesForSubTypes(List<Listing> activeListings, List<Category> activeCategories, List<String> subCategoryTypes) {
        Set<Category> categoryListings = new HashSet<>();
        for (Category category : activeCategories) {
            for (Listing listing : activeListings) {
                if(subCategoryTypes.contains(listing.getListingSubType()) && listing.getCategories().contains(category)) {
                    categoryListings.add(category);
                }
            }

        }
        return new ArrayList<>(categoryListings);
    }

    /**
     * Returns the lowercase English name of today's weekday from the default-locale calendar. An
     * out-of-range value falls into the default branch and is reported as "monday".
     */
    public static String getCurrentDayName() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        int day = calendar.get(Calendar.DAY_OF_WEEK); //1 - Sunday
        String dayOfTheWeek;

        switch (day) {
            case Calendar.SUNDAY:
                dayOfTheWeek = "sunday";
                break;
            case Calendar.MONDAY:
            default:
                dayOfTheWeek = "monday";
                break;
            case Calendar.TUESDAY:
                dayOfTheWeek = "tuesday";
                break;
            case Calendar.WEDNESDAY:
                dayOfTheWeek = "wednesday";
                break;
            case Calendar.THURSDAY:
                dayOfTheWeek = "thursday";
                break;
            case Calendar.FRIDAY:
                dayOfTheWeek = "friday";
                break;
            case Calendar.SATURDAY:
                dayOfTheWeek = "saturday";
                break;
        }
        return dayOfTheWeek;
    }

    /**
     * Maps the short pass type codes "all", "exp" and "byo" to localized labels. Any other code
     * yields an empty string.
     */
    public static String  getPassTypeLabel(Context context, String name){
        String label = "";
        switch(name){
            case "all":
                label = context.getString(R.string.all_inclusive);
                break;
            case "exp":
                label = context.getString(R.string.explorer);
                break;
            case "byo":
                label = context.getString(R.string.build_your_own);
                break;
        }
        return label;
    }

    /**
     * Reads an Android system property by running the getprop command and taking the first line of
     * its output. An IOException while starting or reading yields null. The reader is closed in
     * the try block and again in finally, so the stream is released even when readLine throws.
     */
    private static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return line;
    }

    /**
     * A category is kept only when it has a name, its type passes the filter, and at least one
     * listing contains it. A null categoryType list switches the type filter off, so every named
     * category with a listing is kept.
     */
    public static List<Category> filterCategoriesWithListings(List<Category> categories, List<Listing> listings, List<String> categoryType) {
        Set<Category> categoryListings = new HashSet<>();
        for (Category category : categories) {
            if (category.getName() != null
                    && (categoryType == null || categoryType.contains(category.getCategoryType()))) {
                for (Listing listing : listings) {

                    if (listing.getCategories().contains(category)) {
                        categoryListings.add(category);
                    }
                }
            }
        }
        return new ArrayList<>(categoryListings);
    }

    /**
     * Maps a card layout name to its numeric counterpart.
     *
     * @param cardLayout A UI-friendly name for a card layout alternative.
     * @return Number associated with the specified card layout, 7 for any other name.
     */
    public static int cardLayoutColumnCount(final String cardLayout) {
        // Only the four names below have their own numbers; a null name would make the string
        // switch throw.
        switch (cardLayout) {
            case "one_large_card_three_list_cards":
                return 4;
            case "one_large_card_two_grid_cards":
                return 5;
            case "three_list_cards":
                return 6;
            case "four_grid_cards":
                return 7;
        }
        return 7;
    }

    /**
     * mutate gives the wrapped drawable its own state, so the tint is not applied to other
     * drawables loaded from the same resource.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable wrap = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrap, color);
        return wrap;
    }

    /**
     * Hides the soft keyboard for the window that holds the view. A null view or a missing input
     * method service makes this do nothing.
     */
    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Treats the device as MIUI when the MIUI version property is non-empty; a null from
     * getSystemProperty also counts as not MIUI.
     */
    public static boolean isMiuiDevice() {
        String miuiVersionProp = getSystemProperty("ro.miui.ui.version.name");
        return !TextUtils.isEmpty(miuiVersionProp);
    }

    /**
     * Counts a network that is still connecting as connected. A missing ConnectivityManager or no
     * active network gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            isConnected = (networkInfo != null && networkInfo.isConnectedOrConnecting());
        }
        return isConnected;
    }

    /**
     * Null is rejected before matching, and the whole string must match the platform email
     * pattern.
     */
    public static boolean isValidEmail(final String emailAddress) {
        return emailAddress != null && Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
    }

    /**
     * Empty and null input return false before the platform web URL pattern is tried.
     */
    public static boolean isValidUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }


    /**
     * Tries the store app through a market URI first. If no activity can handle it, the same
     * package page is opened as a web URL instead.
     */
    private static void openPlayStore(Activity activity, View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * The dialog is dismissed before the caller's listener runs, so the listener can open another
     * dialog without the first one still showing.
     */
    private static void dismissAndInvokeTwoActionPrimary(Dialog dialog, View.OnClickListener primaryOnClickListener, View view) {
        dialog.dismiss();
        primaryOnClickListener.onClick(view);
    }

    /**
     * Closes the dialog only; no caller listener is run for this button.
     */
    private static void dismissTwoActionSecondary(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissAndInvokeThreeActionFirst(Dialog dialog, View.OnClickListener firstOnClickListener, View view) {
        dialog.dismiss();
        firstOnClickListener.onClick(view);
    }

    private static void dismissAndInvokeThreeActionSecond(Dialog dialog, View.OnClickListener secondOnClickListener, View view) {
        dialog.dismiss();
        secondOnClickListener.onClick(view);
    }

    private static void dismissThreeActionCancel(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissAndInvokeFourActionFirst(Dialog dialog, View.OnClickListener firstOnClickListener, View view) {
        dialog.dismiss();
        firstOnClickListener.onClick(view);
    }

    private static void dismissAndInvokeFourActionSecond(Dialog dialog, View.OnClickListener secondOnClickListener, View view) {
        dialog.dismiss();
        secondOnClickListener.onClick(view);
    }

    private static void dismissAndInvokeFourActionThird(Dialog dialog, View.OnClickListener thirdOnClickListener, View view) {
        dialog.dismiss();
        thirdOnClickListener.onClick(view);
    }

    private static void dismissFourActionCancel(Dialog dialog, View view) {
        dialog.dismiss();
    }


    /**
     * Unknown codes fall through to the default branch and get "$", the same as "USD". "SEK" is
     * returned as the code itself rather than a symbol.
     */
    public static String getCurrencySymbol(String currencyCode) {
        switch (currencyCode) {
            case "GBP":
                return "£";
            case "USD":
            default:
                return "$";
            case "EUR":
                return "€";
            case "SGD":
                return "S$";
            case "THB":
                return "฿";
            case "AED":
                return "\u062f.\u0625";
            case "SEK":
                return "SEK";
            case "AUD":
                return "AU$";
        }
    }

    /**
     * Nothing is shown once the activity is finishing. An unrecognized promptType leaves all four
     * texts empty and still shows the dialog. The single action opens the store page for this app.
     */
    public static void showUpdatePrompt(Activity activity, String promptType) {
        if (!activity.isFinishing()) {
            String title = "";
            String content = "";
            String buttonLabel = "";
            String cancelButtonLabel = "";
            switch (promptType) {
                case "hard_update_prompt":
                    title = activity.getString(R.string.app_update_required);
                    content = activity.getString(R.string.update_required_description);
                    buttonLabel = activity.getString(R.string.update_button);
                    cancelButtonLabel = activity.getString(R.string.no_thanks);
                    break;
                case "soft_update_prompt":
                    title = activity.getString(R.string.new_version_available);
                    content = activity.getString(R.string.check_for_updates);
                    buttonLabel = activity.getString(R.string.update_button);
                    cancelButtonLabel = activity.getString(R.string.no_thanks);
                    break;
            }
            showDefaultActionDialog(activity,
                    (View view) -> openPlayStore(activity, view),
                    new ActionDialogData(title,
                            content,
                            buttonLabel,
                            cancelButtonLabel));
        }

    }

    /**
     * Orders zero after every other value, and compares non-zero values numerically. Example: (0,
     * 5) returns 1, so 0 sorts after 5; (3, 5) returns a negative value; (0, 0) returns 0.
     */
    public static int compareNullableIntegers(Integer a, Integer b) {
        if (a == 0 && b == 0) {
            return 0;
        } else if (a == 0) {
            return 1;
        } else if (b == 0) {
            return -1;
        } else {
            return Integer.compare(a, b);
        }

    }

    /**
     * Builds and shows a dialog whose layout is chosen by data.getDialogType(). When the window is
     * null nothing is shown. A type not named below sets no content view but the dialog is still
     * styled and shown. The two-action layout uses only the first listener; the third listener is
     * used only by the four-action layout.
     */
    private static void showActionDialog(Context context,
                                         View.OnClickListener firstButtonOnClickListener,
                                         View.OnClickListener secondButtonOnClickListener,
                                         View.OnClickListener thirdButtonOnClickListener,
                                         ActionDialogData data) {
        Dialog dialog = new Dialog(context, R.style.BaseDialog);
        Window window = dialog.getWindow();
        if (window != null) {
            switch (data.getDialogType()) {
                case "two_action_dialog":
                    TwoActionDialogBinding twoActionDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_two_action, null, false);
                    twoActionDialogBinding.setData(data);
                    dialog.setContentView(twoActionDialogBinding.getRoot());
                    twoActionDialogBinding.firstButton.setOnClickListener((View v) -> {
                        dismissAndInvokeTwoActionPrimary(dialog, firstButtonOnClickListener, v);
                    });
                    twoActionDialogBinding.cancelButton.setOnClickListener((View v) -> {
                        dismissTwoActionSecondary(dialog, v);
                    });
                    break;
                case "three_action_dialog":
                    ThreeActionDialogBinding threeActionDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_three_action, null, false);
                    threeActionDialogBinding.setData(data);
                    dialog.setContentView(threeActionDialogBinding.getRoot());
                    threeActionDialogBinding.firstButton.setOnClickListener((View v) -> {
                        dismissAndInvokeThreeActionFirst(dialog, firstButtonOnClickListener, v);
                    });
                    threeActionDialogBinding.secondButton.setOnClickListener((View v) -> {
                        dismissAndInvokeThreeActionSecond(dialog, secondButtonOnClickListener, v);
                    });
                    threeActionDialogBinding.cancelButton.setOnClickListener((View v) -> {
                        dismissThreeActionCancel(dialog, v);
                    });
                    break;
                case "four_action_dialog":
                    FourActionDialogBinding fourActionDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_four_action, null, false);
                    fourActionDialogBinding.setData(data);
                    dialog.setContentView(fourActionDialogBinding.getRoot());
                    fourActionDialogBinding.firstButton.setOnClickListener((View v) -> {
                        dismissAndInvokeFourActionFirst(dialog, firstButtonOnClickListener, v);
                    });
                    fourActionDialogBinding.secondButton.setOnClickListener((View v) -> {
                        dismissAndInvokeFourActionSecond(dialog, secondButtonOnClickListener, v);
                    });
                    fourActionDialogBinding.thirdButton.setOnClickListener((View v) -> {
                        dismissAndInvokeFourActionThird(dialog, thirdButtonOnClickListener, v);
                    });
                    fourActionDialogBinding.cancelButton.setOnClickListener((View v) -> {
                        dismissFourActionCancel(dialog, v);
                    });
                    break;
            }

            // Animation, full-width size and centered gravity are set on the window after the
            // content is in place and before show.
            window.getAttributes().windowAnimations = R.style.BaseDialogAnimation;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            dialog.show();
        }

    }

    /**
     * Method to show error snackbar
     *
     * @param parentView    ParentView
     * @param errorMessage  Error Message
     */
    public static void showErrorSnackbar(View parentView, String errorMessage) {
        // A null parent view means nothing is shown. Background and text colors come from theme
        // attributes, so the look follows the active theme.
        if(parentView != null) {
            final Snackbar snackbar = Snackbar.make(parentView, errorMessage, Snackbar.LENGTH_LONG);
            final View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(resolveThemeColor(snackbarView.getContext(), R.attr.ErrorSnackBarBackgroundColor));
            // snackbar_text is the message view inside the Material snackbar layout; recoloring it
            // keeps the text readable on the error background.
            TextView textView = snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(resolveThemeColor(snackbarView.getContext(), R.attr.ErrorSnackBarBarTextColor));
            snackbar.show();
        }

    }

    /**
     * Forwards all three listeners; which of them are used depends on the dialog type inside data.
     */
    public static void showThreeListenerActionDialog(Context context, View.OnClickListener firstButtonOnClickListener, View.OnClickListener secondButtonOnClickListener, View.OnClickListener thirdButtonOnClickListener, ActionDialogData data) {
            showActionDialog(context, firstButtonOnClickListener, secondButtonOnClickListener, thirdButtonOnClickListener, data);

    }

    /**
     * Shows the intro dialog pinned to the bottom of the screen at full width. A null context
     * returns at once.
     */
    public static void showItineraryIntroDialog(Context context, View.OnClickListener closeButtonOnClickListener) {
        if(context == null) {
            return;
        }
        Dialog dialog = new Dialog(context, R.style.BaseDialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.BaseDialogAnimation;
        dialog.setContentView(R.layout.dialog_itinerary_intro);
        TextView closeButton = dialog.findViewById(R.id.btn_dialog_intinerarry_intro);
        closeButton.setOnClickListener((View v) -> {
            dismissAndInvokeIntroListener(dialog, closeButtonOnClickListener, v);
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Dismisses first, then runs the close listener only when one was given, so callers may pass
     * null.
     */
    private static void dismissAndInvokeIntroListener(Dialog dialog, View.OnClickListener closeButtonOnClickListener, View v) {
        dialog.dismiss();
        if(closeButtonOnClickListener!=null){
            closeButtonOnClickListener.onClick(v);
        }
    }

    /**
     * Convenience method to show a snackbar-like view with a thumbnail and a text, sliding in at
     * the top of the given group.
     *
     * @param context      Application's or activity's environment or context.
     * @param parentView   The group the view is added to.
     * @param title        Text shown in the view.
     * @param thumbnailUrl URL of the thumbnail image.
     */
    public static void showListingAddedSnackbar(final Context context, final ViewGroup parentView,
                                                final String title, final String thumbnailUrl) {
        // Uses no vertical offset, so the view sits one normal spacing below the top of the group.
        showListingAddedSnackbarWithOffset(context, parentView, title, thumbnailUrl, 0);
    }

    /**
     * @param context      Application's or activity's environment or context.
     * @param parentView   The group the view is added to.
     * @param title        Text shown in the view.
     * @param thumbnailUrl URL of the thumbnail image.
     * @param shiftY       Value to shift the view down on the Y axis.
     */
    public static void showListingAddedSnackbarWithOffset(final Context context,
                                                          final ViewGroup parentView,
                                                          final String title,
                                                          final String thumbnailUrl,
                                                          final int shiftY) {
        // Both context and parent must be present, or nothing happens.
        if (context != null && parentView != null) {
            FrameLayout currentSnackbarView = parentView.findViewById(R.id.card_listing_added_snackbar);
            // Removing any view already in the group with this id keeps at most one such view on
            // screen when calls follow each other quickly.
            if (currentSnackbarView != null) {
                parentView.removeView(currentSnackbarView);
            }
            Resources r = context.getResources();
            int listingAddedSnackbarHeight = r.getDimensionPixelSize(R.dimen.view_listing_added_height);
            int normalSpacing = r.getDimensionPixelSize(R.dimen.spacing_normal);
            FrameLayout newSnackbarView = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.view_listing_added_snackbar, null);
            Animation slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_top);
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listingAddedSnackbarHeight);
            // The top margin adds shiftY to the normal spacing. Example: with a spacing of 16 px
            // and shiftY 40, the view starts 56 px from the top, while the other three margins
            // stay 16 px.
            marginLayoutParams.setMargins(normalSpacing, normalSpacing + shiftY, normalSpacing,
                    normalSpacing);
            newSnackbarView.setLayoutParams(marginLayoutParams);
            parentView.addView(newSnackbarView);
            AppCompatImageView imageView = newSnackbarView.findViewById(R.id.iv_listing_added_snackbar);
            // Glide loads the thumbnail asynchronously and center-crops it to fill the image view.
            Glide.with(context).load(thumbnailUrl)
                    .apply(new RequestOptions().centerCrop())
                    .into(imageView);
            AppCompatTextView titleTextView = newSnackbarView.findViewById(R.id.text_body);
            titleTextView.setText(title);
            // The view is added to the group before the slide-in starts. The listener receives
            // both the view and its parent for the end of the animation.
            slideInAnimation.setAnimationListener(new ListingAddedAnimationListener(newSnackbarView, parentView));
            newSnackbarView.startAnimation(slideInAnimation);
        }
    }

    /**
     * Method to show Two action alert dialog
     *
     * @param context                      Activity Context
     * @param firstButtonOnClickListener     Click listener for first button on the dialog
     * @param secondButtonOnClickListener     Click listener for second button on the dialog
     * @param data                         Data needed to be shown in the dialog
     */

    public static void showTwoListenerActionDialog(Context context, View.OnClickListener firstButtonOnClickListener, View.OnClickListener secondButtonOnClickListener, ActionDialogData data) {
            // Passes null as the third listener, so only layouts that use the first two buttons
            // can be used here.
            showActionDialog(context, firstButtonOnClickListener, secondButtonOnClickListener, null, data);

    }


    /**
     * Detects the soft keyboard from the change in the visible window frame, measured against the
     * first layout pass. The view must stay attached for the listener to keep firing. The listener
     * is also stored as the view's tag, which replaces any tag set before.
     */
    public static void addKeyboardVisibilityListener(final View view, final KeyboardVisibilityListener listener) {
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean keyboardShown;
            private int initialHeightDiff = -1; // Store the initial difference, -1 means not measured yet

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                view.getWindowVisibleDisplayFrame(r);
                int rootViewHeight = view.getRootView().getHeight();
                // The gap between the root view height and the visible frame height covers system
                // bars plus any keyboard.
                int heightDiff = rootViewHeight - (r.bottom - r.top);

                // Initialize initialHeightDiff on first call
                if (initialHeightDiff == -1) {
                    // The first measurement becomes the baseline, so bars that are always present
                    // count as zero.
                    initialHeightDiff = heightDiff;
                }

                // Calculate the difference from the initial state
                int heightDiffFromInitial = heightDiff - initialHeightDiff;
                // The gap between the two thresholds, more than 50 and at most 100 px, changes
                // nothing, so small layout jitter does not toggle the state. Example: a baseline
                // of 72 and a later gap of 900 give 828, which reports the keyboard shown; a later
                // gap of 80 gives 8, which reports it hidden.
                if (heightDiffFromInitial > 100) { // Keyboard is likely shown, value depends on density
                    if (!keyboardShown) {
                        keyboardShown = true;
                        listener.onVisibilityChanged(true);
                    }
                } else if (heightDiffFromInitial < 50) { // Keyboard is likely hidden
                    if (keyboardShown) {
                        keyboardShown = false;
                        listener.onVisibilityChanged(false);
                    }
                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        view.setTag(globalLayoutListener);
    }

    /**
     * Method to show an action dialog with a single click listener
     *
     * @param context                      Activity Context
     * @param doneButtonOnClickListener    Click listener for first button on the dialog
     * @param data                         Data needed to be shown in the dialog
     */
    public static void showDefaultActionDialog(Context context, View.OnClickListener doneButtonOnClickListener, ActionDialogData data) {
        // Only the first button gets a listener, so data should name a dialog type with a single
        // action plus cancel.
        showActionDialog(context, doneButtonOnClickListener, null, null, data);
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input. BitmapFactory returns null
     * when the decoded bytes are not a supported image.
     */
    public static Bitmap decodeBase64Bitmap(String base64ImageData) {
        byte[] imageByteArray = Base64.decode(base64ImageData, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
    }

    /**
     * @param text input text that is to be trimmed
     * @return String this function trims the input trailing whitespace if any
     */

    public static String trimTrailingWhitespace(Spanned text) {
        // A null input gives an empty string rather than null.
        if (text == null) {
            return "";
        }
        // end walks backward from the last index until it finds a non-whitespace character.
        // Example: "ab  " has length 4; indexes 3 and 2 are spaces, index 1 is 'b', so
        // subSequence(0, 2) gives "ab". An all-whitespace input ends at -1 and gives "". Spans are
        // dropped by toString.
        int end = text.length();
        // Get rid of trailing whitespace
        while (--end >= 0 && Character.isWhitespace(text.charAt(end))) {
            // do nothing
        }
        return text.subSequence(0, end + 1).toString();
    }

    /**
     * Setting the bounds to the full size makes the drawable fill the whole bitmap. ARGB_8888 uses
     * 4 bytes per pixel, so 100 by 100 takes 40,000 bytes.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Durations under an hour are shown in minutes, with the singular unit only for exactly 1.
     * Longer durations are rounded up to whole hours. Example: 60 gives 1 hour (singular), 61
     * gives ceil(1.017) = 2 hours, and 0 or a negative value gives plural minutes.
     */
    public static String formatDuration(Context context, int durationInMinutes) {
        if (durationInMinutes < 60) {
            if(durationInMinutes == 1){
                return String.format(context.getString(R.string.suggested_routes_estimated_duration_without_type_string_format), durationInMinutes, context.getString(R.string.minute_abbreviated_singular));
            }
            return String.format(context.getString(R.string.suggested_routes_estimated_duration_without_type_string_format), durationInMinutes, context.getString(R.string.minutes_abbreviated_plural));
        } else {
            int hours = (int) Math.ceil(durationInMinutes / 60f);
            if(hours == 1){
                return String.format(context.getString(R.string.suggested_routes_estimated_duration_without_type_string_format), hours, context.getString(R.string.hour_abbreviated_singular));
            }
            return String.format(context.getString(R.string.suggested_routes_estimated_duration_without_type_string_format), hours, context.getString(R.string.hours_abbreviated_plural));
        }
    }

    /**
     * Compares the four edges with exact double equality, so bounds that differ by any rounding
     * count as different.
     */
    public static boolean boundsEqual(LatLngBounds latLngBounds1, LatLngBounds latLngBounds2) {
        return latLngBounds1.getLatNorth() == latLngBounds2.getLatNorth() &&
                latLngBounds1.getLonEast() == latLngBounds2.getLonEast() &&
                latLngBounds1.getLatSouth() == latLngBounds2.getLatSouth() &&
                latLngBounds1.getLonWest() == latLngBounds2.getLonWest();

    }

    /**
     * Resolves a theme attribute to the resource it points at, then loads that drawable. The
     * resolve call follows references, which is why resourceId holds the final drawable.
     */
    public static Drawable resolveThemeDrawable(Context context, int drawableResId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(drawableResId, typedValue, true);
        return ContextCompat.getDrawable(context, typedValue.resourceId);
    }

    public static int resolveThemeResourceId(Context context, int attributeId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attributeId, typedValue, true);
        return typedValue.resourceId;
    }

    /**
     * Returns the resolved value's data field, which holds the packed color when the attribute
     * resolves to a color value.
     */
    public static int resolveThemeColor(Context context, int colorId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(colorId, typedValue, true);
        return typedValue.data;
    }

    /**
     * Combines resolveThemeDrawable and resolveThemeColor, then tints a mutated copy, so the
     * shared drawable stays untinted.
     */
    public static Drawable resolveTintedThemeDrawable(Context context, int drawableResId, int colorResId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(drawableResId, typedValue, true);
        Drawable drawable = ContextCompat.getDrawable(context, typedValue.resourceId);
        return tintDrawable(drawable, resolveThemeColor(context, colorResId));
    }

    /**
     * The returned empty list is immutable, so callers must not add to the result when the input
     * was null.
     */
    public static <T> List<T>  nullToEmptyList(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    /**
     * Like filterCategoriesWithListings with a single type, but compares the type with equals, so
     * a category whose type is null makes this call throw.
     */
    public static ArrayList<Category> getCategoriesByTypeWithListings(String categoryType,  List<Listing> listings, List<Category> categories){
        Set<Category> categoryListings = new HashSet<>();
        for (Category category : categories) {
            if(category.getCategoryType().equals(categoryType)) {
                for (Listing listing : listings) {
                    if(listing.getCategories().contains(category)) {
                        categoryListings.add(category);
                    }
                }
            }
        }
        return new ArrayList<>(categoryListings);
    }

    /**
     * Collects, as a union, the attraction ids of every pass type whose code matches a pass's
     * type, ignoring case. Ids shared by several passes appear once, and the order follows the
     * set.
     */
    public static List<Integer> getIncludedAttractionIds(List<DigitalPass> passes, List<GoPassType> passTypes){
        Set<Integer> includedAttractionIds =  new HashSet<>();
        for(DigitalPass pass : passes){
            for (GoPassType passType : passTypes) {

                if(passType.getCode().equalsIgnoreCase(pass.getPassType())){
                    includedAttractionIds.addAll(passType.getIncludedAttractions());
                }
            }
        }
        return new ArrayList<>(includedAttractionIds);
    }

    public static String getSavedLanguage(Context context) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        AppPreferences preferences = new AppPreferences(sharedPreferences);
        return preferences.getCurrencySymbol();
    }

    /**
     * Changes both the process-wide default locale and the resources configuration of the given
     * context. Resources already loaded elsewhere are not reloaded by this call.
     */
    public static void setAppLocale(Context ctx, String languageCode){
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
       ctx.getResources().updateConfiguration(config, ctx.getResources().getDisplayMetrics());
    }

    /**
     * The array keeps the list order, so index i holds the id of listings.get(i).
     */
    public static int[] getListingIds(List<Listing> listings) {
        int[] listingIds = new int[listings.size()];
        for (int i = 0; i < listings.size(); i++) {
            listingIds[i] = listings.get(i).getId();
        }
        return listingIds;
    }
}
