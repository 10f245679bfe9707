/*
 * Shows a section's listings as a horizontal strip under a titled header and advances the strip
 * one item at a time on a timer. bind builds a fresh adapter and layout manager, fills the header
 * and its optional see-all action, and starts scrolling. The attach listener set in the
 * constructor restarts scrolling when the row returns to the window and stops it when the row
 * leaves. The timer fires on its own thread, so each tick is posted to the view, and the next
 * position is worked out on the main thread from the first visible item.
 */
package app.offers.sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.adaptermodels.DynamicOffersSection;
import com.wellavel.lpg.utils.ScrollingLinearLayoutManager;

import java.util.Timer;
import java.util.TimerTask;

import app.databinding.ItemFeaturedSectionBinding;
import app.ui.SpacingItemDecoration;
import listings.ListingsAdapter;
import app.listings.listeners.ListingClickListener;
import app.offers.listeners.OnOfferSectionClickListener;
import app.ui.LeftSnapHelper;

import uk.co.omobile.thelondonpass.R;

/**
 * Controls the display of horizontal featured listings. The listings scroll automatically while
 * the view is attached to the window and stop when it is detached.
 */
public class CarouselOffersViewHolder extends RecyclerView.ViewHolder {
    private static final int SCROLL_INTERVAL_MS = 2000;

    private ListingsAdapter adapter;
    private ScrollingLinearLayoutManager layoutManager;
    private TimerTask scrollTask;
    private Timer timer;

    private ItemFeaturedSectionBinding binding;

    public CarouselOffersViewHolder(final ItemFeaturedSectionBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
        // A recycled holder is bound again, so what the list needs once is set up here: a second
        // snap helper would throw, and every decoration or attach listener added would stay.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration());
        new LeftSnapHelper().attachToRecyclerView(binding.recyclerView);

        binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                startAutoScroll();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                stopAutoScroll();
            }
        });
    }

    private static void onSeeAllClicked(OnOfferSectionClickListener l,
                                        DynamicOffersSection section,
                                        View v) {
        l.onOfferSectionClick(section);
    }

    /**
     * {@link TimerTask} to scroll the RecyclerView's underlying LayoutManager to the next index every {@value SCROLL_INTERVAL_MS}ms.
     */
    private class AutoScrollTask extends TimerTask {

        @Override
        public void run() {
            // Timer runs tasks on a background thread, and views may only be touched on the main
            // thread, so the scroll is posted to the RecyclerView's queue.
            binding.recyclerView.post(this::scrollToNext);
        }

        private void scrollToNext() {
            final int currentIndex = layoutManager.findFirstVisibleItemPosition();
            // The modulo wraps the strip back to the start: with 4 items and item 3 first visible,
            // the next index is (3 + 1) % 4 = 0.
            final int nextIndex = (currentIndex + 1) % adapter.getItemCount();
            binding.recyclerView.smoothScrollToPosition(nextIndex);
        }
    }

    private void startAutoScroll() {
        // A cancelled Timer or TimerTask cannot be scheduled again, so each start replaces both.
        // Stopping first also keeps two timers from running at once when bind and the attach
        // listener both start scrolling.
        resetAutoScroll();
        // A delay of 0 fires the first tick at once, then one every 2000 ms.
        timer.schedule(scrollTask, 0, SCROLL_INTERVAL_MS);
    }

    private void resetAutoScroll() {
        stopAutoScroll();
        scrollTask = new AutoScrollTask();
        timer = new Timer();
    }

    private void stopAutoScroll() {
        if (timer != null) {
            timer.cancel();
        }

        if (scrollTask != null) {
            scrollTask.cancel();
        }
    }

    public void bind(final DynamicOffersSection section,
                     final ListingClickListener listingClickListener,
                     final OnOfferSectionClickListener sectionClickListener) {
        // The adapter and layout manager are rebuilt on every bind, so the strip's items and
        // scroll state are not carried over from the section the holder showed before.
        adapter = new ListingsAdapter(8);
        adapter.setMaxItems(4);
        adapter.setClickListener(listingClickListener);

        layoutManager = new ScrollingLinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false, 100);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        adapter.setListings(section.getListings());

        binding.seeAllTitleView.setTitle(section.getSeeAllTitle());
        adapter.setShowTag(section.isDisplayTagOnListings());

        if (section.isSeeAllActionVisible()) {
            binding.seeAllTitleView.setButtonText(binding.getRoot().getContext().getString(R.string.see_all));
            binding.seeAllTitleView.showButton();
            binding.seeAllTitleView.setSeeAllSelectable(true);
            binding.seeAllTitleView.setOnClickListener(view -> onSeeAllClicked(sectionClickListener, section, view));
            if (section.getSeeAllTitle() != null) {
                // Spaces are removed to form the description, so a title of "Top Picks" gives
                // "btnSeeAll_TopPicks".
                String s = section.getSeeAllTitle().replace(" ", "");
                binding.seeAllTitleView.setContentDescription("btnSeeAll_" + s);
            }
        } else {
            binding.seeAllTitleView.hideButton();
            binding.seeAllTitleView.disable();
        }

        // Starting here as well as in the attach listener lets scrolling run for the new adapter
        // even when bind happens without a fresh attach. The reset inside startAutoScroll keeps
        // the two calls from stacking.
        startAutoScroll();
    }
}
