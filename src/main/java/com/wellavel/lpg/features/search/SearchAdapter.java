/*
 * Shows listing search results in a RecyclerView. Each row is inflated through data binding and
 * filled by SearchViewHolder, which sets the listing, the thumbnail, the offer or listing label
 * and the go pass views. A tap on a row passes the listing's id to the OnListingClickListener
 * given to the constructor. setListings replaces the whole list and redraws every row.
 */
package com.wellavel.lpg.features.search;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Listing;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SearchItemResultBinding;

import uk.co.omobile.thelondonpass.R;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder>{

    /**
     * Starts empty, so getItemCount returns 0 before the first setListings call.
     */
    private List<Listing> listings = new ArrayList<>();
    private OnListingClickListener listener;

    SearchAdapter(OnListingClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        holder.bind(listings.get(position));
    }

    @Override
    @NonNull
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchItemResultBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_search_result,
                parent,
                false);

        return new SearchViewHolder(binding, listener);
    }

    /**
     * Keeps the caller's list itself rather than a copy. The list must not be null because
     * getItemCount calls size on it, so SearchFragment passes an empty list instead of null.
     */
    public void setListings(List<Listing> listings) {
        this.listings = listings;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listings.size();
    }

    /**
     * Ids are simply positions, so an id does not stay with a listing when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    static class SearchViewHolder extends RecyclerView.ViewHolder {
        SearchItemResultBinding binding;
        OnListingClickListener listener;
        private Listing listing;
        /**
         * These colors are captured from the inflated layout when the holder is created. bind uses
         * them to undo the secondary color that showGoPassDetails applies, before the holder shows
         * another listing.
         */
        private final ColorStateList defaultDetailsTextColors;
        private final ColorStateList defaultListingLabelColors;

        SearchViewHolder(SearchItemResultBinding binding, OnListingClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            this.defaultDetailsTextColors = binding.detailsText.getTextColors();
            this.defaultListingLabelColors = binding.listingLabel.getTextColors();
        }

        /**
         * The view argument is unused. When no listener was given, a tap does nothing.
         */
        private void onListingClicked(Listing listing, View view) {
            if (listener != null) {
                listener.onListingSelected(listing.getId());
            }
        }

        /**
         * Statuses 1, 0 and 6, and any value without its own case, all hide the badge, the icon
         * and the label. Only 2 shows the included badge, and only 3 shows the icon and label with
         * muted text.
         */
        private void bindGoPassStatus() {
            // Pick the go pass views for the listing's inclusion status
            switch (listing.getListingIncludedInGoPass()) {
                case 1:
                    hideIncludedBadges();
                    break;
                case 2:
                    showIncludedBadge();
                    break;
                case 3:
                    showGoPassDetails();
                    break;
                case 0:
                case 6:
                    hideAllGoPassViews();
                    break;
                default:
                    hideUnknownStatus();
                    break;
            }
        }

        private void hideIncludedBadges() {
            binding.includedBadge.setVisibility(View.GONE);
            binding.goPassIcon.setVisibility(View.GONE);
            binding.goPassLabel.setVisibility(View.GONE);
        }

        private void hideAllGoPassViews() {
            binding.includedBadge.setVisibility(View.GONE);
            binding.goPassIcon.setVisibility(View.GONE);
            binding.goPassLabel.setVisibility(View.GONE);
        }

        private void showIncludedBadge() {
            binding.includedBadge.setVisibility(View.VISIBLE);
            binding.goPassIcon.setVisibility(View.GONE);
            binding.goPassLabel.setVisibility(View.GONE);
        }

        /**
         * Recolors both the details text and the listing label with the secondary text color. The
         * next call to bind resets them to the captured defaults.
         */
        private void showGoPassDetails() {
            binding.includedBadge.setVisibility(View.GONE);
            binding.goPassIcon.setVisibility(View.VISIBLE);
            binding.goPassLabel.setVisibility(View.VISIBLE);

            binding.detailsText.setTextColor(
                    ContextCompat.getColor(
                            binding.includedBadge
                                    .getContext(),
                            R.color.secondary_text_color
                    )
            );

            binding.listingLabel.setTextColor(
                    ContextCompat.getColor(
                            binding.includedBadge
                                    .getContext(),
                            R.color.secondary_text_color
                    )
            );
        }

        private void hideUnknownStatus() {
            binding.includedBadge.setVisibility(View.GONE);
            binding.goPassIcon.setVisibility(View.GONE);
            binding.goPassLabel.setVisibility(View.GONE);
        }

        void bind(Listing listing) {
            binding.setListing(listing);
            binding.setImageUrl(listing.getThumbnailImageUrl());

            // Offers show the offer label instead of the listing label
            if ("offer".equalsIgnoreCase(listing.getListingType())) {
                binding.offerLabel.setVisibility(View.VISIBLE);
                binding.listingLabel.setVisibility(View.GONE);
            } else {
                // Every other type, including a null one, shows the listing label, since
                // equalsIgnoreCase on the constant never throws.
                binding.offerLabel.setVisibility(View.GONE);
                binding.listingLabel.setVisibility(View.VISIBLE);
            }

            // The lambda captures the listing passed to this call, so a recycled holder reports
            // the id of the listing it was last bound to.
            binding.itemContainer.setOnClickListener(view -> onListingClicked(listing, view));
            this.listing = listing;
            // The colors are reset before bindGoPassStatus runs. If this came after it, a fresh
            // status 3 would have its muted colors overwritten. If it were missing, muted colors
            // from an earlier status 3 listing would stay on a reused row.
            binding.detailsText.setTextColor(defaultDetailsTextColors);
            binding.listingLabel.setTextColor(defaultListingLabelColors);
            bindGoPassStatus();
        }
    }

    /**
     * Receives the id of the tapped listing. SearchFragment supplies its onListingClicked method
     * to open the details screen.
     */
    public interface OnListingClickListener {
        void onListingSelected(int id);
    }
}
