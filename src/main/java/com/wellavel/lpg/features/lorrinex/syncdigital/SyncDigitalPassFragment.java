/*
 * Collects an order number plus a credential, checks whether that pass is already stored, and asks
 * the view model to sync it, then turns the response into navigation, a dialog or an error
 * snackbar. The screen can open empty, with a prefilled order number, or with a magic-link token
 * that is version-checked, parsed and saved to the form store before the stored values are put
 * into the inputs and a sync starts automatically. Control runs startSync, then the already-synced
 * observer, then checkNetworkAndSync, then either requestSync or a city change whose sync resumes
 * from the job-state observer, and finally handleSyncResponse. The syncing flag and the
 * orderNumber and credential fields carry state between these asynchronous steps.
 */
package com.wellavel.lpg.features.lorrinex.syncdigital;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.databinding.SyncDigitalPassBinding;
import app.progress.ProgressDialogFragment;
import app.lorrinex.home.SelectInterestsHost;
import app.ui.AppPreferences;
import app.ui.AppUiUtils;
import app.ui.SimpleTextWatcher;
import com.google.gson.JsonSyntaxException;
import com.wellavel.lpg.data.SyncWorker;
import com.wellavel.lpg.data.models.ActionDialogData;
import com.wellavel.lpg.data.models.DigitalPassSyncResponse;
import com.wellavel.lpg.data.models.JobState;
import com.wellavel.lpg.data.models.Pass;
import com.wellavel.lpg.features.base.BaseFragment;
import com.wellavel.lpg.network.NetworkResponse;

import magiclink.MagicLink;
import magiclink.MagicLinkVerifier;
import magiclink.MagicLinkVersionValidator;
import magiclink.SyncFormStore;

import java.security.SignatureException;

import javax.inject.Inject;

import analytics.AnalyticsTracker;
import analytics.EventLogger;

import uk.co.omobile.thelondonpass.R;

public class SyncDigitalPassFragment extends BaseFragment<SyncDigitalViewModel, SelectInterestsHost> {

    private SyncDigitalPassBinding binding;
    @Inject public AppPreferences session;
    @Inject public MagicLinkVerifier linkParser;
    @Inject public SyncFormStore formStore;
    @Inject public MagicLinkVersionValidator versionValidator;

    /**
     * Set in checkNetworkAndSync and cleared in hideProgressDialog; onSyncProgress re-requests a
     * sync only while it is true, so a job that completes with no sync pending is ignored.
     */
    private boolean syncing;
    /**
     * Captured from the inputs in startSync, or taken from the arguments on first creation, and
     * then read by the later observer callbacks instead of the live input text.
     */
    private String orderNumber;
    private String credential;

    public static SyncDigitalPassFragment newInstance() {
        return new SyncDigitalPassFragment();
    }

    /**
     * The "order_number" argument is read in onCreateView only when there is no saved state.
     */
    public static SyncDigitalPassFragment newInstanceWithOrderNumber(String orderNumber) {
        SyncDigitalPassFragment result = new SyncDigitalPassFragment();

        Bundle args = new Bundle();
        args.putString("order_number", orderNumber);

        result.setArguments(args);

        return result;
    }

    /**
     * Both values are read in onViewCreated; the token is parsed only if the version passes
     * versionValidator.
     */
    public static SyncDigitalPassFragment newInstanceWithMagicLink(String version, String token) {
        SyncDigitalPassFragment result = new SyncDigitalPassFragment();

        Bundle args = new Bundle();
        args.putString("magic_link_version", version);
        args.putString("magic_link_token", token);

        result.setArguments(args);

        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sync_digital_pass, container, false);

        // Injection happens here, before onViewCreated, which relies on versionValidator,
        // linkParser and formStore.
        getComponent().inject(this);
        initViewModel(SyncDigitalViewModel.class);
        initHost(SelectInterestsHost.class);

        setupInputWatcher();
        setupNavigation();
        setupKeyboardVisibility();
        observeJobState();

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.downloadButton.setOnClickListener(this::onDownloadClick);

        // Applied only on first creation, so after a recreation the argument is not applied again
        // and orderNumber stays unset until startSync fills it.
        if (savedInstanceState == null && getArguments() != null && getArguments().containsKey("order_number")) {
            orderNumber = getArguments().getString("order_number");
            prefillOrderNumber();
        }

        return binding.getRoot();
    }

    private void setupInputWatcher() {
        binding.orderNumberInput.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The credential field appears once the order number is non-empty and is hidden
                // again when it is cleared; its kind is chosen again on every edit, so typing
                // "123" and then "123A" switches from the e-mail setup to the PIN setup.
                if (!s.toString().isEmpty()) {
                    binding.credentialInput.setVisibility(View.VISIBLE);

                    // A numeric order number is paired with an e-mail address, otherwise with a PIN
                    if (s.toString().matches("[0-9]+")) {
                        binding.credentialInput.setTitle(SyncDigitalPassFragment.this.getString(R.string.sync_digital_pass_email_title));
                        binding.credentialInput.setHint(SyncDigitalPassFragment.this.getString(R.string.sync_digital_pass_email_hint));
                        binding.credentialInput.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    } else {
                        binding.credentialInput.setTitle(SyncDigitalPassFragment.this.getString(R.string.enter_digital_pass_pin_label));
                        binding.credentialInput.setHint(SyncDigitalPassFragment.this.getString(R.string.verification_string_hint));
                        binding.credentialInput.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                } else {
                    binding.credentialInput.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setupNavigation() {
        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);
    }

    private void observeJobState() {
        ((SyncDigitalViewModel) viewModel).getJobState().observe(getViewLifecycleOwner(), this::onSyncProgress);
    }

    private void setupKeyboardVisibility() {
        AppUiUtils.addKeyboardVisibilityListener(binding.getRoot().getRootView(), this::setToolbarEnabled);
    }

    /**
     * Besides filling the order number, this switches the toolbar title and the button label to
     * the download wording used for this entry path.
     */
    private void prefillOrderNumber() {
        binding.orderNumberInput.setText(orderNumber);
        binding.toolbar.setTitle(R.string.download_your_pass);
        binding.downloadButton.setText(R.string.download_pass);
    }

    private void onNavigateBack(View view) {
        navigateBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreenView(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MagicLink magicLink = null;
        // The magic link is handled only on first creation, so a recreated screen does not parse
        // it or sync again.
        if (savedInstanceState == null && getArguments() != null && getArguments().containsKey("magic_link_token")) {
            String version = getArguments().getString("magic_link_version");
            if (versionValidator.isSupported(version)) {
                magicLink = parseMagicLink(getArguments().getString("magic_link_token"));
            } else {
                AnalyticsTracker.trackMagicLinkFailure(getContext(), "magic-link-version-invalid");
                AppUiUtils.showErrorSnackbar(view.getRootView(), getString(R.string.enter_digital_pass_invalid_magic_link_version));
            }
        }

        // Runs after parseMagicLink has saved its payload to formStore, so the inputs are filled
        // from the store before startSync reads them below; it also runs on every view creation.
        restoreSavedCredentials();

        if (magicLink != null) {
            // A magic-link sync passes rememberAction true and the link's location slug, which may
            // trigger a city change in checkNetworkAndSync.
            startSync(magicLink.getLocationSlug(), true);
        }
    }

    /**
     * The argument is the keyboard's visibility: the toolbar collapses with animation while the
     * keyboard shows and expands again when it hides.
     */
    private void setToolbarEnabled(boolean visible) {
        binding.toolbar.setExpanded(!visible, true);
    }

    // Resumes a pending sync once the background job has finished
    private void onSyncProgress(JobState jobState) {
        // Completion means progress equals total, for example 5 of 5. The retried request passes
        // cityChanged true, so a success shows the city-changed dialog, and rememberAction true
        // whatever the first call used. validateInputs checks the fields again and flags any that
        // were cleared in the meantime.
        if (jobState != null && jobState.getProgress() == jobState.getTotal()) {
            if (syncing && validateInputs()) {
                requestSync(orderNumber, credential, true, true);
            }
        }
    }

    private void startSync(String locationSlug, boolean rememberAction) {
        // When validation fails, the field errors are the only feedback and nothing else runs.
        if (!validateInputs()) return;

        AppUiUtils.hideKeyboard(getView());

        // The text is stored untrimmed, even though validateInputs ignores surrounding whitespace.
        // The already-synced answer comes back asynchronously through a LiveData observer.
        orderNumber = binding.orderNumberInput.getText();
        credential = binding.credentialInput.getText();

        ((SyncDigitalViewModel) viewModel).isPassAlreadySynced(orderNumber)
                .observe(getViewLifecycleOwner(), passAlreadySynced -> onPassAlreadySyncedChecked(rememberAction, locationSlug, passAlreadySynced));
    }

    private void restoreSavedCredentials() {
        // When the store holds no credentials, the inputs keep whatever text they already had.
        if (formStore.hasSavedCredentials()) {
            binding.orderNumberInput.setText(formStore.getOrderNumber());
            binding.credentialInput.setText(formStore.getCredential());
        }
    }

    /**
     * Both fields are checked without stopping early, so both errors can show at once;
     * whitespace-only text such as "  " counts as empty.
     */
    private boolean validateInputs() {
        boolean valid = true;

        if (binding.orderNumberInput.getText().trim().isEmpty()) {
            binding.orderNumberInput.setError(getString(R.string.required_field));
            valid = false;
        }
        if (binding.credentialInput.getText().trim().isEmpty()) {
            binding.credentialInput.setError(getString(R.string.required_field));
            valid = false;
        }
        return valid;
    }

    private void onDownloadClick(View view) {
        // A null slug means no city change is attempted, and rememberAction is false for a manual
        // tap.
        startSync(null, false);
    }

    private void onPassAlreadySyncedChecked(boolean rememberAction, String locationSlug, Boolean alreadySynced) {
        // A null answer counts as not yet synced, so the sync goes ahead.
        if (alreadySynced != null && alreadySynced) {
            AnalyticsTracker.trackSyncFailure(getContext(), orderNumber, "pass-already-downloaded", null, rememberAction);

            View view = getView();
            if (view != null) {
                AppUiUtils.showErrorSnackbar(view, getString(R.string.my_passes_pass_already_synced_error));
            }
        } else {
            checkNetworkAndSync(orderNumber, credential, locationSlug, rememberAction);
        }
        ((SyncDigitalViewModel) viewModel).isPassAlreadySynced(orderNumber).removeObservers(getViewLifecycleOwner());
    }

    /**
     * Without a context the method returns silently. When offline, the failure is tracked, a
     * snackbar is shown and syncing stays false.
     */
    private void checkNetworkAndSync(String orderNumber, String credential, String locationSlug, boolean rememberAction) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (AppUiUtils.isNetworkConnected(context)) {
            if (getActivity() != null) {
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    // The dialog is shown only when an activity and a fragment manager are
                    // present; hideProgressDialog dismisses it.
                    ProgressDialogFragment.show(fragmentManager,
                            getString(R.string.my_passes_sync_in_progress), getString(R.string.please_wait));
                }
            }

            // The flag is set before either branch, so a sync that waits on a city change can be
            // resumed by onSyncProgress.
            syncing = true;
            // The city changes only when the slug is non-null and differs from the stored one; a
            // link for the current city syncs at once with cityChanged false.
            if (locationSlug != null && !locationSlug.equals(session.getLocationSlug())) {
                changeCityAndSync(context, locationSlug);
            } else {
                requestSync(orderNumber, credential, false, rememberAction);
            }
        } else {
            AnalyticsTracker.trackSyncFailure(getContext(), orderNumber, "connection-failure", null, rememberAction);

            View view = getView();
            if (view != null) {
                AppUiUtils.showErrorSnackbar(view, getString(R.string.no_internet_connection_error));
            }
        }
    }

    /**
     * No pass sync is requested here. After the city is saved, sync times are reset and SyncWorker
     * is rescheduled, the request resumes in onSyncProgress once the job state reports completion
     * while syncing is still true.
     */
    private void changeCityAndSync(Context context, String locationSlug) {
        EventLogger.logCitySelected(locationSlug);

        session.saveLocationSlug(locationSlug);
        AnalyticsTracker.trackCityChanged(getContext(), locationSlug);
        AnalyticsTracker.updateUserProperties(getContext(), session, null);

        session.clearSyncTimes();

        EventLogger.updateCity(getContext(), locationSlug);
        session.saveLastSyncTime();

        SyncWorker.rescheduleSync(context);
    }

    /**
     * Clearing syncing here stops later job completions from starting another request.
     */
    private void hideProgressDialog() {
        syncing = false;
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            ProgressDialogFragment.dismiss(fragmentManager);
        }
    }

    /**
     * cityChanged is true only when this is called from onSyncProgress after a city switch.
     */
    private void requestSync(String orderNumber, String credential, boolean cityChanged, boolean rememberAction) {
        ((SyncDigitalViewModel) viewModel).syncDigitalPass(orderNumber, credential).observe(getViewLifecycleOwner(),
                syncResponse -> handleSyncResponse(orderNumber, credential, rememberAction, cityChanged, syncResponse));
    }

    private void handleSyncResponse(String orderNumber, String credential, boolean rememberAction, boolean cityChanged, NetworkResponse response) {
        ((SyncDigitalViewModel) viewModel).syncDigitalPass(orderNumber, credential).removeObservers(getViewLifecycleOwner());

        // The form store is cleared and the dialog hidden for every response, including one with
        // no body, before any status is examined.
        formStore.clear();
        hideProgressDialog();

        DigitalPassSyncResponse syncData = (DigitalPassSyncResponse) response.getBody();

        // A response without a body or status only reacts to code 406, by showing the hard-update
        // prompt; otherwise it returns without other feedback.
        if (syncData == null || syncData.getStatus() == null) {
            if (response.getCode() == 406) {
                getNavigator().showHardUpdatePrompt();
            }
            return;
        }

        SelectInterestsHost navigator = getNavigator();
        // A status outside the four cases leaves the switch with no action.
        switch (syncData.getStatus()) {
            case "success":
                // This logs the field captured in startSync, while the tracking calls in the other
                // cases use the parameter.
                EventLogger.logPassSynced(this.orderNumber, "digital");

                // The rate-app state moves forward only from "no_pass", compared without regard to
                // case; any other state is left as it is.
                if (session.getUserRateAppState().equalsIgnoreCase("no_pass")) {
                    session.saveUserRateAppState("has_pass_not_reopened_app");
                }

                viewModel.setSyncResponse(syncData);
                viewModel.setSyncRequired(false);

                // The first element of getCodes() is cast to Pass and used for both logging calls.
                EventLogger.logDigitalPassAdded(getContext(), session, (Pass) syncData.getCodes().get(0));
                AnalyticsTracker.trackSyncSuccess(getContext(), session.getLocationSlug(), syncData.getOrderNumber(), (Pass) syncData.getCodes().get(0), rememberAction);

                if (navigator != null) {
                    // After a city change, tapping OK always opens home; otherwise the target
                    // depends on whether interests were already selected.
                    if (cityChanged) {
                        new AlertDialog.Builder(requireContext())
                                .setMessage(R.string.enter_digital_pass_city_was_changed)
                                .setPositiveButton(R.string.alert_action_ok, (dialog, which) -> onCityChangeAcknowledged(navigator, dialog, which))
                                .show();
                    } else if (viewModel.isInterestsSelected()) {
                        navigator.openHome();
                    } else {
                        navigator.openInterests();
                    }
                }
                break;
            case "pending_verification":
                EventLogger.logVerificationPending(getContext(), session, orderNumber, "digital", syncData.getDetail());
                AnalyticsTracker.trackSyncFailure(getContext(), orderNumber, "pending-verification", syncData.getDetail(), rememberAction);

                // Mail and contact buttons go through the captured navigator; the close button
                // gets a null listener.
                AppUiUtils.showThreeListenerActionDialog(getContext(), v -> openMailApp(navigator, v), v -> contactSupport(navigator, v), null,
                        new ActionDialogData(getString(R.string.verification_pending),
                                getString(R.string.sync_verification_error),
                                getString(R.string.open_mail),
                                getString(R.string.more_option_contact_us),
                                getString(R.string.close)));
                break;
            case "error":
                EventLogger.logSyncFailed(getContext(), session, orderNumber, "digital", syncData.getDetail());

                // When the detail is null or empty, the fixed fallback text is shown, but the raw
                // detail is still what gets tracked.
                String errorMessage = syncData.getDetail() != null && !syncData.getDetail().isEmpty()
                        ? syncData.getDetail()
                        : "Unknown error has occured.";

                // The tracking code comes from the message text: "Order doesn't exist for
                // OrderNumber 42" gives "credentials-invalid", exactly "Invalid order for this
                // city." gives "destination-invalid", and anything else stays "server-error".
                String errorCode = "server-error";
                if (errorMessage.startsWith("Order doesn't exist for OrderNumber")) {
                    errorCode = "credentials-invalid";
                } else if (errorMessage.equals("Invalid order for this city.")) {
                    errorCode = "destination-invalid";
                }

                AnalyticsTracker.trackSyncFailure(getContext(), orderNumber, errorCode, syncData.getDetail(), rememberAction);

                View view = getView();
                if (view != null) {
                    AppUiUtils.showErrorSnackbar(view, errorMessage);
                }
                break;
            // A server-reported connection error is tracked and shown the same way as the offline
            // case in checkNetworkAndSync.
            case "connection_error":
                AnalyticsTracker.trackSyncFailure(getContext(), orderNumber, "connection-failure", null, rememberAction);

                View v = getView();
                if (v != null) {
                    AppUiUtils.showErrorSnackbar(v, getString(R.string.no_internet_connection_error));
                }
                break;
        }
    }

    /**
     * The navigator was captured when the response arrived and may be null, hence the check.
     */
    private static void openMailApp(SelectInterestsHost navigator, View view) {
        if (navigator != null) {
            navigator.openEmailApp();
        }
    }

    private static void contactSupport(SelectInterestsHost navigator, View view) {
        if (navigator != null) {
            navigator.openMoreScreen();
        }
    }

    /**
     * This listener is reachable only inside the navigator-not-null branch of handleSyncResponse,
     * so it calls navigator directly.
     */
    private static void onCityChangeAcknowledged(SelectInterestsHost navigator, DialogInterface dialog, int button) {
        navigator.openHome();
    }

    /**
     * Returns null when there is no context or when parsing fails, and onViewCreated then starts
     * no sync. On success the payload is saved to formStore before it is returned.
     */
    private MagicLink parseMagicLink(String token) {
        Context context = getContext();
        if (context == null) {
            return null;
        }

        try {
            MagicLink payload = linkParser.parseToken(token);
            formStore.save(payload);
            return payload;
        } catch (SignatureException | IllegalArgumentException | JsonSyntaxException e) {
            // Only a payload format error is sent to analytics; signature and argument errors show
            // just the snackbar.
            if (e instanceof JsonSyntaxException) {
                AnalyticsTracker.trackMagicLinkFailure(context, "payload-invalid");
            }
            View view = getView();
            if (view != null) {
                AppUiUtils.showErrorSnackbar(view, getString(R.string.invalid_url_error));
            }
            return null;
        }
    }
}
