/*
 * A two-page pager adapter for a single itinerary entry. Page 0 is a full-width listing card
 * showing a tag, a badge, a thumbnail and a click handler. Page 1 is a narrow drag/delete panel
 * whose width is a fraction of the pager, worked out from the screen width in the constructor.
 * Both pages act on the same itinerary entry. Click, drag and delete events go to listeners set
 * after construction, and each listener is checked for null when the event happens, so a missing
 * listener means the event does nothing.
 */
package app.itinerary.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.databinding.AttractionEntitlementBinding;
import databinding.ItemPagerItineraryDragDeleteBinding;
import app.ui.AppUiUtils;
import app.ui.BindingAdapters;

import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.adaptermodels.ItineraryListingWrapper;
import com.wellavel.lpg.features.itinerarybuilder.viewitinerary.ItineraryListingAdapter;
import com.wellavel.lpg.features.itinerarybuilder.viewitinerary.ViewItineraryFragment;

import uk.co.omobile.thelondonpass.R;

public class ItineraryPagerAdapter extends PagerAdapter {

    /**
     * The share of the pager width given to page 1, fixed in the constructor.
     */
    private final float pagePeekRatio;

    private ItineraryListingWrapper itinerary;
    private ViewItineraryFragment.ItineraryListingListener itemClickListener;
    private boolean showsGoPassMarker;
    private ItineraryListingAdapter.OnListingClickListener pageListener;

    public ItineraryPagerAdapter(Context context, ItineraryListingWrapper itinerary, boolean showsGoPassMarker) {
        this.itinerary = itinerary;
        this.showsGoPassMarker = showsGoPassMarker;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // The dimension in pixels divided by the display width in pixels. For example, 126 px
            // on a 1080 px wide display gives about 0.117.
            pagePeekRatio = ((float) context.getResources().getDimensionPixelSize(R.dimen.component_extra_large)) / size.x;
        } else {
            // Used when no WindowManager is available, so page 1 takes 17.5% of the width.
            pagePeekRatio = 0.175f;
        }
    }

    private void hideGoPassBadge(AttractionEntitlementBinding binding){
        binding.saleBadge.setVisibility(View.GONE);
        binding.goPassBadge.setVisibility(View.GONE);
        binding.goPassLabel.setVisibility(View.GONE);
    }

    private void hideAllBadges(AttractionEntitlementBinding binding){
        binding.goPassBadge.setVisibility(View.GONE);
        binding.goPassLabel.setVisibility(View.GONE);
        binding.saleBadge.setVisibility(View.GONE);
    }

    private void showSaleBadge(AttractionEntitlementBinding binding){
        binding.saleBadge.setVisibility(View.VISIBLE);
        binding.goPassBadge.setVisibility(View.GONE);
        binding.goPassLabel.setVisibility(View.GONE);
    }

    private void showGoPassBadge(AttractionEntitlementBinding binding){
        binding.goPassBadge.setVisibility(View.VISIBLE);
        binding.goPassLabel.setVisibility( View.VISIBLE);
        binding.saleBadge.setVisibility( View.GONE);
    }

    private void showGoPassBadgeAlt(AttractionEntitlementBinding binding){
        binding.goPassBadge.setVisibility(View.VISIBLE);
        binding.goPassLabel.setVisibility( View.VISIBLE);
        binding.saleBadge.setVisibility( View.GONE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so removing it undoes that addView.
        container.removeView((View) object);
    }

    @Override
    public float getPageWidth(int position) {
        // Page 1 gets the peek ratio; page 0 keeps the default full width.
        return position == 1 ? pagePeekRatio : super.getPageWidth(position);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == object;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindDragDeleteItem(ItemPagerItineraryDragDeleteBinding dragDeleteBinding) {
        // The touch listener's return value decides whether the touch is consumed; see
        // onDragTouch.
        dragDeleteBinding.dragHandle.setOnTouchListener( (v, event) -> onDragTouch(v, event));
        dragDeleteBinding.deleteButton.setOnClickListener (v -> onDeleteClicked(v) );
    }

    private void bindListingItem(AttractionEntitlementBinding binding) {
        // The listing is read once, when the page is created; later changes to the entry show only
        // on a newly created page.
        Listing listing = itinerary.getListing();
        bindSaleTag(listing, binding);
        bindGoPassBadge(binding,  listing);
       BindingAdapters. loadImage(binding.thumbnailImage, listing.getThumbnailImageUrl());
        binding.listingContainer.setOnClickListener( v -> onListingClicked(listing, v) );
    }

    private void bindSaleTag(Listing listing, AttractionEntitlementBinding binding) {
        // Resets the tag background from theme attributes before the text is chosen, so a reused
        // style never carries over.
        binding.tagText.setBackgroundDrawable( AppUiUtils.resolveTintedThemeDrawable(binding.getRoot().getContext(), R.attr.DefaultTagBackgroundDrawable, R.attr.DefaultTagBackgroundColor));

        // Sale tag info wins over the plain tag. For example, with both set, the sale text is
        // shown; with both empty, the tag view is hidden.
        if (!TextUtils.isEmpty(listing.getSaleTagInfo())) {
            binding.tagText.setText(listing.getSaleTagInfo());
            binding.tagText.setVisibility(View.VISIBLE);

        } else if (!TextUtils.isEmpty(listing.getTag())) {
            binding.tagText.setText(listing.getTag());
            binding.tagText.setVisibility(View.VISIBLE);
        } else {
            binding.tagText.setVisibility(View.GONE);
        }

    }

    public void setDragDeleteListener(ViewItineraryFragment.ItineraryListingListener listener) {
        itemClickListener = listener;
    }

    private boolean onDragTouch(View view, MotionEvent event) {
        boolean consumed = false;
        // Only ACTION_DOWN with a listener set starts a reorder and is consumed; any other event
        // returns false so normal touch handling continues.
        if (event.getAction() == MotionEvent.ACTION_DOWN && itemClickListener != null) {
            itemClickListener.startReorder(itinerary);
            consumed = true;
        }
        return consumed;
    }


    private void onDeleteClicked(View view) {
        if (itemClickListener != null) {
            itemClickListener.confirmDelete(itinerary);
        }

    }

    public void setListingClickListener(ItineraryListingAdapter.OnListingClickListener pageListener) {
        this.pageListener = pageListener;
    }

    private void onListingClicked(Listing listing, View view) {
        if (pageListener != null) {
            // Passes only the listing id to the listener.
            pageListener.onListingClick(listing.getId());
        }
    }

    private void bindGoPassBadge(AttractionEntitlementBinding binding, Listing listing) {
        // Codes 0 and 1 both hide all three badge views, 2 shows only the sale badge, and 3 and 6
        // show the Go pass badge and label. Any other value changes no visibility, so the badges
        // keep their inflated state.
        switch (listing.getListingIncludedInGoPass()) {
            case 0:
                hideAllBadges(binding);
                break;
            case 1:
                hideGoPassBadge(binding);
                break;
            case 2:
                showSaleBadge(binding);
                break;
            case 3:
                showGoPassBadge(binding);
                break;
            case 6:
                showGoPassBadgeAlt(binding);
                break;
            default:
                noOp();
                break;

        }
    }

    private void noOp(){
        //do none of the above
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;

        // Position 0 builds the listing page and any other position builds the drag/delete page;
        // getCount limits this to position 1.
        if (position == 0) {
            AttractionEntitlementBinding  binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.item_pager_itinerary_listing, container, false);
            view = binding.getRoot();
            bindListingItem(binding);
            // The view is added here and also returned as the key, which is what isViewFromObject
            // and destroyItem rely on.
            container.addView(view);
        }

        else {
            ItemPagerItineraryDragDeleteBinding dragDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.item_pager_itinerary_drag_delete, container, false);
            view = dragDeleteBinding.getRoot();
            bindDragDeleteItem(dragDeleteBinding);
            container.addView(view);
        }


        return view;
    }
}
