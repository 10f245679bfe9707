/*
 * Shows a dining pass and lets the user activate it. The pass is restored from saved state or
 * taken from the "pass_data" argument. bindContent then pushes it into the binding, and
 * updateExpiry switches between the activate button and the activated layout with its expiry line.
 * Activation needs a network check and a confirmation dialog; the pass returned by
 * viewModel.activatePass is observed once and rebound through bindPass. The back button selects
 * the passes tab through the activity-level MainViewModel.
 */
package app.pass.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.MainViewModel;
import com.wellavel.lpg.data.models.DigitalPass;
import com.wellavel.lpg.features.base.BaseViewModelFragment;
import com.wellavel.lpg.features.mypasses.viewbyoattractions.AttractionPassesViewModel;

import app.databinding.ActivatePassBaseBinding;

import app.ui.AppUiUtils;
import app.ui.DateUtils;
import app.ui.LiveDataUtils;

import uk.co.omobile.thelondonpass.R;

public class DiningPassGuideFragment extends BaseViewModelFragment<AttractionPassesViewModel, MainViewModel> {

    private ActivatePassBaseBinding binding;

    /**
     * Current pass. bindPass replaces it with the activation result when one arrives, and
     * onSaveInstanceState saves it under "pass_data".
     */
    private DigitalPass pass;

    /**
     * Switches the activity to TAB_PASSES at index 0; does nothing if the activity view model is
     * not available.
     */
    private void returnToPassList() {
        MainViewModel navigator = getActivityViewModel();
        if (navigator != null) {
            navigator.selectTab(MainActivity.TAB_PASSES, 0);
        }
    }

    private void setupListeners() {
        binding.backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        returnToPassList();
    }

    /**
     * The button, text colour and progress are reset before the null check, so a null activation
     * result still re-enables the button while the previously shown pass stays on screen.
     */
    private void bindPass(Context context, DigitalPass pass) {
        binding.activateButton.setEnabled(true);
        binding.activateButtonText.setTextColor(ContextCompat.getColor(context, R.color.white_100pc));
        binding.activateProgress.setVisibility(View.GONE);
        if (pass != null) {
            this.pass = pass;
            // A pass with a card number but no formatted barcode gets the card number copied in,
            // so createPassModel sees it as the barcode.
            if (this.pass.getFormattedBarcode() == null && this.pass.getCardNumber() != null) {
                this.pass.setFormattedBarcode(this.pass.getCardNumber());
            }
            binding.setPassDetails(viewModel.createPassModel(this.pass));
            updateExpiry();
        }
    }

    /**
     * Only the positive button acts. The negative button shares this listener but matches no case,
     * so cancelling only dismisses the dialog.
     */
    private void onActivateConfirmed(Context context, DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // The button stays disabled with a progress indicator until bindPass runs with the
                // result, which blocks a second activation request in the meantime.
                binding.activateProgress.setVisibility(View.VISIBLE);
                binding.activateButton.setEnabled(false);
                binding.activateButtonText.setTextColor(AppUiUtils.resolveThemeColor(context, R.attr.DisabledButtonTextColor));
                // Activate the pass, then rebind with the result.
                LiveDataUtils.observeOnce(viewModel.activatePass(pass), pass -> bindPass(context, pass));
                break;
        }
    }

    private void onActivateClicked(View v) {
        final Context c = getContext();
        if (c != null) {
            // The connectivity check comes before the dialog, so offline users see an error
            // snackbar and are never asked to confirm.
            if (AppUiUtils.isNetworkConnected(c)) {
                // Show confirmation dialog
                final DialogInterface.OnClickListener listener = (dialog, which) -> onActivateConfirmed(c, dialog, which);
                new AlertDialog.Builder(c)
                        .setMessage(R.string.activate_dining_pass_prompt)
                        .setPositiveButton(R.string.activate, listener)
                        .setNegativeButton(R.string.cancel, listener)
                        .show();
            } else {
                AppUiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.no_internet_connection_error));
            }
        }
    }

    /**
     * Uses the same "pass_data" key that onCreateView and onSaveInstanceState use.
     */
    public static DiningPassGuideFragment newInstance(DigitalPass pass) {
        DiningPassGuideFragment fragment = new DiningPassGuideFragment();
        Bundle b = new Bundle();
        b.putParcelable("pass_data", pass);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Expects pass to be non-null; both callers check this first.
     */
    private void updateExpiry() {
        if (!viewModel.isActivated(pass)) {
            // Not activated yet: show the activate button
            binding.activateButton.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the activated layout's space in the layout, while GONE removes the
            // expiry text entirely.
            binding.activatedLayout.setVisibility(View.INVISIBLE);
            binding.expiryText.setVisibility(View.GONE);
        } else {
            // Activated: show the pass and its expiry
            binding.activateButton.setVisibility(View.GONE);
            binding.activatedLayout.setVisibility(View.VISIBLE);
            binding.expiryText.setVisibility(View.VISIBLE);

            // Without an expiry value the text stays visible but is not updated. Otherwise the
            // value is reformatted from DateUtils.DATE_FORMAT to the "MMM dd, yyyy" pattern and
            // inserted into the expiration_date_format string.
            if (pass.getExpires() != null) {
                binding.expiryText.setVisibility(View.VISIBLE);

                // Convert date
                String convertDateStr = DateUtils.convertDateFormat(pass.getExpires(), DateUtils.DATE_FORMAT, "MMM dd, yyyy");

                // Set date
                binding.expiryText.setText(String.format(getString(R.string.expiration_date_format), convertDateStr));
            }
        }
    }

    /**
     * The activate click listener is attached only when a pass exists, so a tap can never activate
     * a null pass.
     */
    private void bindContent() {
        if (pass != null) {
            binding.activateButton.setOnClickListener(this::onActivateClicked);
            updateExpiry();
            binding.setPassDetails(viewModel.createPassModel(pass));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_synced_pass_dining_guide, container, false);
        // Injection and view model setup must come before bindContent, which calls viewModel.
        getComponent().inject(this);
        initViewModel(AttractionPassesViewModel.class);
        initActivityViewModel(MainViewModel.class);

        if (savedInstanceState != null && savedInstanceState.containsKey("pass_data")) {
            pass = savedInstanceState.getParcelable("pass_data");
        }
        // Arguments are read only when saved state held no pass, so the saved pass is kept.
        if (pass == null && getArguments() != null) {
            pass = getArguments().getParcelable("pass_data");
        }
        // Gives the binding a lifecycle so LiveData-backed binding expressions update while the
        // view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setupListeners();
        bindContent();
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current pass, which may be the activated version returned by bindPass, or
        // null.
        outState.putParcelable("pass_data", pass);
    }
}
