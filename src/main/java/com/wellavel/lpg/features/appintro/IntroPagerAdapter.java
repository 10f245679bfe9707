/*
 * Gives the intro pager one freshly made IntroSlideFragment per IntroScreen, with the page count
 * taken from the current list.
 */
package com.wellavel.lpg.features.appintro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One IntroSlideFragment per IntroScreen, in list order.
 */
public class IntroPagerAdapter extends FragmentStatePagerAdapter {

    private List<IntroScreen> screens = new ArrayList<>();

    public IntroPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen reaches the resumed state; the pages beside it stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setScreens(List<IntroScreen> screens) {
        // The list is kept by reference, not copied, and notifyDataSetChanged makes the pager read
        // the new count.
        this.screens = screens;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return IntroSlideFragment.newInstance(screens.get(position));
    }

    @Override
    public int getCount() {
        return screens.size();
    }
}
