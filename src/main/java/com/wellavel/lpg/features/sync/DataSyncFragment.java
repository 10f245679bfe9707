/*
 * Drives a data sync screen. It enqueues the sync work through SyncWorker, either at launch when
 * the argument asks for it and the device is online, or when the sync button is tapped. It then
 * watches job 8293 from SyncViewModel and redraws the screen from each state. Progress of 0 shows
 * the idle state, and positive progress shows a percentage. At 100 percent it reports success,
 * sets RESULT_OK and finishes the host activity. Negative progress reports a failure and returns
 * to idle.
 */
package com.wellavel.lpg.features.sync;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import analytics.AnalyticsTracker;

import app.databinding.DataSyncBinding;

import com.wellavel.lpg.data.SyncWorker;
import com.wellavel.lpg.data.models.JobState;
import com.wellavel.lpg.features.base.BaseFragment2;

import javax.inject.Inject;

import app.strings.SyncViewModel;

import uk.co.omobile.thelondonpass.R;

import app.ui.AppPreferences;
import app.ui.AppUiUtils;

public class DataSyncFragment extends BaseFragment2 {
    @Inject
    AppPreferences preferences;
    @Inject
    SyncViewModel viewModel;

    private DataSyncBinding binding;

    /**
     * Does nothing when offline, leaving the user to tap the sync button, which does show the
     * no-connection snackbar.
     */
    private void startSyncIfOnline() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        if (AppUiUtils.isNetworkConnected(context)) {
            // The syncing look is shown before enqueueing, so the screen changes before the first
            // progress state arrives.
            showSyncingState();
            SyncWorker.enqueueSync(context);
        }
    }

    private void bindClicks() {
        binding.syncButton.setOnClickListener(v -> onSyncClicked(v));
    }

    private void onSyncClicked(View view) {
        if (AppUiUtils.isNetworkConnected(view.getContext())) {
            // Unlike the launch path, this does not switch to the syncing look itself; it waits
            // for the observed state to report progress.
            SyncWorker.enqueueSync(view.getContext());
        } else {
            View parentView = getView();
            if (parentView != null) {
                AppUiUtils.showErrorSnackbar(parentView, getString(R.string.no_internet_connection_error));
            }
        }
    }

    private void onSyncStateChanged(JobState jobState) {
        if (jobState == null) {
            return;
        }

        if (jobState.getProgress() == 0) {
            showIdleState();
        } else if (jobState.getProgress() > 0) {
            showSyncingState();

            int progressPercent = progressPercent(jobState);
            binding.progressText.setText(String.format("%d%%", progressPercent));
            binding.progressBar.setProgress(progressPercent);

            // Only an exact 100 counts as success; progress equal to total gives exactly 100.
            if (progressPercent == 100) {
                AnalyticsTracker.trackDataSyncSuccess(getContext(), preferences);
                // The result is set before the host finishes, so the caller receives RESULT_OK.
                setActivityResult(Activity.RESULT_OK);
                finishFragment();
            }
        } else {
            // Negative progress counts as failure. Failure is tracked and shown only while the
            // view exists, but the idle state is restored either way.
            View parentView = getView();
            if (parentView != null) {
                AnalyticsTracker.trackDataSyncFailure(getContext(), preferences, getString(R.string.data_sync_failed_error));
                AppUiUtils.showErrorSnackbar(parentView, getString(R.string.data_sync_failed_error));
            }

            showIdleState();
        }
    }

    private int progressPercent(JobState jobState) {
        // Example: progress 3 of total 4 gives 300 / 4 = 75. Integer division truncates, so 2 of 3
        // gives 66, and a total of 0 throws ArithmeticException.
        return jobState.getProgress() * 100 / jobState.getTotal();
    }

    public static DataSyncFragment newInstance(boolean startSyncOnLaunch) {
        DataSyncFragment fragment = new DataSyncFragment();
        Bundle args = new Bundle();
        args.putBoolean("start_sync_on_launch", startSyncOnLaunch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_sync, container, false);
        getAppComponent().injectDataSyncFragment(this);

        bindClicks();

        Bundle args = getArguments();
        if (null != args && args.getBoolean("start_sync_on_launch")) {
            startSyncIfOnline();
        }

        observeSyncState();

        return binding.getRoot();
    }

    private void observeSyncState() {
        // This is observed against the view lifecycle owner, so updates are tied to this view
        // rather than to the fragment instance.
        viewModel.getJobState(8293).observe(getViewLifecycleOwner(),
                (jobState) -> onSyncStateChanged(jobState)
        );
    }

    public void finishFragment() {
        Activity hostActivity = getActivity();
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }

    private void setActivityResult(int resultCode) {
        Activity hostActivity = getActivity();
        if (hostActivity != null) {
            hostActivity.setResult(resultCode);
        }
    }

    private void showSyncingState() {
        binding.syncingIndicator.setVisibility(View.VISIBLE);
        binding.syncButton.setEnabled(false);
        binding.titleText.setText(R.string.data_sync_data_syncing_title);
        binding.syncButtonText.setText(getString(R.string.data_sync_data_syncing_button));
        binding.syncButtonText.setTextColor(ContextCompat.getColor(binding.syncButton.getContext(), R.color.material_white_disabled));
        binding.progressLayout.setVisibility(View.VISIBLE);
    }

    private void showIdleState() {
        // INVISIBLE keeps the indicator's space in the layout, while the progress block is set to
        // GONE and gives up its space.
        binding.syncingIndicator.setVisibility(View.INVISIBLE);
        binding.syncButton.setEnabled(true);
        binding.titleText.setText(R.string.data_sync_data_not_synced_title);
        binding.syncButtonText.setText(getString(R.string.data_sync_continue_sync));
        binding.syncButtonText.setTextColor(ContextCompat.getColor(binding.syncButton.getContext(), R.color.material_white_primary));
        binding.progressLayout.setVisibility(View.GONE);
    }
}
