/*
 * Robolectric tests of the app's own views. setUp builds a plain AppCompatActivity with the London
 * theme. Each test puts one view on it with show, drives it with taps or direct calls, and reads
 * its children back by id. Every tap idles the main looper, so posted work runs before the next
 * step. Two helpers reach past the public API: tint reads a drawable's tint by reflection, and
 * shownTexts walks the window's views to find a message outside the view under test.
 */
package com.wellavel.lpg.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wellavel.lpg.data.models.BookNowField;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's own views, on a screen, doing what their code says on taps and calls. */
@RunWith(RobolectricTestRunner.class)
public class AppViewsTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // The theme is set on the built but not yet created activity so it is in place before
        // setup creates the window.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class);
        screen.get().setTheme(R.style.AppTheme_GreatCity_London);
        activity = screen.setup().get();
    }

    /**
     * Replaces the whole content, so only the view under test is on screen; returns it with its
     * own type for chaining.
     */
    private <T extends View> T show(T view) {
        activity.setContentView(view);
        return view;
    }

    /** Taps a view and lets the main thread run, as the next tap comes later (taps are debounced). */
    private static void tap(View view) {
        // performClick returns true only when a click listener ran, so tapping a view without one
        // fails the test.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void weekDayPickerStepsThroughTheWeekOnTaps() {
        // wdpSelectedDay 6 starts on the last day; its label "S" is the same as day 0's, so the
        // wrap is checked through getSelectedDay.
        WeekDayPicker picker = show(new WeekDayPicker(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.wdpSelectedDay, "6").build()));
        List<Integer> changes = new ArrayList<>();
        picker.setOnDayChangeListener(changes::add);
        assertEquals("S", text(picker, R.id.selected_day));

        // Next from 6 wraps to 0; two previous taps then go 0 to 6 to 5, and a third gives 4.
        tap(picker.findViewById(R.id.next_day_button));
        assertEquals(0, picker.getSelectedDay());
        assertEquals("S", text(picker, R.id.selected_day));
        tap(picker.findViewById(R.id.previous_day_button));
        tap(picker.findViewById(R.id.previous_day_button));
        assertEquals(5, picker.getSelectedDay());
        assertEquals("F", text(picker, R.id.selected_day));
        tap(picker.findViewById(R.id.previous_day_button));
        assertEquals("T", text(picker, R.id.selected_day));
        assertEquals(List.of(0, 6, 5, 4), changes);

        // A day outside the week changes nothing on screen and tells no one.
        picker.setSelectedDay(9);
        assertEquals("T", text(picker, R.id.selected_day));
        assertEquals(4, changes.size());
    }

    @Test
    public void ticketCounterCountsWithinZeroAndTheMaximum() {
        ViewTitleTicketIncrementDecrement counter = show(new ViewTitleTicketIncrementDecrement(activity, null));
        counter.setBookNowField(new BookNowField("adults", "Adults", "Adults", "Aged 16 and over"));
        // With a maximum of 2 the count can only be 0, 1 or 2.
        counter.setMaxTicketAmount(2);
        View title = counter.findViewById(R.id.item_title);
        View subtitle = counter.findViewById(R.id.item_subtitle);
        assertEquals("0 Adults", text(counter, R.id.item_title));
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        assertEquals("Aged 16 and over", text(counter, R.id.item_subtitle));

        // Decrement at 0 leaves 0: the count never goes below zero.
        tap(counter.findViewById(R.id.item_decrement));
        assertEquals(0, counter.getSelectedTicketAmount());
        tap(counter.findViewById(R.id.item_increment));
        tap(counter.findViewById(R.id.item_increment));
        assertEquals("2 Adults", ((TextView) title).getText().toString());

        // Past the maximum the count stays and a message names the maximum.
        tap(counter.findViewById(R.id.item_increment));
        assertEquals(2, counter.getSelectedTicketAmount());
        // Searched from the decor view rather than the counter, so the message is found wherever
        // in the window it appears.
        assertTrue(shownTexts(activity.getWindow().getDecorView()).contains("Max tickets for this offer is 2"));

        tap(counter.findViewById(R.id.item_decrement));
        // Titles are the count followed by the field's label, with no singular form, so 1 reads "1
        // Adults".
        assertEquals("1 Adults", ((TextView) title).getText().toString());
    }

    @Test
    public void titleTextShowsAnErrorWhenEmptyUntilTextIsEntered() {
        ViewTitleText field = show(new ViewTitleText(activity, null));
        View errorLine = field.findViewById(R.id.view_title_text_error_divider);
        TextView title = field.findViewById(R.id.view_title_text_title);

        // validateNotEmpty returns true when the field is empty and the error is shown, and false
        // once there is text.
        assertTrue(field.validateNotEmpty("Enter your order number"));
        assertEquals(View.VISIBLE, errorLine.getVisibility());
        assertEquals("Enter your order number", text(field, R.id.view_title_text_error_text));
        assertEquals(activity.getColor(R.color.error_color), title.getCurrentTextColor());

        // Setting text alone hides the error, without another validate call.
        field.getEditText().setText("  LP-1234 ");
        assertEquals(View.GONE, errorLine.getVisibility());
        assertEquals(View.GONE, field.findViewById(R.id.view_title_text_error_text).getVisibility());
        assertEquals(activity.getColor(R.color.primary_text_color), title.getCurrentTextColor());
        assertFalse(field.validateNotEmpty("Enter your order number"));
        // getText returns the text trimmed: "  LP-1234 " becomes "LP-1234".
        assertEquals("LP-1234", field.getText());
    }

    @Test
    public void selectableImageButtonTintsItsIconByItsSelectionAndKeepsItOverRestore() throws Exception {
        // ARGB values equal to the hex colours passed as attributes below.
        int selected = 0xFF00C853;
        int unselected = 0xFF9E9E9E;
        SelectableImageButton button = show(new SelectableImageButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sibIcon, "@drawable/shape_circle_blue_50pc")
                .addAttribute(R.attr.sibIconColorSelected, "#FF00C853")
                .addAttribute(R.attr.sibIconColorUnselected, "#FF9E9E9E")
                .addAttribute(R.attr.sibText, "Digital pass")
                .build()));
        android.widget.ImageView icon = button.findViewById(R.id.icon_image);
        assertEquals("Digital pass", text(button, R.id.label));
        assertEquals(unselected, tint(icon.getDrawable()));

        button.setSelected(true);
        assertEquals(selected, tint(icon.getDrawable()));

        // Saved while selected and then deselected, so selection can only come back from the saved
        // state.
        Parcelable state = button.onSaveInstanceState();
        button.setSelected(false);
        assertEquals(unselected, tint(icon.getDrawable()));
        button.onRestoreInstanceState(state);
        assertTrue(button.isSelected());
        assertEquals(selected, tint(icon.getDrawable()));
        assertTrue(state instanceof Bundle);
    }

    @Test
    public void pagerIndicatorMarksTheCurrentPage() {
        ViewPager pager = new ViewPager(activity);
        // A minimal adapter of three blank pages, enough for the indicator to create one dot per
        // page.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Dots are 8 px wide, or 20 px when selected; heights are the same, so only widths tell
        // them apart.
        CirclePagerIndicator indicator = new CirclePagerIndicator(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cpiWidth, "8px").addAttribute(R.attr.cpiSelectedWidth, "20px")
                .addAttribute(R.attr.cpiHeight, "8px").addAttribute(R.attr.cpiSelectedHeight, "8px").build());
        indicator.setViewPager(pager);
        assertEquals(3, indicator.getChildCount());
        // The first page is current from the start, so dot 0 is the wide one.
        assertEquals(List.of(20, 8, 8), dotWidths(indicator));

        // Passing false switches pages at once, with no scroll animation, so the indicator has
        // updated by the next line.
        pager.setCurrentItem(2, false);
        assertEquals(List.of(8, 8, 20), dotWidths(indicator));
        // The selected dot's background comes from the 50pc circle and an unselected dot's from
        // the 10pc one.
        assertEquals(R.drawable.shape_circle_blue_50pc,
                shadowOf(indicator.getChildAt(2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_circle_blue_10pc,
                shadowOf(indicator.getChildAt(0).getBackground()).getCreatedFromResId());
    }

    /**
     * Reads the widths requested in each dot's layout params, so no measure or layout pass is
     * needed.
     */
    private static List<Integer> dotWidths(ViewGroup indicator) {
        List<Integer> widths = new ArrayList<>();
        for (int i = 0; i < indicator.getChildCount(); i++) {
            widths.add(indicator.getChildAt(i).getLayoutParams().width);
        }
        return widths;
    }

    /** The tint that the (shape) drawable is painted with. */
    private static int tint(Drawable drawable) throws ReflectiveOperationException {
        Field field = drawable.getConstantState().getClass().getDeclaredField("mTint");
        field.setAccessible(true);
        return ((ColorStateList) field.get(drawable.getConstantState())).getDefaultColor();
    }

    /**
     * Depth-first; a text is kept only when isShown, which also requires every ancestor to be
     * visible, so texts under hidden groups are skipped.
     */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
