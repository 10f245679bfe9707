/*
 * Collects a name, email and message, validates them and submits feedback through the view model.
 * A call button dials a phone number that the view model supplies. The progress dialog is shown
 * only when the device is online. The view model reports back through two LiveData streams, one
 * for results and one for errors, and both handlers dismiss the dialog. A true result asks the
 * MoreView navigator to move on, and an error shows a snackbar. Observers are bound to the view
 * lifecycle, so they stop when the view is destroyed.
 */
package com.wellavel.lpg.features.more.feedback;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.wellavel.lpg.features.base.BaseFragment;
import com.wellavel.lpg.features.more.MoreView;

import analytics.AnalyticsTracker;

import app.databinding.FeedbackBindingBase;

import app.progress.ProgressDialogFragment;

import app.ui.AppUiUtils;
import app.ui.LiveDataUtils;
import app.ui.Resource;

import uk.co.omobile.thelondonpass.R;

public class FeedbackFragment extends BaseFragment<FeedbackViewModel, MoreView> {

    private FeedbackBindingBase binding;

    private void setupToolbar() {
        Drawable icon = AppUiUtils.resolveTintedThemeDrawable(binding.toolbar.getContext(), R.attr.NavigationUpArrow, R.attr.ToolbarIconColor);
        binding.toolbar.setNavigationIcon(icon);
        binding.toolbar.setNavigationOnClickListener(view -> onNavigateUp(view));
        binding.versionText.setText("1.3.94");
    }

    private void setupClickListeners() {
        binding.submitButton.setOnClickListener(view -> onSubmitClicked(view));
        binding.callButton.setOnClickListener(view -> onCallClicked(view));
    }

    private void onNavigateUp(View view) {
        navigateBack();
    }

    private void onSubmitClicked(View view) {
        if (validateForm())
            sendFeedback();
    }

    private void dialPhone(String phoneNumber) {
        try {

            binding.callButton.setClickable(true);
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL with a tel: URI opens the dialer with the number filled in rather than
            // placing the call.
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);

        } catch (Exception e) {
            // Any failure, such as no app handling the intent, is only printed. The button was
            // already made clickable again above.
            e.printStackTrace();
        }
    }

    private void onCallClicked(View view) {
        // Disabled while the number is fetched. dialPhone makes it clickable again when a number
        // arrives.
        binding.callButton.setClickable(false);

        LiveDataUtils.observe(viewModel.getPhoneNumber(), this::dialPhone);
    }

    private void onSubmitResult(Resource<Boolean> result) {

        FragmentManager manager = getFragmentManager();

        // getFragmentManager returns null when the fragment is not attached. In that case
        // dismissal is skipped.
        if (manager != null)
            ProgressDialogFragment.dismiss(manager);

        if (result != null) {
            Boolean data = result.getData();
            // Only an explicit true opens the confirmation. Null or false keeps the entered text so
            // the user can retry.
            if (data != null && data) {
                MoreView moreView = getFormViewModel();
                if (moreView != null)
                    moreView.openFeedback();
            }
        }
    }

    private void onSubmitError(Resource<Boolean> result) {

        FragmentManager manager = getFragmentManager();

        if (manager != null)
            ProgressDialogFragment.dismiss(manager);

        // A snackbar appears whenever there is a result and the view still exists. An empty
        // message falls back to the generic error text.
        if (result != null && getView() != null) {
            // A null or empty message, for example "", falls back to the unknown_error string.
            String message = TextUtils.isEmpty(result.getMessage()) ? getString(R.string.unknown_error) : result.getMessage();
            AppUiUtils.showErrorSnackbar(getView(), message);
        }
    }


    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }


    private void sendFeedback() {

        // Nothing is sent without a context, because the connectivity check needs one.
        if (getContext() != null) {
            if (AppUiUtils.isNetworkConnected(getContext())) {

                FragmentManager manager = getFragmentManager();
                if (getActivity() != null && manager != null) {
                    String progressDialogTitle = getString(R.string.feedback_sending_feedback);
                    String progressDialogMessage = getString(R.string.please_wait);
                    // Progress is shown only when both an activity and a manager exist. Submission
                    // below goes ahead either way.
                    ProgressDialogFragment.show(manager, progressDialogTitle, progressDialogMessage);
                }

                // The raw field text is passed on. validateForm has already rejected empty fields
                // and a malformed email.
                viewModel.submitFeedback(binding.nameInput.getText(), binding.emailInput.getText(), binding.messageInput.getText());
            } else {
                View view = getView();
                if (view != null)
                    AppUiUtils.showErrorSnackbar(view, getString(R.string.no_internet_connection_error));
            }
        }
    }


    private boolean validateForm() {
        // Every check runs even after one fails, so all invalid fields show their errors at once.
        // For example, an empty name plus a bad email sets two errors and returns false.
        boolean isValid = true;

        if (TextUtils.isEmpty(binding.nameInput.getText())) {
            binding.nameInput.setError(getString(R.string.required_field));
            isValid = false;
        }

        if (TextUtils.isEmpty(binding.emailInput.getText())) {
            binding.emailInput.setError(getString(R.string.required_field));
            isValid = false;
        } else if (!AppUiUtils.isValidEmail(binding.emailInput.getText())) {
            binding.emailInput.setError(getString(R.string.enter_valid_email_address_error));
            isValid = false;
        }

        if (TextUtils.isEmpty(binding.messageInput.getText())) {
            binding.messageInput.setError(getString(R.string.required_field));
            isValid = false;
        }

        return isValid;
    }

    /**
     * Returns the navigator. Both callers check it for null before use.
     */
    public MoreView getFormViewModel() {
        return getNavigator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);

        getComponent().inject(this);
        initViewModel(FeedbackViewModel.class);
        // Must run before results arrive, because onSubmitResult reaches the navigator through
        // getFormViewModel.
        initNavigator(MoreView.class);

        setupToolbar();
        setupClickListeners();

        viewModel.getSubmitResult().observe(getViewLifecycleOwner(), result -> onSubmitResult(result));
        viewModel.getSubmitStatus().observe(getViewLifecycleOwner(), errorMessage -> onSubmitError(errorMessage));

        AnalyticsTracker.trackFeedbackScreen(getContext());

        return binding.getRoot();
    }
}
