/*
 * Supplies the offers screen's data: the location, featured categories, the offer listings, the
 * dining pass id and the ordered list of DynamicOffersSections. getSections and getCategories each
 * return a fresh MutableLiveData at once and fill it from a new thread with postValue, so
 * repository reads stay off the main thread. buildSections makes one section per in-app discover
 * category that has listings, then adds the dining guide and featured sections passed in. When the
 * config has a special offer, it renumbers section orders to fit a special-offers section before
 * the final sort.
 */
package com.wellavel.lpg.features.offers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.LpgLocation;
import com.wellavel.lpg.data.models.SpecialOffer;
import com.wellavel.lpg.data.models.adaptermodels.DynamicOffersSection;

import repository.CategoryRepository;
import repository.ListingRepository;

import app.ui.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.ui.AppUiUtils;

import u6.SectionOrderComparator;
import v6.CategoryOrderComparator;
import sorting.ListingComparator;

import uk.co.omobile.thelondonpass.R;

public class OffersViewModel extends ViewModel {

    @Inject
    ListingRepository listingRepository;

    @Inject
    CategoryRepository categoryRepository;

    /**
     * Despite the name, this AppConfig supplies the dining guide flag, the special offer config
     * and the location LiveData.
     */
    @Inject
    AppConfig locationManager;

    @Inject
    public OffersViewModel() {
    }

    public LiveData<Integer> getDiningPassId() {
        return listingRepository.getListingIdByTag("dining_pass");
    }

    public LiveData<List<DynamicOffersSection>> getSections(final List<Listing> allListings, DynamicOffersSection featuredSection, DynamicOffersSection diningGuideSection) {
        final MutableLiveData<List<DynamicOffersSection>> liveData = new MutableLiveData<>();
        // buildSections takes the dining guide section before the featured one, the reverse of
        // this method's parameters, and the call passes them in that order.
        new Thread(() -> buildSections(allListings, diningGuideSection, featuredSection, liveData))
                .start();
        return liveData;
    }

    private void buildSections(List<Listing> allListings, DynamicOffersSection diningGuideSection, DynamicOffersSection featuredSection,
                               MutableLiveData<List<DynamicOffersSection>> target) {
        List<DynamicOffersSection> sections = new ArrayList<>();
        List<Category> allCategories = categoryRepository.getCategories();
        boolean diningGuideEnabled = false;
        boolean featuredAdded = false;

        if (!AppUiUtils.isNullOrEmpty(allCategories)) {
            List<Category> inAppDiscoverCategories = new ArrayList<>();
            for (Category category : allCategories) {
                if (category.isInAppOfferDiscover()) {
                    inAppDiscoverCategories.add(category);
                }
            }

            if (!AppUiUtils.isNullOrEmpty(inAppDiscoverCategories)) {
                Collections.sort(inAppDiscoverCategories, new CategoryOrderComparator());

                for (Category category : inAppDiscoverCategories) {
                    List<Listing> listings = new ArrayList<>();
                    // Membership uses Category equality through contains, so one listing can
                    // appear in several category sections.
                    for (Listing listing : allListings) {
                        if (listing.getCategories().contains(category)) {
                            listings.add(listing);
                        }
                    }
                    if (!AppUiUtils.isNullOrEmpty(listings)) {
                        DynamicOffersSection categoryOffersSection = new DynamicOffersSection();
                        categoryOffersSection.setSeeAllTitle(category.getName());
                        Collections.sort(listings, new ListingComparator());
                        categoryOffersSection.setListings(listings);
                        categoryOffersSection.setDisplayTagOnListings(false);
                        // The section's view type is the column count derived from the category's
                        // layout value.
                        categoryOffersSection.setDynamicOffersViewType(AppUiUtils.cardLayoutColumnCount(category.getLayout()));
                        categoryOffersSection.setOrder(category.getInAppOrder());
                        sections.add(categoryOffersSection);
                    }
                }
            }
        }

        if (locationManager.isDiningGuideEnabled()) {
            Listing diningPassListing = listingRepository.getListingByTag("dining_pass");

            // The dining section is added only when the flag is on, a "dining_pass" listing exists
            // and the fragment supplied a section, which it does only when it has a context.
            if (diningPassListing != null && diningGuideSection != null) {
                List<Listing> listings = new ArrayList<>();
                listings.add(diningPassListing);
                diningGuideSection.setListings(listings);
                diningGuideSection.setImageDrawable(R.drawable.image_dining_guide_food);
                diningGuideSection.setDisplayTagOnListings(false);
                diningGuideSection.setContainsHeaderImage(true);
                diningGuideSection.setHeaderImageTitle(diningPassListing.getName());
                diningGuideSection.setHeaderImageSubTitle(diningPassListing.getSubName());
                diningGuideSection.setHeaderImageExtraInfo(diningPassListing.getExtraInfoTitle());
                diningGuideSection.setDynamicOffersViewType(3);
                // The fixed orders -1 here and -2 for featured are the cases that the startPos
                // arithmetic below counts.
                diningGuideSection.setOrder(-1);
                sections.add(diningGuideSection);
                diningGuideEnabled = true;
            }
        }

        if (featuredSection != null) {
            featuredSection.setOrder(-2);
            sections.add(featuredSection);
            featuredAdded = true;
        }

        final SpecialOffer specialOffer = locationManager.getConfig().getSpecialOffer();

        if (specialOffer != null) {
            // Sorting first makes list indices follow the current orders before they are
            // rewritten.
            Collections.sort(sections, new SectionOrderComparator());

            DynamicOffersSection specialOffersSection = new DynamicOffersSection();
            specialOffersSection.setHeaderImageUrl(specialOffer.getImageUrl());
            specialOffersSection.setHeaderImageTitle(specialOffer.getTitle());
            specialOffersSection.setHeaderImageSubTitle(specialOffer.getSubTitle());
            specialOffersSection.setSeeAllTitle(specialOffer.getTitle());
            specialOffersSection.setDynamicOffersViewType(1);

            // Only listings flagged special are collected; with no listings at all, the section
            // gets no listing list.
            if (!AppUiUtils.isNullOrEmpty(allListings)) {
                List<Listing> listings = new ArrayList<>();
                for (Listing listing : allListings) {
                    if (listing.isSpecial()) {
                        listings.add(listing);
                    }
                }
                specialOffersSection.setListings(listings);
            }

            specialOffersSection.setSpecialOffer(true);

            // startPos is 3 when both fixed sections were added, 0 when neither was, and 2
            // otherwise. E.g. with both and five sections, indices 3 and 4 get orders 4 and 5, the
            // special section gets 3, and indices 0 to 2 keep their orders.
            int startPos = featuredAdded && diningGuideEnabled ? 3 : !featuredAdded && !diningGuideEnabled ? 0 : 2;
            for (int i = startPos; i < sections.size(); i++) {
                sections.get(i).setOrder(i + 1);
            }
            specialOffersSection.setOrder(startPos);

            sections.add(specialOffersSection);
        }

        Collections.sort(sections, new SectionOrderComparator());

        // postValue is used because this runs on the background thread started by getSections.
        target.postValue(sections);
    }

    public LiveData<LpgLocation> getLocation() {
        return locationManager.getLocationLiveData();
    }

    public LiveData<List<Category>> getCategories() {
        // Each call starts a new thread and returns a new LiveData, so earlier observers of
        // another call do not see this result.
        MutableLiveData<List<Category>> categoriesLiveData = new MutableLiveData<>();
        new Thread(() -> loadOffersInBackground(categoriesLiveData)).start();
        return categoriesLiveData;
    }

    private void loadOffersInBackground(MutableLiveData<List<Category>> categoriesLiveData) {
        List<Listing> offers = listingRepository.getListingsByTag("offer");
        // The offer listings, every category and these two sub-types go to
        // AppUiUtils.getCategoriesForSubTypes, and the result is sorted by CategoryOrderComparator
        // before posting.
        List<String> subTypes = new ArrayList<String>() {
            {
                add("standard");
                add("dining_guide");
            }
        };

        List<Category> categories = AppUiUtils.getCategoriesForSubTypes(offers, categoryRepository.getAllCategories(), subTypes);
        Collections.sort(categories, new CategoryOrderComparator());
        categoriesLiveData.postValue(categories);
    }

    /**
     * The same repository query serves the standard grid, the category sections and the
     * category-tap see-all.
     */
    public LiveData<List<Listing>> getOffers() {
        return listingRepository.getListingsLiveDataByTag("offer");
    }
}
