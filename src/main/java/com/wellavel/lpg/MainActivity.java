/*
 * MainActivity shows one home tab at a time and opens the screens those tabs ask for. A tab can be
 * chosen in three ways: a tap in the bottom navigation, the tab index in a launch or new intent,
 * or a (tab, page) pair from MainViewModel. Each of these goes through openTab, which selects the
 * navigation item so that its listener calls showTab. showTab swaps the fragment in main_content.
 * For the passes tab, it waits for the view model's pass list before choosing a fragment.
 * pendingPage carries the requested page across the listener call, and currentTab makes a repeat
 * request for the same tab do nothing. The navigator and interests-host methods only start other
 * activities or More sections.
 */
package com.wellavel.lpg;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.data.models.DigitalPass;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.attractioncategories.ViewCategoriesActivity;
import com.wellavel.lpg.features.attractions.AttractionsFragment;
import com.wellavel.lpg.features.attractions.ViewListingsActivity;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.bottomsheet.listing.MoreOptionsBottomSheet;
import com.wellavel.lpg.features.discover.DiscoverFragment;
import com.wellavel.lpg.features.itinerarybuilder.createitinerary.CreateItineraryActivity;
import com.wellavel.lpg.features.listingdetails.ListingDetailsActivity;
import com.wellavel.lpg.features.lorrinex.LorriNexActivity;
import com.wellavel.lpg.features.map.MapActivity;
import com.wellavel.lpg.features.more.MoreActivity;
import com.wellavel.lpg.features.more.MoreFragment;
import com.wellavel.lpg.features.mypasses.MyPassesFragment;
import com.wellavel.lpg.features.offers.OffersFragment;
import com.wellavel.lpg.features.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.features.categories.CategoriesFragment;
import app.lorrinex.home.LorriNexHomeFragment;
import app.lorrinex.home.SelectInterestsHost;
import app.pass.view.DiningPassGuideFragment;
import app.pass.view.SyncedPassFragment;
import app.ui.AppConfig;
import app.ui.AppPreferences;
import app.ui.AppUiUtils;
import app.ui.ViewModelFactory;

import repository.ListingRepository;

import uk.co.omobile.thelondonpass.R;

/**
 * The home screen: one tab at a time in the content container, picked in the bottom navigation or
 * by the tab index an intent carries.
 */
public class MainActivity extends BaseActivity implements HomeNavigator, SelectInterestsHost,
        MoreOptionsBottomSheet.ItineraryChosenListener {

    /**
     * These constants are also the bottom navigation menu item ids, so getSelectedItemId returns
     * one of them and showTab can switch on it directly.
     */
    public static final int TAB_OFFERS = 0;
    public static final int TAB_DISCOVER = 1;
    public static final int TAB_MORE = 2;
    public static final int TAB_ATTRACTIONS = 3;
    public static final int TAB_PASSES = 4;

    /**
     * This key holds the tab index both in launch intents and in the saved instance state.
     */
    private static final String EXTRA_TAB = "extra_tab";

    /** Bottom navigation order of the tabs. */
    private static final int[] TAB_ORDER = {TAB_ATTRACTIONS, TAB_DISCOVER, TAB_OFFERS, TAB_PASSES, TAB_MORE};
    /**
     * Entries pair with TAB_ORDER by index. If TAB_TITLES were shorter than TAB_ORDER, the menu
     * loop in onCreate would throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] TAB_TITLES = {R.string.tab_attractions, R.string.tab_discover, R.string.tab_offers, R.string.tab_passes, R.string.tab_more};

    @Inject AppConfig appConfig;
    @Inject AppPreferences preferences;
    @Inject ViewModelFactory viewModelFactory;
    @Inject ListingRepository listingRepository;

    private MainViewModel viewModel;
    private BottomNavigationView navigation;
    /**
     * -1 means no tab has been shown yet, so the first showTab call never returns early.
     */
    private int currentTab = -1;
    /** The page that the next navigation selection opens; -1 is the tab's default page. */
    private int pendingPage = -1;

    /**
     * tab should be one of the TAB_ constants. Any other value ends up as the attractions tab in
     * showTab.
     */
    public static Intent newIntent(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_TAB, tab);
        return intent;
    }

    /**
     * Brings a running home screen forward (it gets the intent in onNewIntent) instead of stacking
     * another one.
     */
    public static Intent createDeepLinkIntent(Context context, int tab) {
        Intent intent = newIntent(context, tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected int getContainerId() {
        return R.id.main_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the view model lookup below, because that lookup uses the
        // injected viewModelFactory.
        getAppComponent().inject(this);
        setContentView(R.layout.activity_main);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MainViewModel.class);

        navigation = findViewById(R.id.bottom_navigation);
        Menu menu = navigation.getMenu();
        for (int i = 0; i < TAB_ORDER.length; i++) {
            // The item id is the tab constant, and the order argument i keeps the items in
            // TAB_ORDER sequence.
            menu.add(Menu.NONE, TAB_ORDER[i], i, TAB_TITLES[i]);
        }
        navigation.setOnNavigationItemSelectedListener(item -> {
            // The page is used once and then reset, so a later tap by the user opens the tab's
            // default page.
            showTab(item.getItemId(), pendingPage);
            pendingPage = -1;
            return true;
        });
        // Each selection is a pair: index 0 is the tab and index 1 is the page.
        viewModel.getSelectedTab().observe(this, selection -> openTab(selection[0], selection[1]));


        if (savedInstanceState != null) {
            // Only the tab index comes back from the saved state. The intent's tab and magic link
            // are handled only on a fresh start, so recreation does not open the pass sync a
            // second time.
            currentTab = savedInstanceState.getInt(EXTRA_TAB, -1);
        } else {
            // With no tab extra, the attractions tab opens.
            openTab(getIntent().getIntExtra(EXTRA_TAB, TAB_ATTRACTIONS));
            openMagicLink(getIntent());
        }
    }

    /**
     * A magic link (the manifest's https://citypass.example/magic-link?token=...&version=...) opens
     * the digital pass sync, which checks and reads it.
     */
    private void openMagicLink(Intent intent) {
        Uri link = intent.getData();
        // getQueryParameter returns null for an absent parameter. A link without a token is
        // therefore ignored, and a missing version is passed on as null.
        String token = link != null ? link.getQueryParameter("token") : null;
        if (token != null) {
            // Mode 3 is the digital pass sync, opened with the link's token and version.
            startActivity(LorriNexActivity.createIntent(this, 3, token, link.getQueryParameter("version")));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is called so that later getIntent calls see this intent and not the one that
        // first started the activity.
        setIntent(intent);
        // An intent that carries only a magic link leaves the current tab as it is.
        if (intent.hasExtra(EXTRA_TAB)) {
            openTab(intent.getIntExtra(EXTRA_TAB, TAB_ATTRACTIONS));
        }
        openMagicLink(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This may save -1 if no tab was ever shown. That value is restored unchanged.
        outState.putInt(EXTRA_TAB, currentTab);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only MoreFragment gets results, namely those started by openMoreSection with a non-zero
        // request code. When another tab is showing, the result is dropped.
        Fragment current = getCurrentFragment();
        if (current instanceof MoreFragment) {
            ((MoreFragment) current).handleLanguageResult(requestCode, resultCode, data);
        }
    }

    private void openTab(int tab, int page) {
        if (navigation.getSelectedItemId() != tab) {
            // Selecting the item calls showTab through the listener.
            pendingPage = page;
            navigation.setSelectedItemId(tab);
        } else {
            // The item is already selected, so showTab is called directly and the page still
            // reaches it.
            showTab(tab, page);
        }
    }

    private void showTab(int tab, int page) {
        // Asking again for the shown tab with no page does nothing. Any page of 0 or more rebuilds
        // the fragment, so openTab(TAB_PASSES, 2) on the passes tab switches to the second pass.
        if (tab == currentTab && page < 0) {
            return;
        }
        currentTab = tab;
        switch (tab) {
            case TAB_OFFERS:
                replaceFragment(OffersFragment.newInstance(), false, false);
                break;
            case TAB_DISCOVER:
                replaceFragment(DiscoverFragment.newInstance(), false, false);
                break;
            case TAB_MORE:
                replaceFragment(MoreFragment.newInstance(), false, false);
                break;
            case TAB_PASSES:
                // Page 0 (the default) is the pass list, or the sync-or-buy start with no pass;
                // page n shows the n-th synced pass.
                viewModel.getPasses().observe(this, passes -> showPasses(passes, Math.max(page, 0)));
                break;
            default:
                // An unknown id is corrected here, so that currentTab matches the fragment
                // actually shown.
                currentTab = TAB_ATTRACTIONS;
                replaceFragment(AttractionsFragment.newInstance(), false, false);
        }
    }

    /**
     * The sync-or-buy start when there is no pass, else the pass list (page 0) or the page's pass:
     * a dining pass in its dining guide where the location enables it.
     */
    private void showPasses(List<DigitalPass> passes, int page) {
        // The pass list can arrive after the user has moved to another tab. This check keeps it
        // from replacing that tab's fragment.
        if (currentTab != TAB_PASSES) {
            return;
        }
        if (passes == null || passes.isEmpty()) {
            replaceFragment(LorriNexHomeFragment.newInstance(), false, false);
        } else if (page == 0 || page > passes.size()) {
            replaceFragment(MyPassesFragment.newInstance(new ArrayList<>(passes)), false, false);
        } else {
            // Pages are 1-based here: page 1 is passes.get(0).
            DigitalPass pass = passes.get(page - 1);
            // The dining guide needs both the "dining_pass" type and a saved location that enables
            // it. With no saved location, the synced pass view is shown.
            replaceFragment("dining_pass".equals(pass.getPassType()) && appConfig.isDiningGuideEnabled()
                    ? DiningPassGuideFragment.newInstance(pass) : SyncedPassFragment.newInstance(pass), false, false);
        }
    }

    @Override
    public void openTab(int tab) {
        // -1 means the tab's default page.
        openTab(tab, -1);
    }

    /**
     * The more-options sheet added the listing to an itinerary: shows the listing-added banner.
     */
    @Override
    public void onItineraryChosen(int listingId, String itineraryName) {
        // The repository read runs on a background thread, and the banner is shown back on the UI
        // thread.
        new Thread(() -> {
            Listing listing = listingRepository.getListing(listingId);
            runOnUiThread(() -> AppUiUtils.showListingAddedSnackbar(this, findViewById(R.id.main_content), itineraryName, listing.getThumbnailImageUrl()));
        }).start();
    }

    @Override
    public void openListing(int listingId) {
        startActivity(ListingDetailsActivity.newIntent(this, listingId));
    }

    @Override
    public void openListings(ArrayList<Listing> listings, String title, int listingsType) {
        startActivity(ViewListingsActivity.createIntent(this, listings, title, listingsType));
    }

    @Override
    public void openCategories(ArrayList<Category> categories, String type) {
        Intent intent = new Intent(this, ViewCategoriesActivity.class);
        // Both the categories and their type travel to ViewCategoriesActivity as intent extras.
        intent.putParcelableArrayListExtra(CategoriesFragment.ARG_CATEGORY_EXTRA_CATEGORIES, categories);
        intent.putExtra("arg_category_extra_type", type);
        startActivity(intent);
    }

    @Override
    public void openSearch() {
        startActivity(new Intent(this, SearchActivity.class));
    }

    @Override
    public void openMap() {
        // The attractions are loaded off the main thread, and the map is started on the UI thread
        // with that list.
        new Thread(() -> {
            List<Listing> listings = viewModel.getAttractions();
            runOnUiThread(() -> showLocations(listings));
        }).start();
    }

    @Override
    public void showLocations(List<Listing> listings) {
        startActivity(MapActivity.createIntent(this, listings));
    }

    @Override
    public void openAddItinerary() {
        startActivity(new Intent(this, CreateItineraryActivity.class));
    }

    @Override
    public void setFavourite(int listingId, boolean favourite) {
        if (favourite) {
            // Favourites are stored as the listing id in string form, so 42 is stored as "42".
            preferences.addFavourite(String.valueOf(listingId));
        } else {
            preferences.removeFavourite(String.valueOf(listingId));
        }
    }

    /**
     * Opens a More section; a non-zero request code returns its result to the More tab.
     */
    @Override
    public void openMoreSection(int section, int requestCode) {
        Intent intent = new Intent(this, MoreActivity.class);
        intent.putExtra("navigate_to", section);
        // A request code of 0 means no result is wanted. Any other code brings the result back
        // through onActivityResult to the More tab.
        if (requestCode != 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void openMessageCenter() {
        // More's section 8 is the message center.
        openMoreSection(8, 0);
    }

    @Override
    public void showHardUpdatePrompt() {
        // The prompt is chosen by the key "hard_update_prompt".
        AppUiUtils.showUpdatePrompt(this, "hard_update_prompt");
    }

    /**
     * More's section 7, the feedback form.
     */
    @Override
    public void openMoreScreen() {
        openMoreSection(7, 0);
    }

    @Override
    public void openEmailApp() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        // Only when some app handles the email category; otherwise startActivity would throw.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void openHome() {
        // The home tab is the attractions tab.
        openTab(TAB_ATTRACTIONS);
    }

    @Override
    public void openPhysicalSync() {
        // Mode 0 is the physical pass sync and mode 1 the digital one. Neither passes a token or
        // version.
        startActivity(LorriNexActivity.createIntent(this, 0, null, null));
    }

    @Override
    public void openDigitalSync() {
        startActivity(LorriNexActivity.createIntent(this, 1, null, null));
    }

    /**
     * More's section 1, the interests.
     */
    @Override
    public void openInterests() {
        openMoreSection(1, 0);
    }
}
