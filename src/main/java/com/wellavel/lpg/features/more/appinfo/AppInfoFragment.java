/*
 * Shows a read-only screen of label and value rows: a fixed app version string, the device OS
 * release, the push channel id from the UAirship singleton, and the last sync time read from
 * injected preferences. onCreateView inflates the binding, injects dependencies, wires the toolbar
 * back arrow, fills the rows and logs a screen-view analytics event. Injection has to run before
 * populateInfoRows, because the sync row reads the injected preferences field.
 */
package com.wellavel.lpg.features.more.appinfo;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellavel.lpg.features.base.BaseFragment2;
import com.urbanairship.UAirship;

import javax.inject.Inject;

import analytics.AnalyticsTracker;

import app.databinding.AppInfoBindingBase;

import app.ui.AppUiUtils;
import app.ui.AppPreferences;
import app.ui.DateUtils;

import uk.co.omobile.thelondonpass.R;

public class AppInfoFragment extends BaseFragment2 {

    /**
     * Assigned in onCreateView. Every helper reads it, so none of them may run before inflation.
     */
    AppInfoBindingBase binding;
    @Inject
    AppPreferences syncRepository;

    private void populateInfoRows() {
        binding.appVersionRow.label.setText(R.string.app_info_app_version_label);
        binding.appVersionRow.value.setText("1.3.94");

        binding.osVersionRow.label.setText(R.string.app_info_os_version_label);
        binding.osVersionRow.value.setText(android.os.Build.VERSION.RELEASE);

        binding.analyticsIdRow.label.setText(R.string.app_info_analytics_id_label);
        binding.analyticsIdRow.value.setText(UAirship.shared().getChannel().getId());

        binding.lastSyncRow.label.setText(R.string.app_info_last_sync_time_label);
        // The stored sync time uses a 24-hour clock with the time first, then day, month and
        // four-digit year.
        binding.lastSyncRow.value.setText(DateUtils.formatTimestamp(syncRepository.getLastSyncTime(), "HH:mm dd/MM/yyyy"));
    }


    private void setupToolbar() {
        Drawable icon = AppUiUtils.resolveTintedThemeDrawable(binding.toolbar.getContext(), R.attr.NavigationUpArrow, R.attr.ToolbarIconColor);
        binding.toolbar.setNavigationIcon(icon);
        binding.toolbar.setNavigationOnClickListener(view -> onNavigateUp(view));
    }

    private void onNavigateUp(View view) {
        navigateBack();
    }


    public static AppInfoFragment newInstance() {
        return new AppInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_info, container, false);
        // Must come before populateInfoRows, which reads syncRepository.
        getComponent().inject(this);
        setupToolbar();
        populateInfoRows();

        AnalyticsTracker.trackAppInfoScreen(getContext());
        return binding.getRoot();
    }
}
