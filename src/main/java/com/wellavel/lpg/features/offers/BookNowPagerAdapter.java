/*
 * Feeds a ViewPager the book-now form. setAvailabilities stores a copy of the list and refreshes
 * the count, and getItem builds a BookNowPageFragment from that copy.
 */
package com.wellavel.lpg.features.offers;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.wellavel.lpg.data.models.OfferAvailability;

import java.util.ArrayList;
import java.util.List;

/**
 * The book-now pages. There are none until the offer's availabilities arrive; then one form page
 * offers their dates and times.
 */
public class BookNowPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<OfferAvailability> availabilities = new ArrayList<>();

    public BookNowPagerAdapter(FragmentManager fragmentManager) {
        // Only the visible page is moved to the resumed state.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setAvailabilities(List<OfferAvailability> availabilities) {
        // Copying keeps later changes to the caller's list out of the pages.
        this.availabilities = new ArrayList<>(availabilities);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position is not used, since the count is at most one.
        return BookNowPageFragment.newInstance(availabilities);
    }

    @Override
    public int getCount() {
        return availabilities.isEmpty() ? 0 : 1;
    }
}
