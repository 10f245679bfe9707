/*
 * Shows one inbox message in full. newInstance copies the message's title, icon URL and the
 * listing ids, key information, body and call-to-action fields taken from its extras into the
 * fragment arguments, and onCreateView binds them into the layout. Text sections are rendered from
 * HTML and hidden when empty. Listing ids are resolved through the view model into a card list.
 * The call-to-action button either requests a retry or opens a listing by numeric id, and an app
 * bar listener shows the toolbar title only while the bar is fully collapsed.
 */
package ui.messagecenter.details;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.databinding.MessageDetailsBinding;
import app.ui.AppUiUtils;
import app.ui.BindingAdapters;
import w6.CardSpacingDecoration;
import app.ui.html.ListTagHandler;
import app.listings.listeners.ListingClickListener;
import listings.ListingsAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.wellavel.lpg.features.base.BaseFragment;
import com.wellavel.lpg.features.bottomsheet.listing.MoreOptionsBottomSheet;
import com.wellavel.lpg.features.more.messagecenter.MessageCenterCallbacks;
import com.wellavel.lpg.features.more.messagecenter.MessageCenterHelper;
import com.wellavel.lpg.features.more.messagecenter.MessageCenterViewModel;
import com.urbanairship.messagecenter.Message;

import java.util.ArrayList;
import java.util.List;

import uk.co.omobile.thelondonpass.R;

/**
 * Fragment to display the details of a single message
 */
public class MessageDetailsFragment extends BaseFragment<MessageCenterViewModel, MessageCenterCallbacks> {

    private ListingsAdapter adapter;
    private MessageDetailsBinding binding;

    /**
     * Create a new message details fragment with a given message
     */
    public static MessageDetailsFragment newInstance(Message message) {
        // The fragment keeps no reference to the Message. Every value shown is copied into the
        // arguments under the string keys that bindArguments and setupCallToAction read back.
        MessageDetailsFragment fragment = new MessageDetailsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("arg_title", message.getTitle());
        bundle.putString("arg_image", message.getListIconUrl());
        // A null id list is still stored under its key, so containsKey stays true in bindArguments
        // and the null reaches the branch that hides the listings section.
        bundle.putIntegerArrayList("arg_listing_id", MessageCenterHelper.getListingIds(message.getExtras()));
        bundle.putString("arg_key_information_text", MessageCenterHelper.getKeyInformation(message.getExtras()));
        bundle.putString("arg_body_text", MessageCenterHelper.getBodyText(message.getExtras()));
        bundle.putString("arg_cta_title", MessageCenterHelper.getCtaTitle(message.getExtras()));
        bundle.putString("arg_cta_link", MessageCenterHelper.getCtaLink(message.getExtras()));

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_details, container, false);

        // bindArguments calls viewModel.getListings and the click handlers call getNavigator, so
        // injection and view-model and navigator setup must run before the arguments are bound.
        getComponent().inject(this);
        initViewModel(MessageCenterViewModel.class);
        initNavigator(MessageCenterCallbacks.class);

        setupToolbar();

        Bundle args = getArguments();
        if (args != null) {
            bindArguments(args);
        }

        return binding.getRoot();
    }

    private void setupToolbar() {
        Context context = getContext();
        // Without an attached context the toolbar keeps its layout defaults and no offset listener
        // is registered.
        if (context != null) {
            binding.toolbar.setNavigationIcon(
                    AppUiUtils.resolveTintedThemeDrawable(
                            context,
                            R.attr.NavigationUpArrow,
                            R.attr.AttractionDetailsToolbarIconColor
                    )
            );

            binding.toolbar.setContentInsetStartWithNavigation(
                    context.getResources().getDimensionPixelSize(R.dimen.search_toolbar_navigation_icon_offset)
            );
            binding.toolbar.setNavigationOnClickListener(this::onNavigateUp);

            binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

                // Flag indicating if the title should be visible/hidden
                boolean showTitle = true;

                // Backing var to keep track of app bar scroll amount
                int scrollRange = -1;

                // verticalOffset is 0 when the bar is fully expanded and minus the total scroll
                // range when fully collapsed. With a range of 300, an offset of -300 gives 0 and
                // shows the title, while -120 hides it. showTitle starts true, so the first
                // callback in any non-collapsed position hides the title.
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // Measure and store the scroll range once
                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.getTotalScrollRange();
                    }

                    // If the app bar is scrolled all the way up, make the title visible
                    if (scrollRange + verticalOffset == 0) {
                        binding.toolbarTitle.setVisibility(View.VISIBLE);
                        showTitle = true;
                    } else if (showTitle) {
                        // Otherwise, if the title is shown, hide it
                        binding.toolbarTitle.setVisibility(View.GONE);
                        // The flag limits hiding to the shown-to-hidden change, so later scroll
                        // callbacks do not set GONE again.
                        showTitle = false;
                    }
                }
            });
        }
    }

    private void bindArguments(Bundle args) {
        Context context = getContext();
        // Rendering HTML and loading resources need a Context. Without one nothing is bound,
        // including the call-to-action.
        if (context == null) {
            return;
        }

        if (args.containsKey("arg_title")) {
            binding.toolbarTitle.setText(args.getString("arg_title"));
            binding.messageTitle.setText(args.getString("arg_title"));
        }

        // If there's a valid image, show it
        if (args.containsKey("arg_image") && !TextUtils.isEmpty(args.getString("arg_image"))) {
            // The background is cleared so only the loaded image shows. An empty or missing URL
            // gets the logo on the brand color instead.
            binding.headerImage.setBackground(null);
            BindingAdapters.loadImage(binding.headerImage, args.getString("arg_image"));
        } else {
            binding.headerImage.setImageResource(R.drawable.ic_london_pass_logo_multi_line);
            binding.headerImage.setBackgroundResource(R.color.great_primary_pass_aqua);
        }

        // If there's a key information section, populate it
        if (args.containsKey("arg_key_information_text")) {
            String html = args.getString("arg_key_information_text");
            if (!TextUtils.isEmpty(html)) {
                // The HTML is turned into styled text and its trailing whitespace is trimmed. A
                // null or empty string hides the view, while a missing key leaves the view as the
                // layout defines it.
                binding.keyInformationText.setText(AppUiUtils.trimTrailingWhitespace(ListTagHandler.fromHtml(context, html)));
            } else {
                binding.keyInformationText.setVisibility(View.GONE);
            }
        }

        // If there's a body section, populate it
        if (args.containsKey("arg_body_text")) {
            String html = args.getString("arg_body_text");
            if (!TextUtils.isEmpty(html)) {
                binding.bodyText.setText(AppUiUtils.trimTrailingWhitespace(ListTagHandler.fromHtml(context, html)));
            } else {
                binding.bodyText.setVisibility(View.GONE);
            }
        }

        // If there's a listing value, fetch the listings and show them
        if (args.containsKey("arg_listing_id")) {
            // Just get the listing ID's from the list and fetch the given listings
            ArrayList ids = args.getIntegerArrayList("arg_listing_id");
            if (ids != null && ids.size() > 0) {
                // The listings arrive asynchronously through LiveData tied to the view lifecycle.
                // A null or empty id list hides the whole section without querying the view model.
                viewModel.getListings(ids).observe(getViewLifecycleOwner(), list -> {
                    showListings(ids, list);
                });
            } else {
                binding.listingsSection.setVisibility(View.GONE);
            }
        }

        setupCallToAction(args);
    }

    /**
     * Setup the CTA button
     */
    private void setupCallToAction(Bundle args) {
        // The button is configured only when the title is non-empty. The container becomes visible
        // only for the two recognised link forms, so any other link, including null or empty,
        // leaves the container as the layout defines it.
        if (args.containsKey("arg_cta_title")) {
            String title = args.getString("arg_cta_title");
            String link = args.getString("arg_cta_link");

            if (!TextUtils.isEmpty(title)) {
                binding.ctaButton.setText(title);

                // The literal link "great" requests a retry instead of opening a listing.
                if ("great".equals(link)) {
                    binding.ctaContainer.setVisibility(View.VISIBLE);
                    binding.ctaButton.setOnClickListener(this::onCtaGreatClick);
                } else if (link != null && link.matches("[0-9]+")) {
                    binding.ctaContainer.setVisibility(View.VISIBLE);
                    binding.ctaButton.setOnClickListener(view -> onCtaLinkClick(link, view));
                }
            }
        }
    }

    private void onNavigateUp(View view) {
        navigateBack();
    }

    private void onCtaLinkClick(String link, View view) {
        openListing(link);
    }

    private void openListing(String link) {
        int listingId = Integer.parseInt(link);
        MessageCenterCallbacks callbacks = getNavigator();
        if (callbacks != null) {
            callbacks.onListingSelected(listingId);
        }
    }

    private void onCtaGreatClick(View view) {
        retryLoad();
    }

    private void retryLoad() {
        Context context = getContext();
        if (context != null) {
            // A retry is requested only when a network connection is reported. Otherwise the
            // no-connection snackbar is shown, which needs the fragment's root view as its anchor.
            if (AppUiUtils.isNetworkConnected(context)) {
                MessageCenterCallbacks callbacks = getNavigator();
                if (callbacks != null) {
                    callbacks.onRetryRequested();
                }
            } else {
                View view = getView();
                if (view != null) {
                    AppUiUtils.showErrorSnackbar(view, getString(R.string.no_internet_connection_error));
                }
            }
        }
    }

    private void showListings(ArrayList listingsId, List listings) {
        // Removes this view lifecycle's observers from the LiveData that getListings returns for
        // the same ids. When that is the instance observed in bindArguments, only the first
        // delivered list builds the adapter.
        viewModel.getListings(listingsId)
                .removeObservers(getViewLifecycleOwner());

        // A null list hides the section. A non-null list, even an empty one, builds a fresh
        // adapter.
        if (listings != null) {
            adapter = new ListingsAdapter(2);
            adapter.setMaxItems(10);
            adapter.setDecoration(new CardSpacingDecoration());
            // Both card actions pass the listing id: a tap goes to the navigator, and the options
            // action opens a bottom sheet.
            adapter.setClickListener(new ListingClickListener() {
                @Override
                public void onListingClicked(int id) {
                    MessageCenterCallbacks callbacks = getNavigator();
                    if (callbacks != null) {
                        callbacks.onListingSelected(id);
                    }
                }

                @Override
                public void onMoreOptionsClicked(int id) {
                    showMoreOptions(id);
                }
            });

            binding.listingsRecyclerView.setAdapter(adapter);
            adapter.setListings(listings);
        } else {
            binding.listingsSection.setVisibility(View.GONE);
        }
    }

    private void showMoreOptions(int id) {
        // getFragmentManager returns null when the fragment is not attached, and then no sheet is
        // shown.
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            MoreOptionsBottomSheet sheet = MoreOptionsBottomSheet.newInstance(id);
            sheet.show(manager, "more_options_bottom_sheet");
        }
    }
}
