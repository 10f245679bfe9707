/*
 * Binds one itinerary listing into a compact card: name and thumbnail from the wrapper's listing,
 * an info line chosen by the separate listing argument's included state, a sale tag and an add
 * icon. Tapping the add icon reports the toggled added state to the card callbacks and then
 * redraws the icon. Tapping the card passes the listing id to the details callback if it is still
 * reachable. Both listeners are replaced on every bind, so a recycled holder reports to the ones
 * given last.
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
import app.databinding.ItemItineraryListingSmallBinding;
import app.ui.html.ListTagHandler;
import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class ItineraryListingCompactViewHolder extends RecyclerView.ViewHolder {
	private ItemItineraryListingSmallBinding binding;
	private ItineraryCardAdapter.ItineraryCardCallbacks actionListener;
	/**
	 * Held weakly so the holder does not keep the details receiver alive; once the reference is
	 * cleared, card taps do nothing.
	 */
	private WeakReference<ItineraryCardAdapter.DetailsCallbacks> detailsListener;

	public ItineraryListingCompactViewHolder(ItemItineraryListingSmallBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	/**
	 * Bind the view to an {@link ItineraryListingWrapper} and the correct {@link Listing}:
	 * name, thumbnail, the info text by the listing's included state, the sale tag and the add icon.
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
		// Name and thumbnail come from wrapper.getListing(), while the info line below comes from
		// the listing parameter, so the two may describe different listings.
		binding.nameText.setText(wrapper.getListing().getName());
		binding.setTitle(wrapper.getListing().getThumbnailImageUrl());
		bindListingState(listing);
		bindSaleTag(wrapper.getListing());

		updateAddIcon(wrapper, binding.addIcon);

		binding.addIcon.setOnClickListener(view -> onAddClick(wrapper, view));
		binding.cardLayout.setOnClickListener(view -> onInfoClick(wrapper, view));
	}

	private void onAddClick(ItineraryListingWrapper wrapper, View view) {
		// Sends the inverted current state, so a listing not yet added sends true. The icon is
		// then redrawn from the wrapper, so it only changes if the callback updated
		// isAddedToItinerary.
		actionListener.onAddToggled(wrapper, !wrapper.isAddedToItinerary());
		updateAddIcon(wrapper, binding.addIcon);
	}

	private void onInfoClick(ItineraryListingWrapper wrapper, View view) {
		if (detailsListener != null && detailsListener.get() != null) {
			detailsListener.get().onDetailsClick(wrapper.getListing().getId());
		}
	}

	private void bindListingState(Listing listing) {
		// The included state picks the info line. 1 and 2 show the HTML description, and 2 also
		// shows the description marker. 3 shows the ticket type, 0 and 6 show the price, and any
		// other value shows the description without touching the markers.
		switch (listing.getListingIncludedInGoPass()) {
			case 1:
				bindHiddenDetailsState(listing);
				break;
			case 2:
				bindDescriptionState(listing);
				break;
			case 3:
				bindTicketState(listing);
				break;
			case 0:
			case 6:
				bindPriceState(listing);
				break;
			default:
				bindDescriptionOnly(listing);
				break;
		}
	}

	private void bindHiddenDetailsState(Listing listing) {
		binding.descriptionMarker.setVisibility(View.GONE);
		binding.ticketMarker.setVisibility(View.GONE);
		binding.ticketDetail.setVisibility(View.GONE);
		binding.infoText.setVisibility(View.VISIBLE);
		binding.infoText.setText(AppUiUtils.trimTrailingWhitespace(
				ListTagHandler.fromHtml(binding.infoText.getContext(), listing.getDescription())));
	}

	private void bindPriceState(Listing listing) {
		binding.descriptionMarker.setVisibility(View.GONE);
		binding.ticketMarker.setVisibility(View.GONE);
		binding.ticketDetail.setVisibility(View.GONE);
		// When the converted price counts as nil, the free-with text is shown instead of a
		// formatted normal price.
		if (listing.isConvertedPriceNill()) {
			binding.infoText.setText(listing.getFreeWithText());
		} else {
			binding.infoText.setText(
					listing.getNormalPriceFormat(binding.getRoot().getContext()));
		}
	}

	private void bindDescriptionState(Listing listing) {
		binding.descriptionMarker.setVisibility(View.VISIBLE);
		binding.ticketMarker.setVisibility(View.GONE);
		binding.ticketDetail.setVisibility(View.GONE);

		binding.infoText.setVisibility(View.VISIBLE);
		binding.infoText.setText(AppUiUtils.trimTrailingWhitespace(
				ListTagHandler.fromHtml(binding.infoText.getContext(), listing.getDescription())));
	}

	private void bindTicketState(Listing listing) {
		// As in bindPriceState, infoText visibility is not set here, so it keeps whatever an
		// earlier bind of this recycled view left.
		binding.ticketMarker.setVisibility(View.VISIBLE);
		binding.ticketDetail.setVisibility(View.VISIBLE);
		binding.descriptionMarker.setVisibility(View.GONE);
		binding.infoText.setText(String.format(
				binding.cardLayout.getContext().getString(R.string.ticket_type_text_only),
				listing.getTicketType()));
	}

	/**
	 * Both markers and the ticket detail keep the visibility an earlier bind of this view gave
	 * them.
	 */
	private void bindDescriptionOnly(Listing listing) {
		binding.infoText.setVisibility(View.VISIBLE);
		binding.infoText.setText(AppUiUtils.trimTrailingWhitespace(
				ListTagHandler.fromHtml(binding.infoText.getContext(), listing.getDescription())));
	}

	/**
	 * The tinted default background is reapplied on every bind. Sale tag info takes precedence
	 * over the plain tag, and the tag view is hidden only when both are empty; for example, empty
	 * sale info with tag "New" shows "New".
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
		// A wrapper not yet added gets the tinted add drawable, and an added one gets the tinted
		// selected drawable.
		icon.setImageDrawable(!wrapper.isAddedToItinerary() ?
				AppUiUtils
						.resolveTintedThemeDrawable(icon.getContext(), R.attr.IconAdd,
								R.attr.IconAddColor) :
				AppUiUtils
						.resolveTintedThemeDrawable(icon.getContext(), R.attr.IconSelected,
								R.attr.IconSelectedColor));
	}
}
