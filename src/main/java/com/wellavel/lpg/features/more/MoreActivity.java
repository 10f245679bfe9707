/*
 * Hosts the "more" sections, showing each as a fragment in more_container. onCreate injects
 * dependencies and binds views. On a fresh start it opens the section given by the "navigate_to"
 * extra, or the language section when that extra is absent. The help section receives an anchor
 * from the "anchor_to" extra. When an itinerary is chosen, the listing is fetched on a worker
 * thread and a snackbar is shown on the UI thread over the bound root view. The message center
 * opens as a separate activity.
 */
package com.wellavel.lpg.features.more;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.bottomsheet.listing.MoreOptionsBottomSheet.ItineraryChosenListener;
import com.wellavel.lpg.features.interests.SelectInterestsFragment;
import com.wellavel.lpg.features.more.appinfo.AppInfoFragment;
import com.wellavel.lpg.features.more.currency.CurrencyFragment;
import com.wellavel.lpg.features.more.feedback.FeedbackConfirmationFragment;
import com.wellavel.lpg.features.more.feedback.FeedbackFragment;
import com.wellavel.lpg.features.more.help.HelpDetailsFragment;
import com.wellavel.lpg.features.more.help.HelpFragment;
import com.wellavel.lpg.features.more.language.LanguageFragment;
import com.wellavel.lpg.features.more.messagecenter.MessageCenterActivity;

import javax.inject.Inject;

import app.ui.ActivityUtils;
import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class MoreActivity extends BaseActivity implements MoreView, ItineraryChosenListener {

    @Inject
    MoreViewModel viewModel;
    @BindView(R.id.more_container)
    FrameLayout root;

    @Override
    protected int getContainerId() {
        return R.id.more_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before anything reads viewModel. ButterKnife.bind must follow
        // setContentView, because it looks up more_container in the inflated layout.
        getAppComponent().inject(this);
        DataBindingUtil.setContentView(this, R.layout.activity_more);
        ButterKnife.bind(this);
        initTracking();
        // Only on first creation. After recreation the fragment manager restores the section that
        // was showing.
        if (savedInstanceState == null) {
            if (getIntent().hasExtra("navigate_to")) {
                // When the extra is present but holds no mapped value, including the -1 default,
                // the switch's default branch opens the language section.
                navigateToSection(getIntent().getIntExtra("navigate_to", -1));
            } else openLanguage();
        }
    }

    private void navigateToSection(int sectionId) {
        // Section numbers map as follows: 1 interests, 2 language, 3 currency, 4 help, 5 app info,
        // 7 feedback form, 8 message center. Case 8 starts another activity and adds no fragment
        // here.
        switch (sectionId) {
            case 5:
                openAppInfo();
                break;
            case 4:
                openHelpSection();
                break;
            case 2:
                openLanguage();
                break;
            case 7:
                openFeedbackForm();
                break;
            case 3:
                openCurrency();
                break;
            case 1:
                openInterests();
                break;
            case 8:
                openMessageCenter();
                break;
            default:
                openLanguage();
                break;
        }
    }
    private void showListingPopup(String anchorListingLabel, Listing listing) {
        // The snackbar is anchored to the bound more_container view and shows the listing's
        // thumbnail image URL with the label.
        AppUiUtils.showListingAddedSnackbar(this, root, anchorListingLabel, listing.getThumbnailImageUrl());
    }

    /**
     * Called on a worker thread from onItineraryChosen. The snackbar is posted through runOnUiThread
     * because views may only be touched on the UI thread.
     */
    private void loadListingPreview(int listingId, final String anchorListingLabel) {
        Listing listing = viewModel.getListing(listingId);
        runOnUiThread(() -> showListingPopup(anchorListingLabel, listing));
    }

    private String getAnchorId() {
        // Returns an empty string when the intent carries no anchor, so HelpFragment always
        // receives a non-null value.
        return getIntent().hasExtra("anchor_to") ? getIntent().getStringExtra("anchor_to") : "";
    }

    private void initTracking() {
        ActivityUtils.applyWindowStyle(this);
    }

    public void openHelpSection() {
        Fragment fragment = HelpFragment.newInstance(1, getAnchorId());
        replaceFragment(fragment, false, false);
    }

    @Override
    public void openHelpArticle(String categoryId, String articleId) {
        Fragment fragment = HelpDetailsFragment.newInstance(categoryId, articleId);
        // Unlike the top-level sections, which pass false, false, a help article is opened with
        // both flags set to true.
        replaceFragment(fragment, true, true);
    }

    public void openFeedbackForm() {
        Fragment fragment = FeedbackFragment.newInstance();
        replaceFragment(fragment, false, false);
    }

    @Override
    public void openFeedback() {
        Fragment fragment = FeedbackConfirmationFragment.newInstance();
        // The feedback confirmation replaces the form using the same flags as the top-level
        // sections.
        replaceFragment(fragment, false, false);
    }

    public void openLanguage() {
        Fragment fragment = LanguageFragment.newInstance();
        replaceFragment(fragment, false, false);
    }

    public void openCurrency() {
        Fragment fragment = CurrencyFragment.newInstance();
        replaceFragment(fragment, false, false);
    }

    public void openAppInfo() {
        Fragment fragment = AppInfoFragment.newInstance();
        replaceFragment(fragment, false, false);
    }

    public void openInterests() {
        Fragment fragment = SelectInterestsFragment.newInstance();
        replaceFragment(fragment, false, false);
    }

    @Override
    public void onItineraryChosen(final int listingId, final String anchorListingLabel) {
        // The listing lookup runs off the UI thread. loadListingPreview then hands the result back
        // through runOnUiThread.
        new Thread(() -> loadListingPreview(listingId, anchorListingLabel)).start();
    }

    public void openMessageCenter() {
        // When a rich push message id is present, that specific message is opened. Otherwise the
        // message center opens without a message id.
        if (getIntent().hasExtra("rich_push_message_id")) {
            String messageId = getIntent().getStringExtra("rich_push_message_id");
            startActivity(MessageCenterActivity.createIntent(this, messageId));
        } else {
            startActivity(MessageCenterActivity.createIntent(this));
        }
    }
}
