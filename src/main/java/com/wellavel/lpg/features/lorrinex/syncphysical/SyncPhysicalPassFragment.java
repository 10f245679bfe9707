/*
 * Takes a physical card number, checks whether that pass is already stored, and starts a sync
 * through the view model behind a progress dialog. The outcome arrives on two paths. The LiveData
 * from syncPhysicalPass is checked only for a 406 hard-update code. The view model's sync result,
 * observed from view creation, dismisses the dialog and either navigates on success or shows an
 * invalid-card error. The cardNumber field holds the submitted value between these steps.
 */
package com.wellavel.lpg.features.lorrinex.syncphysical;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.databinding.SyncPhysicalPassBinding;
import app.progress.ProgressDialogFragment;
import app.lorrinex.home.SelectInterestsHost;
import app.ui.AppPreferences;
import app.ui.AppUiUtils;
import app.ui.Resource;
import app.ui.SimpleTextWatcher;
import com.wellavel.lpg.features.base.BaseFragment;
import com.wellavel.lpg.network.NetworkResponse;

import javax.inject.Inject;

import analytics.EventLogger;

import uk.co.omobile.thelondonpass.R;

public class SyncPhysicalPassFragment extends BaseFragment<SyncPhysicalViewModel, SelectInterestsHost> {

    private SyncPhysicalPassBinding binding;
    @Inject public AppPreferences session;

    private String cardNumber;

    /**
     * Kept so onSyncResponse can remove its observers after the first response; each sync replaces
     * it with a new LiveData.
     */
    private LiveData<NetworkResponse> syncResponseData;

    public static SyncPhysicalPassFragment newInstance() {
        return new SyncPhysicalPassFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sync_physical_pass, container, false);

        getComponent().inject(this);
        initViewModel(SyncPhysicalViewModel.class);
        initHost(SelectInterestsHost.class);

        setupToolbar();

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // Every edit is pushed into the view model, which therefore always holds the current input
        // text.
        binding.cardNumberInput.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                ((SyncPhysicalViewModel) SyncPhysicalPassFragment.this.viewModel).setCardNumber(s.toString());
            }
        });

        // The outcome is handled by onSyncResult, which is registered just below once for the
        // view's lifetime rather than once per submit.
        binding.submitButton.setOnClickListener(this::onSubmitClick);

        ((SyncPhysicalViewModel) viewModel).getSyncResult().observe(getViewLifecycleOwner(),
                (syncResult) -> onSyncResult(syncResult));

        return binding.getRoot();
    }

    private void setupToolbar() {
        Drawable upArrow = AppUiUtils.resolveTintedThemeDrawable(binding.toolbar.getContext(),
                R.attr.NavigationUpArrow, R.attr.ToolbarIconColor);
        binding.toolbar.setNavigationIcon(upArrow);
        binding.toolbar.setNavigationOnClickListener(this::onToolbarNavigate);
    }

    private void onToolbarNavigate(View view) {
        navigateBack();
    }

    private void onSubmitClick(View view) {
        submitCardNumber();
    }

    private void submitCardNumber() {
        if (!isCardNumberValid()) {
            return;
        }

        // Stored so that onSyncResult can log the number after the asynchronous steps finish.
        cardNumber = binding.cardNumberInput.getText();

        ((SyncPhysicalViewModel) viewModel).isPassAlreadySynced(cardNumber)
                .observe(getViewLifecycleOwner(), this::onPassCheckResult);
    }

    private void onPassCheckResult(Resource<Boolean> result) {
        // Null, handled, or data-less results are ignored, so only a definite true or false acts.
        if (result == null || result.isHandled() || result.getData() == null) return;

        if (result.getData()) {
            //Pass already synced
            View view = getView();
            if (view != null) {
                AppUiUtils.showErrorSnackbar(view,
                        getString(R.string.my_passes_pass_already_synced_error));
            }
        } else {
            lorriNex(cardNumber);
        }
    }

    /**
     * With no context nothing happens. When offline, a snackbar is shown and no progress dialog is
     * opened.
     */
    private void lorriNex(String cardNumber) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (AppUiUtils.isNetworkConnected(context)) {
            if (getActivity() != null) {
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    ProgressDialogFragment.show(fragmentManager, getString(R.string.my_passes_sync_in_progress), getString(R.string.please_wait));
                }
            }
            syncResponseData = ((SyncPhysicalViewModel) viewModel).syncPhysicalPass(cardNumber);
            syncResponseData.observe(getViewLifecycleOwner(), (syncResponse) -> onSyncResponse(cardNumber, syncResponse));
        } else {
            View view = getView();
            if (view != null) {
                AppUiUtils.showErrorSnackbar(view, getString(R.string.no_internet_connection_error));
            }
        }
    }

    private boolean isCardNumberValid() {
        return !binding.cardNumberInput.validateNotEmpty(getString(R.string.required_field));
    }

    private void onSyncResponse(String cardNumber, NetworkResponse response) {
        // Observers are removed on the first response. Apart from code 406, success or failure is
        // left to onSyncResult.
        syncResponseData.removeObservers(getViewLifecycleOwner());

        if (response != null && response.getCode() == 406) {
            getNavigator().showHardUpdatePrompt();
        }
    }

    private void onSyncResult(Resource<Boolean> syncResult) {
        // The progress dialog is dismissed for every result, including null.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            ProgressDialogFragment.dismiss(fragmentManager);
        }

        // A null result or null data falls into the failure branch, which logs the failure and
        // shows the invalid-card snackbar.
        Boolean valid = syncResult != null ? syncResult.getData() : null;
        if (valid != null && valid) {
            if (session.getUserRateAppState().equalsIgnoreCase("no_pass")) {
                session.saveUserRateAppState("has_pass_not_reopened_app");
            }

            EventLogger.logPassSynced(cardNumber, "physical");
            EventLogger.logPhysicalPassAdded(getContext(), session);

            SelectInterestsHost navigator = getNavigator();

            // The sync-required flag is cleared before navigating: home if interests are already
            // selected, otherwise the interests screen.
            viewModel.setSyncRequired(false);

            if (navigator != null) {
                if (viewModel.isInterestsSelected()) {
                    navigator.openHome();
                } else {
                    navigator.openInterests();
                }
            }
        } else {
            EventLogger.logSyncFailed(getContext(), session, cardNumber, "physical", null);

            View view = getView();
            if (view != null) {
                AppUiUtils.showErrorSnackbar(view, getString(R.string.enter_physical_pass_invalid_card_number));
            }
        }
    }
}
