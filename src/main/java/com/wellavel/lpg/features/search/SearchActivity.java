/*
 * Hosts the search screen. On first creation it reads the integer "from" extra from the launching
 * intent and shows a SearchFragment built from it in the content container. It also implements
 * ISearchNavigation, so that fragment navigates by calling back into this activity. Listing
 * details and the map start new activities, while the sort options, filter options, area filter
 * and type filter screens replace the current fragment.
 */
package com.wellavel.lpg.features.search;

import android.content.Intent;
import android.os.Bundle;

import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.listingdetails.ListingDetailsActivity;
import com.wellavel.lpg.features.map.MapActivity;

import app.search.area.AreaFilterFragment;
import app.search.filter.TypeFilterFragment;
import app.search.sort.SortOptionsFragment;
import app.ui.ActivityUtils;
import filters.FilterOptionsFragment;

import java.util.ArrayList;

import uk.co.omobile.thelondonpass.R;

public class SearchActivity extends BaseActivity implements ISearchNavigation {

    @Override
    protected int getContainerId() {
        return R.id.content_fragment;
    }

    @Override
    public void openSearchResults() {
        replaceFragment(SortOptionsFragment.newInstance(0), true, true);
    }

    @Override
    public void openListingDetails(int listingId) {
        startActivity(ListingDetailsActivity.newIntent(this, listingId));
    }

    @Override
    public void openMap(ArrayList<Listing> listings) {
        // The listings are handed to MapActivity.createIntent as an ArrayList, which is why
        // SearchFragment passes a copy of its current list.
        startActivity(MapActivity.createIntent(this, listings));
    }

    @Override
    public void openListingsByType() {
        replaceFragment(FilterOptionsFragment.newInstance(0), true, true);
    }

    @Override
    public void openSearchFilter() {
        replaceFragment(AreaFilterFragment.newInstance(), true, true);
    }

    @Override
    public void openDealsPage() {
        replaceFragment(TypeFilterFragment.newInstance(), true, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);

        ActivityUtils.applyWindowStyle(this);

        // Runs only on first creation, so after recreation the fragment the system restores is
        // kept rather than rebuilt from the intent.
        if (savedInstanceState == null) {
            Intent tabIntent = getIntent();
            // A missing intent and a missing extra both give -1, which SearchFragment treats as a
            // request to load all listings.
            int tab = getIntent() != null
                    ? tabIntent.getIntExtra("from", -1)
                    : -1;

            replaceFragment(SearchFragment.newInstance(tab), false, true);
        }
    }
}
