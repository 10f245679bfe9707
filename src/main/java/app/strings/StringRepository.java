package app.strings;

import android.content.Context;

import java.util.ArrayList;
import java.util.TreeMap;

import javax.inject.Inject;

import uk.co.omobile.thelondonpass.R;

/*
Loads a fixed set of string resources once on creation so they can later be fetched by id
from this cache instead of from the context.
 */

public class StringRepository {

    private TreeMap<Integer, String> strings = new TreeMap<>();

    @Inject
    public StringRepository(Context c) {
        initStrings(c);
    }

    private void initStrings(Context c) {
        // Every id that getString may be asked for must be in this list, or getString throws. The
        // values are read once, so they follow the context's configuration at construction time.
        ArrayList<Integer> stringIds = new ArrayList<Integer>() {
            {
                add(R.string.app_city);
                add(R.string.checkout_promotion_code_title);

                add(R.string.suggested_routes_normally_price_format);
                add(R.string.suggested_routes_description_string_format);
                add(R.string.suggested_routes_estimated_duration_string_format);
                add(R.string.see_all);

                add(R.string.offers_date_format);
                add(R.string.offers_display_date_string_format);
                add(R.string.offers_parse_date_format);

                add(R.string.favourites);
                add(R.string.see_all);
                add(R.string.view_attractions_see_all_category_name);
                add(R.string.suggested_routes_family_trip_label);
                add(R.string.suggested_routes_estimated_duration_with_type_string_format);
                add(R.string.suggested_routes_estimated_duration_without_type_string_format);

                add(R.string.minute_full_singular_format);
                add(R.string.minutes_full_plural_format);

                add(R.string.hour_full_singular_format);
                add(R.string.hours_full_plural_format);

                add(R.string.minute_abbreviated_singular);
                add(R.string.minutes_abbreviated_plural);

                add(R.string.minute_full_singular);
                add(R.string.minutes_full_plural);

                add(R.string.suggested_routes_family_trip_label);

                add(R.string.hour_abbreviated_singular);
                add(R.string.hours_abbreviated_plural);

                add(R.string.hour_full_singular);
                add(R.string.hours_full_plural);
            }
        };

        // for each string id in the list
        for (Integer id : stringIds) {
            // get the string from the resources and store in map
            strings.put(id, c.getString(id));
        }
    }

    // Returns a cached string; the id must have been loaded in initStrings
    public String getString(int stringId) {
        // if we try to get a string that hasn't been initialised
        if (!strings.containsKey(stringId)) {
            // Fails loudly instead of returning null, so an id missing from initStrings shows up
            // the first time it is used.
            throw new RuntimeException("String not found - Add to initStrings method in StringRepository");
        }
        return strings.get(stringId);
    }

}
