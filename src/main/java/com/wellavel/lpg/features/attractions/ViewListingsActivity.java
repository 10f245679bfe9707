/*
 * Hosts ViewListingsFragment and serves as its ListingsView navigator, swapping in filter and sort
 * fragments when that screen asks for them. createIntent converts the listings to an int array of
 * ids and puts the ids, title and type under the three keys that onCreate reads back. onCreate
 * then passes these values unchanged to ViewListingsFragment.newInstance, which stores them under
 * the same keys.
 */
package com.wellavel.lpg.features.attractions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.base.BaseActivity;

import filters.FilterListFragment;

import app.search.sort.SortOptionsFragment;

import java.util.ArrayList;

import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class ViewListingsActivity extends BaseActivity implements ListingsView {


    @Override
    protected int getContainerId() {
        return R.id.view_attractions_content_fragment;
    }

    @Override
    public void onFilterSelected(int filter) {
        // Called from the listing screen's tabs with filter values 0 to 3.
        replaceFragment(FilterListFragment.newInstance(filter), true, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_attractions);

        // Only the first creation adds the listing fragment; a recreated activity keeps the
        // restored one.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                int[] listingIds = intent.getIntArrayExtra("arg_listing_ids");
                String title = intent.getStringExtra("arg_view_listings_page_title");
                // The type defaults to 0 when absent. The ids may be null, in which case the
                // fragment loads nothing unless the type is 1.
                int viewType = intent.getIntExtra("arg_view_listings_type", 0);
                replaceFragment(ViewListingsFragment.newInstance(listingIds, title, viewType), false, true);
            }
        }
    }

    @Override
    public void onSortSelected(int type) {
        // The fragment passes 2 when its listings type is 1, and 1 otherwise.
        replaceFragment(SortOptionsFragment.newInstance(type), true, true);
    }

    public static Intent createIntent(Context context, ArrayList<Listing> listings, String title, int type) {
        Intent intent = new Intent(context, ViewListingsActivity.class);
        int[] listingIds = AppUiUtils.getListingIds(listings);
        intent.putExtra("arg_listing_ids", listingIds);
        intent.putExtra("arg_view_listings_page_title", title);
        intent.putExtra("arg_view_listings_type", type);
        return intent;
    }

}
