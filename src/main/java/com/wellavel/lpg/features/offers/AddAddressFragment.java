/*
 * Collects a postal address in a form with a country spinner and four text inputs, checks every
 * field and hands the finished Address to the host activity. Arguments from newInstance give the
 * view model a starting address, a toolbar title and country names. onCreateView copies these in
 * before the spinner is built, and the spinner either uses those names at once or waits for the
 * view model's country LiveData. Either way populateAddressFields runs only after the adapter is
 * filled, because the saved country is matched against the adapter's items. The host must
 * implement AddAddressCallback or onAttach throws.
 */
package com.wellavel.lpg.features.offers;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellavel.lpg.data.models.Address;
import com.wellavel.lpg.data.models.Country;
import com.wellavel.lpg.features.base.BaseFragment2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentAddAddressBinding;

import app.ui.spinner.HintSpinnerAdapter;

import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class AddAddressFragment extends BaseFragment2<AddAddressViewModel> {

    /**
     * Held weakly so the fragment does not keep the host activity alive; saveAddress checks for
     * null before calling it.
     */
    private WeakReference<AddAddressCallback> listener;
    private FragmentAddAddressBinding binding;
    private HintSpinnerAdapter countryAdapter;

    private void setupCountrySpinner() {
        Context context = getContext();
        if (context != null) {
            // The adapter starts empty; item 0 will be the hint text, which validateInputs treats
            // as no choice.
            countryAdapter = new HintSpinnerAdapter(getContext(), R.layout.simple_spinner_text_item_left_aligned, new ArrayList<>());
            binding.countrySpinner.setAdapter(countryAdapter);

            // Names passed in through the arguments are used first; the LiveData is observed only
            // when none were given or the list is empty, and the observer follows this fragment's
            // lifecycle.
            if(viewModel.getCountries() != null && viewModel.getCountries().size() > 0) {
                List<String> countryList = new ArrayList<>();
                countryList.add(getString(R.string.add_address_country_options_default));
                // With countries ["France", "Spain"] the adapter holds [hint, France, Spain], so
                // the real names start at position 1.
                countryList.addAll(viewModel.getCountries());
                countryAdapter.addAll(countryList);
                populateAddressFields();
            } else {
                // Load countries
                viewModel.getCountriesLiveData().observe(this, this::onCountriesLoaded);
            }
        }
    }

    private void setupClickListeners() {
        binding.saveButton.setOnClickListener(this::onSaveClicked);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.countryContainer.setOnClickListener(this::onCountryClicked);
    }

    private void setupKeyboardListener() {
        View root = binding.getRoot().getRootView();
        AppUiUtils.addKeyboardVisibilityListener(root, this::onKeyboardVisibilityChanged);
    }

    /**
     * Must run after the adapter is filled: with items [hint, France, Spain], a saved country of
     * "Spain" selects position 2.
     */
    private void populateAddressFields() {
        Address address = viewModel.getAddress();
        if (address != null) {

            // An empty or missing country leaves the spinner on the hint.
            if (!TextUtils.isEmpty(address.getCountry())) {
                binding.countrySpinner.setSelection(countryAdapter.getPosition(address.getCountry()));
            }

            binding.lineOneInput.setText(address.getLineOne());
            binding.cityInput.setText(address.getCity());
            binding.areaInput.setText(address.getArea());
            binding.postcodeInput.setText(address.getPostcode());
        }
    }

    /**
     * Builds the same hint-first list as the ready-made path, using each Country's name; a null
     * emission is ignored and leaves the adapter empty.
     */
    private void onCountriesLoaded(List<Country> countries) {

        if (countries != null) {
            List<String> countryList = new ArrayList<>();
            countryList.add(getString(R.string.add_address_country_options_default));

            for (Country country : countries) {
                countryList.add(country.getName());
            }

            countryAdapter.addAll(countryList);
            populateAddressFields();
        }
    }

    private void onSaveClicked(View view) {
        saveAddress();
    }

    private void onBackClicked(View view) {
        navigateBack();
    }

    private void onCountryClicked(View view) {
        binding.countrySpinner.performClick();
    }

    private void onKeyboardVisibilityChanged(boolean open) {
        binding.toolbar.setNavigationVisible(!open, true);
    }

    /**
     * The keys written here are the ones onCreateView reads back; if the country list is null, the
     * spinner waits for the view model's LiveData instead.
     */
    public static AddAddressFragment newInstance(Address address, String title, ArrayList<String> countries) {
        AddAddressFragment fragment = new AddAddressFragment();
        Bundle args = new Bundle();
        args.putSerializable("address_result", address);
        args.putString("address_screen_title", title);
        args.putStringArrayList("address_screen_countries", countries);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every field is checked without stopping at the first failure, so all errors show at once.
     * validateNotEmpty returns true when a field fails.
     */
    private boolean validateInputs() {

        boolean valid = true;

        AppUiUtils.hideKeyboard(binding.getRoot());

        // Check if first item is selected and change style if is select prompt
        if (binding.countrySpinner.getSelectedItem() == null || binding.countrySpinner.getSelectedItemPosition() == 0) {
            // Position 0 is the hint item added in setupCountrySpinner; a null item means the
            // adapter has no entries yet.
            valid = false;
            binding.countryErrorContainer.setVisibility(View.VISIBLE);
            binding.countryErrorText.setVisibility(View.VISIBLE);
            binding.countryErrorText.setText(R.string.required_field);
        } else {
            // Hiding both error views clears a message left by an earlier failed attempt.
            binding.countryErrorContainer.setVisibility(View.GONE);
            binding.countryErrorText.setVisibility(View.GONE);
        }

        // Validate line one
        if (binding.lineOneInput.validateNotEmpty(getString(R.string.required_field))) {
            valid = false;
        }

        // Validate city
        if (binding.cityInput.validateNotEmpty(getString(R.string.required_field))) {
            valid = false;
        }

        // Validate area
        if (binding.areaInput.validateNotEmpty(getString(R.string.required_field))) {
            valid = false;
        }

        // Validate postcode
        if (binding.postcodeInput.validateNotEmpty(getString(R.string.required_field))) {
            valid = false;
        }

        // True only when a real country is chosen and none of the four inputs failed.
        return valid;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any activity that is not an AddAddressCallback fails here at attach time rather than at
        // save time.
        if (context instanceof AddAddressCallback){
            listener = new WeakReference<>((AddAddressCallback)context);
        } else {
            throw new RuntimeException("Activity is not of type - IAddAddressActivityCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_address, container, false);
        // Injection and the view model come before the arguments are read, because the address and
        // countries are stored in the view model.
        getComponent().inject(this);
        initViewModel(AddAddressViewModel.class);

        Bundle args = getArguments();
        if (args != null) {
            Address address = (Address) args.getSerializable("address_result");
            if (address != null) {
                viewModel.setAddress(address);
            }

            if (args.containsKey("address_screen_title")) {
                binding.toolbar.setTitle(args.getString("address_screen_title"));
            }

            ArrayList<String> countries = args.getStringArrayList("address_screen_countries");
            if (countries != null) {
                viewModel.setCountries(countries);
            }
        }

        // Order matters: the spinner setup reads the countries and address just stored in the view
        // model.
        setupCountrySpinner();
        setupClickListeners();
        setupKeyboardListener();

        return binding.getRoot();
    }

    /**
     * Does nothing when validation fails; the error views set by validateInputs show what is
     * missing.
     */
    public void saveAddress() {

        if (validateInputs()) {
            // Update the address to be returned
            Address address = new Address();
            // Validation has ruled out position 0, so this is a real country name, not the hint.
            address.setCountry(binding.countrySpinner.getSelectedItem().toString());
            address.setLineOne(binding.lineOneInput.getText());
            address.setCity(binding.cityInput.getText());
            address.setArea(binding.areaInput.getText());
            address.setPostcode(binding.postcodeInput.getText());
            // The view model keeps the new address, then the host receives the same object if it
            // is still alive.
            viewModel.setAddress(address);

            AddAddressCallback activity = listener.get();
            if (activity != null) {
                activity.onAddressSaved(address);
            }
        }
    }
}
