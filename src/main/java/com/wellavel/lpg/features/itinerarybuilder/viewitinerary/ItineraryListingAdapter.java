package com.wellavel.lpg.features.itinerarybuilder.viewitinerary;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.adaptermodels.ItineraryListingWrapper;

import app.databinding.ItemPagerItineraryMainBinding;
import app.ui.html.ListTagHandler;
import app.itinerary.pager.ItineraryPagerAdapter;
import app.ui.AppUiUtils;
import app.ui.ItineraryItemTouchCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import uk.co.omobile.thelondonpass.R;

/**
 * {@link RecyclerView.Adapter} for the listings of an itinerary, each shown in its own pager.
 */
public class ItineraryListingAdapter extends RecyclerView.Adapter<ItineraryListingAdapter.ListingViewHolder>
		implements ItineraryItemTouchCallback.ItemTouchListener {
	/**
	 * All listings are held here, but getItemCount exposes at most maxCount of them.
	 */
	private List<ItineraryListingWrapper> listings = new ArrayList<>();
	private final int maxCount;
	private OnListingClickListener clickListener;
	private boolean editable;
	private boolean selected = false;
	private Comparator<ItineraryListingWrapper> comparator;
	private ViewItineraryFragment.ItineraryListingListener wrapperListener;

	/**
	 * Constructs an adapter with the provided max number of entries
	 * @param maxCount the max number of entries to support
	 */
	ItineraryListingAdapter(int maxCount) {
		this.maxCount = maxCount;
	}

	private void onItemClick(Listing listing, View view) {
		if (clickListener != null)
			clickListener.onListingClick(listing.getId());
	}

	/**
	 * Values 1 and 2 show the description and 3 shows the ticket type. Value 0 and any unlisted
	 * value show the price.
	 */
	private void bindPriceDetails(ItemPagerItineraryMainBinding itemBinding, Listing listingToBind) {
		switch (listingToBind.getListingIncludedInGoPass()) {
			case 1:
				bindDescription(itemBinding, listingToBind);
				break;
			case 2:
				bindShortDescription(itemBinding, listingToBind);
				break;
			case 3:
				bindTicketTypeText(itemBinding, listingToBind);
				break;
			case 0:
				bindPriceText(itemBinding, listingToBind);
				break;
			default:
				bindPriceFallback(itemBinding, listingToBind);
		}
	}
	
	private void bindDescription(ItemPagerItineraryMainBinding itemBinding, Listing listingToBind) {
		itemBinding.priceText.setVisibility(View.VISIBLE);
		itemBinding.priceText.setMaxLines(2);
		itemBinding.priceText.setText(AppUiUtils.trimTrailingWhitespace(
				ListTagHandler.fromHtml(itemBinding.priceText.getContext(), listingToBind.getDescription())));
	}

	private void bindPriceText(ItemPagerItineraryMainBinding itemBinding, Listing listingToBind) {
		// When the converted price is nil, the free-with text replaces the formatted price.
		if (listingToBind.isConvertedPriceNill()) {
			itemBinding.priceText.setText(listingToBind.getFreeWithText());
		} else {
			itemBinding.priceText.setText(listingToBind.getNormalPriceFormat(itemBinding.getRoot().getContext()));
		}
	}

	private void bindShortDescription(ItemPagerItineraryMainBinding itemBinding, Listing listingToBind) {
		itemBinding.priceText.setVisibility(View.VISIBLE);
		itemBinding.priceText.setMaxLines(2);
		itemBinding.priceText.setText(AppUiUtils.trimTrailingWhitespace(
				ListTagHandler.fromHtml(itemBinding.priceText.getContext(), listingToBind.getDescription())));
	}

	private void bindTicketTypeText(ItemPagerItineraryMainBinding itemBinding, Listing listingToBind) {
		itemBinding.priceText.setText(String.format(itemBinding.priceText.getContext()
				.getString(R.string.ticket_type_text_only), listingToBind.getTicketType()));
	}

	private void bindPriceFallback(ItemPagerItineraryMainBinding itemBinding, Listing listingToBind) {
		if (listingToBind.isConvertedPriceNill()) {
			itemBinding.priceText.setText(listingToBind.getFreeWithText());
		} else {
			itemBinding.priceText.setText(listingToBind.getNormalPriceFormat(itemBinding.getRoot().getContext()));
		}
	}

	private void bindOfferUpgrade(ItemPagerItineraryMainBinding itemBinding, Listing listingToBind) {
		itemBinding.titleText.setText(listingToBind.getName());

		if (!TextUtils.isEmpty(listingToBind.getThumbnailImageUrl())) {
			com.bumptech.glide.Glide
					.with(itemBinding.rightImage.getContext())
					.load(listingToBind.getThumbnailImageUrl())
					.into(itemBinding.rightImage);
		}

		// The upgrade card reports the upgrade listing's id, not the id of the listing in the row.
		itemBinding.cardView.setOnClickListener(view -> onItemClick(listingToBind, view));
	}

	/**
	 * Return true if the adapter is editable.
	 * When editable, each pager is moved to its second page.
	 * @return true if the adapter is editable
	 */
	boolean isEditable() {
		return editable;
	}

	/**
	 * Return the position of {@link ItineraryListingWrapper}.
	 * @param wrapper the wrapper to return the position of
	 * @return the position
	 */
	int positionOf(ItineraryListingWrapper wrapper) {
		// indexOf matches by equals, so a wrapper equal to an earlier entry gets that earlier
		// index.
		return listings.indexOf(wrapper);
	}

	/**
	 * Return a hash map of position to {@link ItineraryListingWrapper} for all entries.
	 * @return hash map of positions to wrappers
	 */
	HashMap<Integer, ItineraryListingWrapper> wrappersByPosition() {
		// Keys cover every held listing, including positions beyond maxCount. Equal wrappers share
		// one key, so the map can hold fewer entries than the list.
		HashMap<Integer, ItineraryListingWrapper> wrapperMap = new HashMap<>();
		if (!AppUiUtils.isNullOrEmpty(listings)) {
			for (ItineraryListingWrapper wrapper : listings) {
				int position = positionOf(wrapper);
				wrapperMap.put(position, wrapper);
			}
		}
		return wrapperMap;
	}

	@SuppressLint({ "ClickableViewAccessibility" })
	@Override
	public void onBindViewHolder(final ListingViewHolder holder, int position) {
		ItineraryListingWrapper listingWrapper = listings.get(position);
        Listing listing = listingWrapper.getListing();
		Listing upgrade = listingWrapper.getOfferUpgrade();

		if (listing != null) {
			final ItemPagerItineraryMainBinding itemBinding = holder.binding;
			itemBinding.setListing(listing);
			bindPriceDetails(itemBinding, listing);

			// A fresh pager adapter is built on every bind, so it always reflects the current
			// wrapper and selection flag.
			ItineraryPagerAdapter adapter = new ItineraryPagerAdapter(itemBinding.getRoot().getContext(),
					listingWrapper, selected);
			adapter.setDragDeleteListener(wrapperListener);

			if (upgrade != null) {
				itemBinding.cardView.setVisibility(View.VISIBLE);
				bindOfferUpgrade(itemBinding, upgrade);
			} else {
				itemBinding.cardView.setVisibility(View.GONE);
			}
			adapter.setListingClickListener(clickListener);

			itemBinding.pager.setAdapter(adapter);
			// Page 1 is shown when editable and page 0 otherwise. Because this runs on every bind,
			// recycled rows follow the current mode.
			itemBinding.pager.setCurrentItem(editable ? 1 : 0, true);
		}
	}

	@Override
	public ListingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return new ListingViewHolder(
				ItemPagerItineraryMainBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
	}

	/**
	 * Removes the {@link ItineraryListingWrapper} and notifies the adapter about the removal.
	 * @param item the wrapper to remove
	 */
	void removeItem(ItineraryListingWrapper item) {
		// The position must be read before removal. Once the item is gone it can no longer be
		// found.
		int position = positionOf(item);
		listings.remove(item);
		notifyItemRemoved(position);
		// The rows after the removed one are rebound so that their bound positions stay current.
		notifyItemRangeChanged(position, listings.size());
	}

	/**
	 * Set the listener for dragging and deleted entries.
	 * @param wrapperListener the wrapper listener
	 */
	void setWrapperListener(ViewItineraryFragment.ItineraryListingListener wrapperListener) {
		this.wrapperListener = wrapperListener;
	}

	/**
	 * Set the editable property of the adapter and refresh the list.
	 * @param editable boolean if editable
	 */
	void setEditable(boolean editable) {
		// Every row is rebound so each pager switches page.
		this.editable = editable;
		notifyDataSetChanged();
	}

	/**
	 * Sets the click listener to inform of selected entries
	 * @param clickListener click listener to inform of entries
	 */
	public void setClickListener(OnListingClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * Set the list of {@link ItineraryListingWrapper} to display, sorting the provided list
	 * first if a comparator is set.
	 */
	public void setListings(List<ItineraryListingWrapper> _listings) {
		// A null list is ignored and the current listings stay. An empty list clears the adapter.
		if (_listings != null) {
			if (comparator != null) {
				// The caller's list is sorted in place before it is copied.
				Collections.sort(_listings, comparator);
			}
			listings.clear();
			listings.addAll(_listings);
			notifyDataSetChanged();
		}
	}

	@Override
	public void onItemMove(int fromPosition, int toPosition) {
		// Adjacent swaps walk the item to its target and keep the others in order. For example,
		// moving 0 to 2 in [A,B,C] gives [B,C,A].
		if (fromPosition < toPosition) {
			for (int i = fromPosition; i < toPosition; i++) {
				java.util.Collections.swap(listings, i, i + 1);
			}
		} else {
			for (int i = fromPosition; i > toPosition; i--) {
				java.util.Collections.swap(listings, i, i - 1);
			}
		}
		notifyItemMoved(fromPosition, toPosition);
	}

	@Override
	public void onItemSelected(RecyclerView.ViewHolder viewHolder) {
		// no-op
	}

	@Override
	public void onItemClear(RecyclerView.ViewHolder viewHolder) {
		// no-op
	}

	@Override
	public int getItemCount() {
		// This is the smaller of maxCount and the listing count. With maxCount 3 and 5 listings, 3
		// rows are shown.
		return maxCount >= listings.size() ? listings.size() : maxCount;
	}

	class ListingViewHolder extends RecyclerView.ViewHolder {
		private ItemPagerItineraryMainBinding binding;

        ListingViewHolder(ItemPagerItineraryMainBinding _binding) {
            super(_binding.getRoot());
            binding = _binding;
		}
	}

	/**
	 * Callback for clicked entries
	 */
	public interface OnListingClickListener {
		/**
		 * Called when a listing in the list is clicked
		 * @param listingId id of the listing clicked
		 */
		void onListingClick(int listingId);
	}

}
