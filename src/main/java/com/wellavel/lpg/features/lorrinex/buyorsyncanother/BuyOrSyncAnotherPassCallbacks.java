/*
 * Three argument-less callbacks that the fragment's host implements; none returns anything.
 */
package com.wellavel.lpg.features.lorrinex.buyorsyncanother;

/**
 * The host of BuyOrSyncAnotherPassFragment.
 */
public interface BuyOrSyncAnotherPassCallbacks {

    void openLorriNex();

    void openBuyPass();

    void openWebPage();
}
