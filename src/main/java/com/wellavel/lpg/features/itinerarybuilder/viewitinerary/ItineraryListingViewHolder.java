/*
 * Binds one itinerary listing into a large attraction card. The wrapper's listing goes to the
 * data-bound layout, while the info line depends on the included state of the separate listing
 * argument, followed by a sale tag and an add icon. The add icon is made visible on each bind.
 * Tapping it sends the opposite of the wrapper's added state to the card callbacks and redraws the
 * icon. Tapping the card sends the listing id to the details callback if it is still reachable.
 * Listeners are replaced on every bind, so a recycled holder reports to the latest ones.
 */
package com.wellavel.lpg.features.itinerarybuilder.viewitinerary;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.adaptermodels.ItineraryListingWrapper;

import java.lang.ref.WeakReference;

import app.adapter.ItineraryCardAdapter;
import app.databinding.AttractionLargeItemBinding;
import app.ui.html.ListTagHandler;
import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class ItineraryListingViewHolder extends RecyclerView.ViewHolder {
	private AttractionLargeItemBinding binding;
	private ItineraryCardAdapter.ItineraryCardCallbacks actionListener;
	/**
	 * Weak reference: once the receiver has been collected, card taps are ignored instead of
	 * reaching it.
	 */
	private WeakReference<ItineraryCardAdapter.DetailsCallbacks> detailsListener;

	public ItineraryListingViewHolder(AttractionLargeItemBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	/**
	 * Bind the view to an {@link ItineraryListingWrapper} and the correct {@link Listing}:
	 * the info text by the listing's included state, the sale tag and the add icon.
	 *
	 * @param actionListener listener informed when the add icon is clicked
	 * @param detailsListener listener informed when the listing details are requested
	 * @param wrapper the wrapper to bind
	 * @param listing the listing to bind within the wrapper
	 */
	public void bind(ItineraryCardAdapter.ItineraryCardCallbacks actionListener,
	                 ItineraryCardAdapter.DetailsCallbacks detailsListener,
	                 ItineraryListingWrapper wrapper, Listing listing) {
		this.actionListener = actionListener;
		this.detailsListener = new WeakReference<>(detailsListener);
		// The layout reads the wrapper's listing through data binding, but the state switch below
		// uses the listing argument, which may be a different object.
		binding.setListing(wrapper.getListing());
		bindListingState(binding, listing);
		bindSaleTag(wrapper.getListing());

		// Forced visible on every bind, which matters for a recycled view whose icon was hidden
		// before.
		binding.addIcon.setVisibility(View.VISIBLE);
		updateAddIcon(wrapper, binding.addIcon);

		binding.addIcon.setOnClickListener(view -> onAddClick(wrapper, view));
		binding.cardLayout.setOnClickListener(view -> onInfoClick(wrapper, view));
	}

	private void onAddClick(ItineraryListingWrapper wrapper, View view) {
		// Sends the negation of isAddedToItinerary, so a listing already added sends false. The
		// redraw reflects the wrapper as it stands after the callback returns.
		actionListener.onAddToggled(wrapper, !wrapper.isAddedToItinerary());
		updateAddIcon(wrapper, binding.addIcon);
	}

	private void onInfoClick(ItineraryListingWrapper wrapper, View view) {
		if (detailsListener != null && detailsListener.get() != null) {
			detailsListener.get().onDetailsClick(wrapper.getListing().getId());
		}
	}

	/**
	 * The binding parameter shadows the field. Each helper below writes into the one passed in,
	 * and bind always supplies the field.
	 */
	private void bindListingState(AttractionLargeItemBinding binding, Listing listing) {
		// 1 shows the description with all markers hidden. 2 shows the description with its
		// marker. 3 shows the ticket type with the ticket marker and detail. 0 and 6 show the
		// price. Any other value shows the description with the markers untouched.
		switch (listing.getListingIncludedInGoPass()) {
			case 1:
				bindHiddenDetailsState(binding, listing);
				break;
			case 2:
				bindDescriptionState(binding, listing);
				break;
			case 3:
				bindTicketState(binding, listing);
				break;
			case 0:
			case 6:
				bindPriceState(binding, listing);
				break;
			default:
				bindDescriptionOnly(binding, listing);
				break;
		}
	}

	private void bindHiddenDetailsState(AttractionLargeItemBinding binding, Listing listing) {
		binding.descriptionMarker.setVisibility(View.GONE);
		binding.ticketMarker.setVisibility(View.GONE);
		binding.ticketDetail.setVisibility(View.GONE);
		binding.infoText.setVisibility(View.VISIBLE);
		binding.infoText.setText(AppUiUtils.trimTrailingWhitespace(
				ListTagHandler.fromHtml(binding.infoText.getContext(), listing.getDescription())));
	}

	private void bindPriceState(AttractionLargeItemBinding binding, Listing listing) {
		binding.descriptionMarker.setVisibility(View.GONE);
		binding.ticketMarker.setVisibility(View.GONE);
		binding.ticketDetail.setVisibility(View.GONE);
		// A nil converted price shows the free-with text; otherwise the normal price is formatted
		// with the root view's context.
		if (listing.isConvertedPriceNill()) {
			binding.infoText.setText(listing.getFreeWithText());
		} else {
			binding.infoText.setText(
					listing.getNormalPriceFormat(binding.getRoot().getContext()));
		}
	}

	private void bindDescriptionState(AttractionLargeItemBinding binding, Listing listing) {
		binding.descriptionMarker.setVisibility(View.VISIBLE);
		binding.ticketMarker.setVisibility(View.GONE);
		binding.ticketDetail.setVisibility(View.GONE);

		binding.infoText.setVisibility(View.VISIBLE);
		binding.infoText.setText(AppUiUtils.trimTrailingWhitespace(
				ListTagHandler.fromHtml(binding.infoText.getContext(), listing.getDescription())));
	}

	/**
	 * infoText visibility is left unchanged here, as it is in bindPriceState.
	 */
	private void bindTicketState(AttractionLargeItemBinding binding, Listing listing) {
		binding.descriptionMarker.setVisibility(View.GONE);
		binding.ticketMarker.setVisibility(View.VISIBLE);
		binding.ticketDetail.setVisibility(View.VISIBLE);
		binding.infoText.setText(String.format(
				binding.cardLayout.getContext().getString(R.string.ticket_type_text_only),
				listing.getTicketType()));
	}

	/**
	 * The markers and ticket detail keep whatever state an earlier bind of this view set.
	 */
	private void bindDescriptionOnly(AttractionLargeItemBinding binding, Listing listing) {
		binding.infoText.setVisibility(View.VISIBLE);
		binding.infoText.setText(AppUiUtils.trimTrailingWhitespace(
				ListTagHandler.fromHtml(binding.infoText.getContext(), listing.getDescription())));
	}

	/**
	 * The background is reset on each bind. saleTagInfo takes precedence over getTag, and the tag
	 * view is hidden only when both are empty; for example, sale "20% off" with tag "New" shows
	 * "20% off".
	 */
	private void bindSaleTag(Listing listing) {
		binding.tagText
				.setBackgroundDrawable(
						AppUiUtils
								.resolveTintedThemeDrawable(binding.getRoot().getContext(),
										R.attr.DefaultTagBackgroundDrawable,
										R.attr.DefaultTagBackgroundColor));

		if (!TextUtils.isEmpty(listing.getSaleTagInfo())) {
			binding.tagText.setText(listing.getSaleTagInfo());
			binding.tagText.setVisibility(View.VISIBLE);
		} else {
			if (!TextUtils.isEmpty(listing.getTag())) {
				binding.tagText.setText(listing.getTag());
				binding.tagText.setVisibility(View.VISIBLE);
			} else {
				binding.tagText.setVisibility(View.GONE);
			}
		}
	}

	private void updateAddIcon(ItineraryListingWrapper wrapper, AppCompatImageView icon) {
		// An added wrapper gets the selected drawable tinted with the selected colour; a wrapper
		// not yet added gets the add drawable with its own tint.
		icon.setImageDrawable(!wrapper.isAddedToItinerary() ?
				AppUiUtils
						.resolveTintedThemeDrawable(icon.getContext(), R.attr.IconAdd,
								R.attr.IconAddColor) :
				AppUiUtils
						.resolveTintedThemeDrawable(icon.getContext(), R.attr.IconSelected,
								R.attr.IconSelectedColor));
	}
}
