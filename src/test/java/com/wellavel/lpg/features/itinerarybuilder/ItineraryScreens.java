/*
 * Holds the user steps shared by the itinerary tests: build an activity, call Device.settle, then
 * find views by text or adapter position and click them. createItinerary and addListing append
 * names to a list owned by the caller, so tests can compare it with what rows reads back. Screens
 * these helpers start stay in Robolectric's started queue until nextStarted takes them;
 * openItinerary does that for its own tap.
 */
package com.wellavel.lpg.features.itinerarybuilder;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.features.itinerarybuilder.createitinerary.CreateItineraryActivity;
import com.wellavel.lpg.features.itinerarybuilder.viewitinerary.ViewItineraryActivity;

import com.wellavel.lpg.features.itinerarybuilder.addlistingtoitinerary.AddListingToItineraryActivity;
import com.wellavel.lpg.features.itinerarybuilder.viewitineraries.ViewItinerariesActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import testing.Device;
import uk.co.omobile.thelondonpass.R;

import static org.robolectric.Shadows.shadowOf;

/** What the itinerary screens' tests share: finding views by their text, and the user's steps. */
final class ItineraryScreens {

    /**
     * No instances are made; every member is static.
     */
    private ItineraryScreens() {
    }

    /**
     * Searches depth first and returns the first visible TextView whose whole text equals text. A
     * view that is not VISIBLE is skipped along with all its children, so a hidden match gives
     * null. Buttons match too, since Button extends TextView.
     */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Taps a text the way a finger does: the nearest clickable view around it takes the click. */
    static void tap(Activity activity, String text) {
        // Climbs from the text's view up its parents to the first clickable one; for example, a
        // label inside a clickable row passes the click to the row.
        View view = find(activity, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Calls Device.settle after every click, so callers do not need to.
        Device.settle(activity.getApplication(), 1000);
    }

    /** The names of an itinerary's rows, top to bottom. */
    static List<String> rows(ViewItineraryActivity activity) {
        // Scrolls each position into place before reading it, because
        // findViewHolderForAdapterPosition returns a holder only for a laid-out row. The name is
        // taken from the row's first child, which must be a TextView.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Device.settle(activity.getApplication(), 300);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            names.add(((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        }
        return names;
    }

    /** Creates an itinerary named name from the first two listings offered, whose names go to chosen. */
    static Activity createItinerary(Application app, String name, List<String> chosen) {
        Activity create = Robolectric.buildActivity(CreateItineraryActivity.class).setup().get();
        Device.settle(app, 2000);
        RecyclerView cards = create.findViewById(R.id.rv_itinerary_recommended_listings);
        // Takes the first two recommended cards in order, recording each name before clicking its
        // add icon, then sets the name and presses get started. An empty name is passed through
        // unchanged, which is how the refusal test drives the screen.
        for (int i = 0; i < 2; i++) {
            cards.scrollToPosition(i);
            Device.settle(app, 300);
            View card = cards.findViewHolderForAdapterPosition(i).itemView;
            chosen.add(((TextView) card.findViewById(R.id.name_text)).getText().toString());
            card.findViewById(R.id.add_icon).performClick();
        }
        ((EditText) create.findViewById(R.id.edit_text_itinerary_name)).setText(name);
        // The create activity is returned so a caller can look for an error shown on it.
        create.findViewById(R.id.button_get_started).performClick();
        Device.settle(app, 1000);
        return create;
    }

    /** Opens the itinerary of this name from the itineraries list. */
    static ActivityController<ViewItineraryActivity> openItinerary(Application app, String name) {
        // Taps the name in the itineraries list and builds the itinerary screen from the intent
        // that tap started. The controller is returned so callers can call get or recreate on it.
        Activity list = Robolectric.buildActivity(ViewItinerariesActivity.class).setup().get();
        Device.settle(app, 2000);
        tap(list, name);
        ActivityController<ViewItineraryActivity> itinerary = Robolectric.buildActivity(ViewItineraryActivity.class, nextStarted(app)).setup();
        Device.settle(app, 2000);
        return itinerary;
    }

    /** Adds the listing (id, name) to the itinerary, as its details' add button does; adds its name to chosen. */
    static Activity addListing(Application app, int id, String name, String itinerary, List<String> chosen) {
        // Builds the add screen with extra_listing_id, then taps the target itinerary's name. name
        // is appended to chosen without reading the screen, so it must match the listing id.
        Intent intent = new Intent(app, AddListingToItineraryActivity.class).putExtra("extra_listing_id", id);
        Activity add = Robolectric.buildActivity(AddListingToItineraryActivity.class, intent).setup().get();
        Device.settle(app, 2000);
        tap(add, itinerary);
        chosen.add(name);
        return add;
    }

    /**
     * Returns null when nothing was started, which the refusal test checks.
     */
    static Intent nextStarted(Application app) {
        return shadowOf(app).getNextStartedActivity();
    }
}
