/*
 * Lets the user pick one currency from a list and save it. The view model supplies the list as
 * LiveData. When the list arrives, the adapter shows it and selectedCurrency is set from the saved
 * preference, or from the view model's default when nothing is saved. The adapter's
 * SelectionListener reads and writes selectedCurrency, so that field holds the current choice.
 * Save writes the value through the view model and navigates back, while the toolbar arrow leaves
 * without saving.
 */
package com.wellavel.lpg.features.more.currency;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellavel.lpg.features.base.BaseFragment2;

import java.util.List;

import app.databinding.CurrencyActivityBase;

import app.ui.AppUiUtils;
import app.ui.LiveDataUtils;

import uk.co.omobile.thelondonpass.R;

public class CurrencyFragment extends BaseFragment2<CurrencyViewModel> {

    private CurrencyActivityBase binding;

    /**
     * Holds the current choice. It is null until onCurrenciesLoaded assigns it, and afterwards
     * changes with each tap in the list.
     */
    private String selectedCurrency;
    private CurrencyAdapter adapter;

    private void loadCurrencies() {
        LiveDataUtils.observe(viewModel.getCurrencies(), this::onCurrenciesLoaded);
    }

    private void setupRecyclerView() {
        adapter = new CurrencyAdapter(new CurrencyAdapter.SelectionListener() {
            @Override
            public boolean isSelected(String currency) {
                // Case-insensitive, so a saved "usd" still marks the "USD" row as selected.
                return selectedCurrency.equalsIgnoreCase(currency);
            }

            @Override
            public void onSelected(String currency) {
                // Only updates the field. Nothing is persisted until the save button is pressed.
                selectedCurrency = currency;
            }
        });

        binding.recyclerView.setAdapter(adapter);
        loadCurrencies();
    }

    private void setupToolbar() {

        Context context = getContext();
        if (context != null) {

            Drawable icon = AppUiUtils.resolveTintedThemeDrawable(context, R.attr.NavigationUpArrow, R.attr.ToolbarIconColor);
            binding.toolbar.setNavigationIcon(icon);

            binding.toolbar.setNavigationOnClickListener(view -> onNavigateUp(view));
        }
    }


    private void setupViews() {
        setupToolbar();
        setupRecyclerView();

        binding.saveButton.setOnClickListener(view -> onSaveClicked(view));

    }


    private void onCurrenciesLoaded(List<String> currencies) {
        adapter.submitList(currencies);
        String savedCurrency = viewModel.getSavedCurrency();

        //If user has saved a preferred currency before,then assign it to selectedCurrency
        if (savedCurrency != null)
            this.selectedCurrency = savedCurrency;
        else
            this.selectedCurrency = viewModel.getDefaultCurrency();
    }


    private void onNavigateUp(View view) {
        // getActivity returns null once the fragment is detached, so back is forwarded only while
        // it is attached.
        Activity activity = getActivity();
        if (activity != null)
            activity.onBackPressed();
    }

    private void onSaveClicked(View view) {
        // Saves whatever selectedCurrency holds at click time: the loaded value, or the last row
        // tapped.
        viewModel.saveCurrency(selectedCurrency);
        navigateBack();
    }


    public static CurrencyFragment newInstance() {
        return new CurrencyFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_currency, container, false);

        getComponent().inject(this);
        // Sets up viewModel, which loadCurrencies dereferences, so this call must come before
        // setupViews.
        initViewModel(CurrencyViewModel.class);

        setupViews();
        loadCurrencies();

        return binding.getRoot();
    }
}
