/*
 * Supplies the attractions screen with listings, categories, favourites, premium and top-ten data,
 * and also serves the filtered listings screen through BaseSearchViewModel. Most getters start a
 * thread that reads a repository and posts the result into a new MutableLiveData, so each call
 * gives an independent stream that gets one value. Favourites instead is a single shared LiveData
 * that refreshFavourites refills. The filter methods are plain list functions the fragment calls.
 * setListings and onFiltersChanged re-filter and sort the handed listings into shownListings.
 */
package com.wellavel.lpg.features.attractions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.data.models.ImageResource;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.search.BaseSearchViewModel;

import app.strings.StringRepository;

import repository.CategoryRepository;
import repository.ListingRepository;

import app.ui.AppConfig;

import passes.PassManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import app.ui.AppPreferences;
import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class AttractionsViewModel extends BaseSearchViewModel {

    @Inject AppConfig appConfig;
    @Inject PassManager passManager;
    @Inject ListingRepository listingRepository;
    @Inject CategoryRepository categoryRepository;
    @Inject StringRepository stringProvider;

    /**
     * One instance for the model's lifetime; getFavourites returns it, and loadFavourites posts
     * into it.
     */
    private MutableLiveData<List<Listing>> favourites = new MutableLiveData<>();

    /**
     * Plain state set and read by the fragment; not observable.
     */
    private ArrayList<Listing> recommended = new ArrayList<>();

    @Inject AppPreferences userPreferences;

    /**
     * The last list given to setListings, kept by reference; onFiltersChanged filters it.
     */
    private List<Listing> handedListings = new ArrayList<>();
    private final MutableLiveData<List<Listing>> shownListings = new MutableLiveData<>();

    @Inject
    public AttractionsViewModel() {
        super();
    }

    /**
     * Runs on a worker thread, so it uses postValue; setValue is allowed only on the main thread.
     */
    private void loadAreas(MutableLiveData<List<Category>> areas) {
        areas.postValue(AppUiUtils.getCategoriesByTypeWithListings("area", listingRepository.getListingsByType("attraction"), categoryRepository.getCategories()));
    }

    private void loadListings(MutableLiveData<List<Category>> listings) {
        listings.postValue(AppUiUtils.getCategoriesByTypeWithListings("listing", listingRepository.getListingsByType("attraction"), categoryRepository.getCategories()));
    }

    /**
     * Sorts ascending by discover ordering, so a lower value comes first.
     */
    private static int compareDiscoverOrder(Listing listing, Listing listing2) {
        return Integer.compare(listing.getDiscoverOrdering(), listing2.getDiscoverOrdering());
    }

    private void loadPremium(MutableLiveData<List<Listing>> listings) {
        if (passManager.hasPremiumAccess()) {
            listings.postValue(listingRepository.getPremiumListings());
        } else {
            // Posting null without premium access makes the fragment hide the premium banner.
            listings.postValue(null);
        }
    }
    
    private void loadCategories(MutableLiveData<List<Category>> categories) {
    	categories.postValue(categoryRepository.getPopularCategories());
    }

    /**
     * A top-ten ordering of 0 means the listing is excluded. Example: orderings 0, 3 and 1 keep
     * the last two, in repository order, since nothing is sorted here.
     */
    private void loadTopTen(MutableLiveData<List<Listing>> topTen) {
    	List<Listing> listings = listingRepository.getListingsByType("attraction");
    	List<Listing> filteredListings = new ArrayList<>();
    	
    	for (Listing listing : listings) {
    		if (listing.getTopTenOrdering() != 0) {
    			filteredListings.add(listing);
    		}
    	}
    	
    	topTen.postValue(filteredListings);
    }

    private void loadHasPurchases(MutableLiveData<Boolean> hasPurchases) {
        // Example: 0 passes and 1 order give true; the flag is false only when both counts sum to
        // zero.
        hasPurchases.postValue(passManager.getPassCount() + passManager.getOrderCount() > 0);
    }

    private void loadFavourites() {
    	ArrayList<Listing> favourites = listingRepository.getFavouriteListings();
    	// The repository's list is reversed in place before it is posted.
    	Collections.reverse(favourites);

        this.favourites.postValue(favourites);
    }

    /**
     * No value is set until the thread posts, so observers first see nothing and then the flag.
     */
    public LiveData<Boolean> hasPurchases() {
        MutableLiveData<Boolean> hasPurchases = new MutableLiveData<>();

        Thread thread = new Thread(() -> loadHasPurchases(hasPurchases));
        thread.start();

        return hasPurchases;
    }

    public void setRecommended(ArrayList<Listing> listings) {
        this.recommended = listings;
    }

    public void refreshFavourites() {
        Thread thread = new Thread(() -> loadFavourites());
        thread.start();
    }

    public LiveData<List<Listing>> getAttractionListings() {
        return listingRepository.observeListingsByType("attraction");
    }

    /**
     * A direct, blocking repository read, as used by the fragment's worker threads.
     */
    public List<Listing> getAttractionListingsNow() {
        return listingRepository.getListingsByType("attraction");
    }

    public LiveData<List<Category>> getCategoryList() {
        return categoryRepository.observeCategories();
    }

    public LiveData<List<Category>> getAreas() {
        MutableLiveData<List<Category>> areas = new MutableLiveData<>();

        Thread thread = new Thread(() -> loadAreas(areas));
        thread.start();

        return areas;
    }

    public LiveData<List<Category>> getListingCategories() {
        MutableLiveData<List<Category>> listingCategories = new MutableLiveData<>();

        Thread thread = new Thread(() -> loadListings(listingCategories));
        thread.start();

        return listingCategories;
    }

    public List<Integer> getAttractionIds() {
        return listingRepository.getListingIds();
    }

    public LiveData<List<Listing>> getFavourites() {
        return favourites;
    }

    /**
     * Each enabled preference filter excludes listings that lack its attribute. The set records a
     * listing once even when it fails several filters, and removeAll then drops every equal copy
     * from the result.
     */
    public ArrayList<Listing> filterByPreferences(List<Listing> listings) {
        List<Listing> filtered = new ArrayList<>(listings);
        Set<Listing> blacklist = new HashSet<>();
        for (Listing listing : listings) {
            if (isFastTrackFilterEnabled() && !listing.isFastTrack()) {
                blacklist.add(listing);
            }
            if (isFamilyFriendlyFilterEnabled() && !listing.isFamilyFriendly()) {
                blacklist.add(listing);
            }
            if (isWheelchairFilterEnabled() && !listing.isAccessibilityWheelchair()) {
                blacklist.add(listing);
            }
            if (isElevatorFilterEnabled() && !listing.isAccessibilityElevator()) {
                blacklist.add(listing);
            }
        }
        filtered.removeAll(blacklist);
        return new ArrayList<>(filtered);
    }

    /**
     * Get listings filtered by the supplied categories.
     */
    public List<Listing> filterByCategories(List<Listing> listings, List<Category> categories) {
        // A set keeps a listing that belongs to several chosen categories only once.
        Set<Listing> filteredListingSet = new HashSet<>();

        // Null categories become empty and take the branch that keeps all listings.
        if(AppUiUtils.isNullOrEmpty(categories)) {
            categories = new ArrayList<>();
        }

        boolean seeAll = false;
        String seeAllCategoryName = stringProvider.getString(R.string.view_attractions_see_all_category_name).toLowerCase();
        
        // If any chosen category is the see-all entry, category matching is skipped and all
        // listings are kept.
        for (Category category : categories) {
        	if (category.getName().equalsIgnoreCase(seeAllCategoryName)) {
        		seeAll = true;
        		break;
        	}
        }

        if (!seeAll && !categories.isEmpty()) {
        	
        	for (Category category : categories) {
                for (Listing listing : listings) {
                    List<Category> listingCategories = listing.getCategories();
                    // Matching relies on Category equality through contains, and listings whose
                    // go-pass value is 3 are left out in both branches.
                    if (listingCategories.contains(category)) {
                    	if(listing.getListingIncludedInGoPass() != 3) {
                            filteredListingSet.add(listing);
                        }
                    }
                }
            }
            
        } else {
        	
        	for (Listing listing : listings) {
        		
        		if(listing.getListingIncludedInGoPass() != 3) {
                    filteredListingSet.add(listing);
                }
            }
        }

        // Sort listings by discover order
        ArrayList<Listing> filtered = new ArrayList<>(filteredListingSet);
        // HashSet order is arbitrary, so the sort gives a fixed order; Collections.sort is stable,
        // so equal discover orderings keep their set order.
        Collections.sort(filtered, (listing, listing2) -> compareDiscoverOrder(listing, listing2));

        return filtered;
    }

    /**
     * A single see-all category passed here returns every listing whose go-pass value is not 3.
     */
    public List<Listing> filterByCategory(List<Listing> listings, Category category) {
        List<Category> categories = new ArrayList<>();
        categories.add(category);
        return filterByCategories(listings, categories);
    }

    /**
     * Retrieves the listings that match the supplied ids
     * @param listingIds the ids of the listings which are to be retrieved
     * @return the listings that match the ids as a livedata object
     */
    public LiveData<List<Listing>> getListingsByIds(List<Integer> listingIds) {
        return listingRepository.observeListingsByIds(listingIds);
    }
    
    public LiveData<List<Listing>> getPremiumListings() {
    	// Like the other async getters, each call returns a new LiveData filled once by its own
    	// thread.
    	MutableLiveData<List<Listing>> premiumListings = new MutableLiveData<>();

        Thread thread = new Thread(() -> loadPremium(premiumListings));
        thread.start();

        return premiumListings;
    }

    /**
     * Keeps premium listings in their original order.
     */
    public List<Listing> filterPremium(List<Listing> listings) {
    	List<Listing> premium = new ArrayList<>();
    	for (Listing listing : listings) {
    		if (listing.isPremium()) {
    			premium.add(listing);
    		}
    	}
    	return premium;
    }

    public ArrayList<Listing> getRecommended() {
        // Returns the stored list itself, so callers share it.
        return recommended;
    }

    public Category createSeeAllCategory(int listingType) {
        // Create "See All" category
        Category seeAll = new Category();
        // -1 puts this entry before every category whose in-app order is 0 or higher when the
        // fragment sorts.
        seeAll.setInAppOrder(-1);
        seeAll.setName(stringProvider.getString(R.string.view_attractions_see_all_category_name));

        // Set image from correct resource
        for (ImageResource resource : appConfig.getAppSettings().getResources()) {
        	// Type 3 takes the areas icon and type 2 the categories icon; any other type leaves no
        	// image. If several resources match the slug, the last one wins.
        	if (listingType == 3) {
        		
        		if ("see-all-areas-icon".equalsIgnoreCase(resource.getSlug())) {
            		seeAll.setImageUrl(resource.getUrl());
            	}
        	} else if (listingType == 2) {
        		
        		if ("see-all-categories-icon".equalsIgnoreCase(resource.getSlug())) {
            		seeAll.setImageUrl(resource.getUrl());
            	}
        	}
        }
        
        return seeAll;
    }
    
    public LiveData<List<Category>> getPopularCategories() {
    	MutableLiveData<List<Category>> categories = new MutableLiveData<>();

        Thread thread = new Thread(() -> loadCategories(categories));
        thread.start();

        return categories;
    }

    public LiveData<List<Listing>> getTopTenListings() {
    	MutableLiveData<List<Listing>> topTen = new MutableLiveData<>();

        Thread thread = new Thread(() -> loadTopTen(topTen));
        thread.start();

        return topTen;
    }

    /**
     * The listings screen's view type is its first sort order: 6 (favourites newest first) for the
     * favourites list, 5 (recommended) for the others.
     */
    @Override
    public void setViewType(int viewType) {
        super.setViewType(viewType);
        setSortOrder(viewType);
    }

    /**
     * The listings handed to the listings screen; shown through getListings.
     */
    @Override
    public void setListings(List<Listing> listings) {
        // The list is filtered and sorted straight away, so shownListings updates without waiting
        // for a filter change.
        super.setListings(listings);
        handedListings = listings;
        onFiltersChanged();
    }

    /**
     * The handed listings that pass the filters, in the chosen sort order.
     */
    public LiveData<List<Listing>> getListings() {
        return shownListings;
    }

    @Override
    protected void onFiltersChanged() {
        // Keeps handed listings that pass the base class's filters and sorts them using the user's
        // stored location. It posts, so it can run from any thread. Example: if 8 listings are
        // handed and 3 pass, 3 are posted.
        List<Listing> shown = new ArrayList<>();
        for (Listing listing : handedListings) {
            if (matchesFilters(listing)) {
                shown.add(listing);
            }
        }
        sort(shown, userPreferences.getGoogleLocation());
        shownListings.postValue(shown);
    }
}
