package com.wellavel.lpg.features.more;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellavel.lpg.HomeNavigator;
import com.wellavel.lpg.data.SyncWorker;
import com.wellavel.lpg.data.models.LpgLanguage;
import com.wellavel.lpg.data.models.LpgLocation;
import com.wellavel.lpg.features.base.BaseFragment;
import com.wellavel.lpg.features.more.messagecenter.MessageCenterHelper;

import java.io.File;

import javax.inject.Inject;

import app.databinding.MoreOptionsBindingBase;

import app.ui.AppPreferences;
import app.ui.AppUiUtils;
import app.ui.FileHelper;

import analytics.AnalyticsTracker;

import uk.co.omobile.thelondonpass.R;

public class MoreFragment extends BaseFragment<MoreViewModel, HomeNavigator> {

    @Inject
    AppPreferences preferences;

    private MoreOptionsBindingBase binding;
    /**
     * A single listener instance is kept in this field so that removeListener in onCreateView and
     * onDestroy removes the same object that addListener registered.
     */
    private final com.urbanairship.messagecenter.InboxListener inboxListener = this::observeLocation;

    /**
     * Shows the messages row indicator only when a location exists and the message center is
     * enabled for its name. Otherwise the indicator is set to GONE.
     */
    private void updateSubwayMapButton(LpgLocation location) {

        if (location != null && MessageCenterHelper.isEnabledForLocation(location.getName())) {
            binding.messagesItem.indicator.setVisibility(View.VISIBLE);
        } else {
            binding.messagesItem.indicator.setVisibility(View.GONE);
        }
    }

    private void openSubwayMap() {
        if (getContext() != null) {
            // The PDF path is the FileHelper directory for 1, plus the separator, plus
            // travel_map.pdf. If the file is missing, the else branch shows the error snackbar.
            File file = new File(FileHelper.getDirectory(getContext(), 1) + File.separator + "travel_map.pdf");
            if (file.exists()) {
                Uri path = FileHelper.getUri(getContext(), file);
                // A null Uri returns silently, with no snackbar.
                if (path == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(path, "application/pdf");
                // The read-URI grant lets the external viewer open the content URI without holding
                // its own permission to the file.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    AppUiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.subway_map_launching_error));
                }
            } else {
                AppUiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.subway_map_launching_error));
            }
        }

    }

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    private void observeLocation() {
        // getViewLifecycleOwner throws when there is no view. The inbox listener can fire after
        // the view is gone, since it is removed only in onDestroy. Each observer is tied to the
        // view lifecycle, so it is dropped when the view is destroyed.
        if (getView() != null) {
            viewModel.getLocationLiveData().observe(getViewLifecycleOwner(), this::updateSubwayMapButton);
        }
    }

    private void setupMenuItems() {

        // Language
        LpgLanguage lang = LpgLanguage.getLPGLanguage(binding.languageItem.icon.getContext(), preferences.getLanguage());
        // Resolves the stored language code to an LpgLanguage using the icon's context and shows
        // its flag. handleLanguageResult later updates this same icon.
        binding.languageItem.icon.setImageResource(lang.getFlag());

        // User interest
        binding.interestsItem.title.setText(R.string.more_option_update_interest);
        binding.interestsItem.getRoot().setOnClickListener(this::onChangeInterestsClick);
        // Content descriptions here are fixed identifiers, the same in every language, unlike the
        // localized titles.
        binding.interestsItem.getRoot().setContentDescription("btnChangeInterests");

        // Messages
        binding.messagesItem.title.setText(R.string.messages);
        binding.messagesItem.getRoot().setOnClickListener(this::onMessagesClick);
        binding.messagesItem.getRoot().setContentDescription("btnMessages");

        // Language
        binding.languageItem.title.setText(R.string.more_option_language);
        // Among the rows wired here, only the language row's icon is made visible explicitly.
        binding.languageItem.icon.setVisibility(View.VISIBLE);
        binding.languageItem.getRoot().setOnClickListener(this::onLanguageClick);
        binding.languageItem.getRoot().setContentDescription("btnChangeLanguage");

        // Faq
        binding.faqItem.title.setText(R.string.more_option_faq);
        binding.faqItem.getRoot().setOnClickListener(this::onFaqClick);
        binding.faqItem.getRoot().setContentDescription("btnFAQ");

        // App Info
        binding.appInfoItem.title.setText(R.string.more_option_appinfo);
        binding.appInfoItem.getRoot().setOnClickListener(this::onAppInfoClick);
        binding.appInfoItem.getRoot().setContentDescription("btnAppInfo");

        // Contact
        binding.contactItem.title.setText(R.string.more_option_contact_us);
        binding.contactItem.getRoot().setOnClickListener(this::onContactClick);
        binding.contactItem.getRoot().setContentDescription("btnContactUs");

        // Map
        binding.mapItem.title.setText(R.string.more_option_map);
        binding.mapItem.getRoot().setOnClickListener(this::onMapClick);
        binding.mapItem.getRoot().setContentDescription("btnMap");
    }

    private void onChangeInterestsClick(View v) {
        HomeNavigator navigator = getNavigator();
        if (navigator != null) {
            // Sections that need no result pass request code 0. Only the language row passes a
            // code that handleLanguageResult checks.
            navigator.openMoreSection(1, 0);
        }
    }

    private void onMessagesClick(View v) {

        HomeNavigator navigator = getNavigator();
        if (navigator != null) {
            navigator.openMessageCenter();
        }
    }

    private void onLanguageClick(View v) {
        HomeNavigator navigator = getNavigator();
        if (navigator != null) {
            // 2432 is the request code checked in handleLanguageResult
            navigator.openMoreSection(2, 2432);
        }
    }

    private void onFaqClick(View v) {
        HomeNavigator navigator = getNavigator();
        if (navigator != null) {
            navigator.openMoreSection(4, 0);
        }
    }

    private void onAppInfoClick(View v) {
        HomeNavigator navigator = getNavigator();
        if (navigator != null) {
            navigator.openMoreSection(5, 0);
        }
    }

    private void onContactClick(View v) {
        HomeNavigator navigator = getNavigator();
        if (navigator != null) {
            navigator.openMoreSection(7, 0);
        }
    }

    private void onMapClick(View v) {
        // The map row does not go through the navigator. It opens the stored PDF directly.
        openSubwayMap();
    }

    public void handleLanguageResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, and only RESULT_OK changes anything. The host must
        // forward activity results here, because this is a plain public method rather than an
        // override.
        if (requestCode == 2432) {
            if (resultCode == Activity.RESULT_OK) {
                // The chosen language arrives as a Parcelable under "language_result_extra". Its
                // flag is read with getFlagResourceId, whereas setup uses getFlag.
                LpgLanguage language = data.getExtras().getParcelable("language_result_extra");
                binding.languageItem.icon.setImageResource(language.getFlagResourceId());

                // A sync is enqueued after a language change, using the root view's context.
                SyncWorker.enqueueSync(binding.getRoot().getContext());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        // Injection must precede setupMenuItems, which reads preferences. The view model and
        // navigator are set up before the click handlers can use them.
        getAppComponent().inject(this);
        initViewModel(MoreViewModel.class);
        initNavigator(HomeNavigator.class);
        setupMenuItems();
        // Registers observeLocation as an inbox listener; onDestroy makes the matching removeListener call.
        // Any registration from an earlier view is removed first so only one remains.
        com.urbanairship.messagecenter.MessageCenter.shared().getInbox().removeListener(inboxListener);
        com.urbanairship.messagecenter.MessageCenter.shared().getInbox().addListener(inboxListener);
        // Starts the first location observation for the new view, and onResume repeats it.
        observeLocation();
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        // The listener is removed in onDestroy rather than onDestroyView, so it can still fire
        // without a view; observeLocation's getView check covers that case.
        com.urbanairship.messagecenter.MessageCenter.shared().getInbox().removeListener(inboxListener);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Location is observed again on each resume, before super.onResume, and tracking runs
        // after it.
        observeLocation();
        super.onResume();
        AnalyticsTracker.track(getContext());
    }

}
