/*
 * Hosts the map screen. createIntent stores the ids of the given listings in the "map_listing_ids"
 * extra, and onCreate passes the whole extras bundle to ListingsMapFragment. That fragment is
 * placed in the container named by getContainerId. As the MapHostCallback, the activity swaps in
 * the filter options fragment or starts SearchActivity when the map asks.
 */
package com.wellavel.lpg.features.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.search.SearchActivity;

import filters.FilterOptionsFragment;

import java.util.List;

import app.ui.ActivityUtils;
import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class MapActivity extends BaseActivity implements MapHostCallback {

    public static Intent createIntent(Context context, List<Listing> listings) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("map_listing_ids", AppUiUtils.getListingIds(listings));
        return intent;
    }

    @Override
    protected int getContainerId() {
        // This container lives in activity_map, so setContentView must run in onCreate before any
        // replaceFragment call that targets it.
        return R.id.map_content_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // The window style is applied after the layout is set and before any fragment is added.
        ActivityUtils.applyWindowStyle(this,true);
        Bundle extras = getIntent().getExtras();
        // The fragment is added only on first creation. After recreation savedInstanceState is
        // non-null and the fragment manager restores the existing fragment, so no duplicate map
        // fragment is stacked. Without extras no fragment is added at all.
        if (extras != null && savedInstanceState == null) {
            replaceFragment(ListingsMapFragment.newInstance(extras), false, false);
        }
    }

    @Override
    public void showAllListings() {
        replaceFragment(FilterOptionsFragment.newInstance(1), true, true);
    }

    @Override
    public void openSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("from", 2);
        startActivity(intent);
    }
}
