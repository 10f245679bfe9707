/*
 * Shows four option buttons. After a tap it records whether web purchase was chosen, marks that
 * button selected and disables all four. After 500 ms it asks the host, through
 * BuyOrSyncAnotherPassCallbacks, to open sync, buy or the web page. The web path first checks the
 * network and shows a snackbar when offline. onResume clears the selection and enables every
 * button again, so the options work again on return from a launched screen. Toolbar back is
 * ignored while the buy, sync or third option is selected.
 */
package com.wellavel.lpg.features.lorrinex.buyorsyncanother;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import analytics.AnalyticsTracker;

import app.databinding.AbstractSyncOrBuyAnotherPassBinding;

import com.wellavel.lpg.features.base.BaseFragment;
import com.wellavel.lpg.features.mypasses.MyPassesViewModel;

import javax.inject.Inject;

import uk.co.omobile.thelondonpass.R;

import app.ui.AppPreferences;
import app.ui.AppUiUtils;

public class BuyOrSyncAnotherPassFragment extends BaseFragment<MyPassesViewModel, BuyOrSyncAnotherPassCallbacks> {

    /**
     * Receives the web-purchase flag that every option tap writes. It is filled by the injection
     * call in onCreateView.
     */
    @Inject
    AppPreferences preferences;

    private AbstractSyncOrBuyAnotherPassBinding binding;

    public static BuyOrSyncAnotherPassFragment newInstance() {
        return new BuyOrSyncAnotherPassFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sync_or_buy_another_pass, container, false);

        // Injection and view model setup happen after inflation but before the click handlers that
        // use preferences are bound.
        getAppComponent().injectBuyOrSyncAnotherPassFragment(this);
        initViewModel(MyPassesViewModel.class);
        initHost(BuyOrSyncAnotherPassCallbacks.class);

        setupToolbar();
        bindClicks();

        return binding.getRoot();
    }

    @Override
    protected void navigateBack() {
        // Selection is set on tap and cleared in onResume, so this blocks back only during the
        // delay before the chosen screen opens.
        if (!binding.buyOptionButton.isSelected() && !binding.syncOptionButton.isSelected() && !binding.thirdOptionButton.isSelected()) {
            super.navigateBack();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackBuyOrSyncAnotherPassScreen(getContext(), false);
        resetButtons();
    }

    private void resetButtons() {
        binding.buyOptionButton.setSelected(false);
        binding.syncOptionButton.setSelected(false);
        binding.thirdOptionButton.setSelected(false);
        binding.webOptionButton.setSelected(false);

        binding.buyOptionButton.setEnabled(true);
        binding.syncOptionButton.setEnabled(true);
        binding.thirdOptionButton.setEnabled(true);
        binding.webOptionButton.setEnabled(true);
    }

    /**
     * Disabling every button right after a tap stops a second option from being picked before the
     * delayed navigation runs.
     */
    private void disableButtons() {
        binding.buyOptionButton.setEnabled(false);
        binding.syncOptionButton.setEnabled(false);
        binding.thirdOptionButton.setEnabled(false);
        binding.webOptionButton.setEnabled(false);
    }

    private void setupToolbar() {
        Context context = getContext();
        // When the fragment has no context this is skipped, and the toolbar gets no back icon or
        // click handler.
        if (context != null) {
            binding.toolbar.setContentInsetStartWithNavigation(getResources().getDimensionPixelSize(R.dimen.search_toolbar_navigation_icon_offset));
            binding.toolbar.setNavigationIcon(AppUiUtils.resolveTintedThemeDrawable(context, R.attr.NavigationUpArrow, R.attr.BuyOrSyncAnotherPassToolbarBackArrowColor));
            binding.toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
        }
    }

    private void onBackClicked(View view) {
        navigateBack();
    }

    private void bindClicks() {
        binding.buyOptionButton.setOnClickListener(v -> onBuyClicked(v));
        binding.syncOptionButton.setOnClickListener(v -> onSyncClicked(v));
        binding.webOptionButton.setOnClickListener(v -> onWebClicked(v));
        binding.thirdOptionButton.setOnClickListener(v -> onThirdOptionClicked(v));
    }

    private void onBuyClicked(View view) {
        preferences.setWebPurchaseSelected(false);
        binding.buyOptionButton.setSelected(true);
        disableButtons();
        // The Handler binds to the calling thread's looper, here the main thread. The callback can
        // run after the fragment has left its host, which is why the navigation methods check for
        // a null navigator.
        new Handler().postDelayed(this::onBuyPassSelected, 500);
    }

    private void onSyncClicked(View view) {
        preferences.setWebPurchaseSelected(false);
        binding.syncOptionButton.setSelected(true);
        disableButtons();
        new Handler().postDelayed(this::onLorriNexSelected, 500);
    }

    private void onWebClicked(View view) {
        // Only the web option stores true; the other three taps store false.
        preferences.setWebPurchaseSelected(true);
        binding.webOptionButton.setSelected(true);
        disableButtons();
        new Handler().postDelayed(this::continueToWeb, 500);
    }

    private void onThirdOptionClicked(View view) {
        preferences.setWebPurchaseSelected(false);
        binding.thirdOptionButton.setSelected(true);
        disableButtons();
        // Takes the same web path as the web option but keeps the web-purchase flag false.
        new Handler().postDelayed(this::continueToWeb, 500);
    }

    private void continueToWeb() {
        Context context = getContext();
        if (context != null) {
            // The connection is checked only when the delayed callback runs, not at tap time.
            if (AppUiUtils.isNetworkConnected(context)) {
                BuyOrSyncAnotherPassCallbacks callbacks = getNavigator();
                if (callbacks != null) {
                    callbacks.openWebPage();
                }
            } else {
                View parentView = getView();
                if (parentView != null) {
                    AppUiUtils.showErrorSnackbar(parentView, getString(R.string.no_internet_connection_error));
                }
            }
        }
    }

    private void onLorriNexSelected() {
        BuyOrSyncAnotherPassCallbacks callbacks = getNavigator();
        if (callbacks != null) {
            callbacks.openLorriNex();
        }
    }

    private void onBuyPassSelected() {
        BuyOrSyncAnotherPassCallbacks callbacks = getNavigator();
        if (callbacks != null) {
            callbacks.openBuyPass();
        }
    }

}
