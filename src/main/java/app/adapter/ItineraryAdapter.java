/*
 * Lists itineraries in a RecyclerView, mixing a create-itinerary entry with regular or large
 * itinerary cards. getItemViewType picks the layout per position: an entry whose id is -1 is the
 * create item (type 1), and every other entry uses the view type given at construction.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it and routes taps
 * to the ItineraryListener, which also formats durations. getItemCount caps the rows at maxItems,
 * so entries past that index are never bound.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.ItineraryData;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemDiscoverAddItineraryBinding;
import app.databinding.ItemDiscoverItineraryBinding;
import app.databinding.ItemListItineraryLargeBinding;

import app.ui.BindingAdapters;

import uk.co.omobile.thelondonpass.R;

public class ItineraryAdapter extends RecyclerView.Adapter<ItineraryAdapter.ItineraryViewHolder> {
    private int itineraryViewType;
    private ItineraryListener itineraryListener;
    /**
     * Upper limit on the rows shown. It defaults to 10 unless the three-argument constructor sets
     * it.
     */
    private int maxItems = 10;

    /**
     * onItinerarySelected receives taps on itinerary cards, formatDuration turns an estimated
     * duration into display text, and onCreateItinerary receives taps on the create entry.
     */
    public interface ItineraryListener {
        void onItinerarySelected(ItineraryData itinerary);
        String formatDuration(int duration);
        void onCreateItinerary();
    }
    public ItineraryAdapter(ItineraryListener itineraryListener, int itineraryViewType) {
        this.itineraryListener = itineraryListener;
        this.itineraryViewType = itineraryViewType;
    }

    public ItineraryAdapter(ItineraryListener itineraryListener, int itineraryViewType, int maxItems) {
        this.itineraryListener = itineraryListener;
        this.itineraryViewType = itineraryViewType;
        this.maxItems = maxItems;
    }


    /**
     * Starts empty so the count is 0 until setItineraries is called.
     */
    private List<ItineraryData> itineraries = new ArrayList<>();



    @Override
    public ItineraryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1: create-itinerary item, 3: large item, otherwise the regular item
        if (viewType == 1) {
            return new ItineraryViewHolder(
                    ItemDiscoverAddItineraryBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent,
                            false));
        } else if (viewType == 3) {
            return new ItineraryViewHolder(
                    ItemListItineraryLargeBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent,
                            false));
        }
        return new ItineraryViewHolder(
                ItemDiscoverItineraryBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
    }



    /**
     * Checks for a null listener before calling. The two itinerary tap handlers below do not
     * check, but they are only wired when the listener exists.
     */
    private void onCreateItineraryClicked(View v){
        if (itineraryListener != null) {
            itineraryListener.onCreateItinerary();
        }
    }

    private void onItineraryClicked(ItineraryData itinerary, View v){
        itineraryListener.onItinerarySelected(itinerary);
    }

    private void onItineraryTapped(ItineraryData itinerary, View v){
        itineraryListener.onItinerarySelected(itinerary);
    }


    @Override
    public void onBindViewHolder(ItineraryViewHolder holder, int position) {
        ItineraryData itinerary = itineraries.get(position);
        // A null entry leaves the recycled row unchanged.
        if (itinerary == null) {
            return;
        }


        switch (holder.getItemViewType()) {
            case 1: {
                // The create entry shows no itinerary data; it only gets a click handler and a
                // fixed content description.
                ItemDiscoverAddItineraryBinding binding = holder.createBinding;


                binding.backgroundLayout.setOnClickListener(v -> onCreateItineraryClicked(v));
                binding.backgroundLayout.setContentDescription("btnCreateItinerary");
                break;
            }
            case 3: {
                ItemListItineraryLargeBinding binding = holder.detailBinding;
                Context context = binding.getRoot().getContext();

                binding.setTitle(itinerary.getImageUrl());

                binding.priceText.setText(itinerary.getName());
                // Shows the listing count followed by the singular or plural word. One listing
                // gives "1 " plus the singular string, and three give "3 " plus the plural one.
                binding.dateText.setText(
                        String.format("%s %s",
                                itinerary.getItineraryListing().size(),
                                itinerary.getItineraryListing().size() == 1 ?
                                        context.getString(R.string.attraction_singular) :
                                        context.getString(R.string.attraction_plura)
                        ));

                // Duration text and tap handling both need the listener, so without it the card
                // shows no duration and ignores taps.
                if(itineraryListener != null) {
                    binding.durationText.setText(itineraryListener.formatDuration(itinerary.getTotalEstimatedDuration()));
                    binding.rootLayout.setOnClickListener(v -> onItineraryTapped(itinerary, v));
                }

                // The content description is the itinerary name with all spaces removed; a null
                // name leaves the previous one.
                if (itinerary.getName() != null) {
                    String accessibilityLabel = itinerary.getName().replace(" ", "");
                    binding.rootLayout.setContentDescription(accessibilityLabel);
                }
                break;
            }
            case 2: {
                ItemDiscoverItineraryBinding binding = holder.itineraryBinding;
                Context context = binding.getRoot().getContext();
                binding.detailText.setText(itinerary.getName());

                binding.titleText.setText(
                        String.format("%s %s",
                                itinerary.getItineraryListing().size(),
                                itinerary.getItineraryListing().size() == 1 ?
                                        context.getString(R.string.attraction_singular) :
                                        context.getString(R.string.attraction_plura)
                        ));

                // Loads the itinerary's image URL into imageThird through
                // BindingAdapters.loadImage.
                BindingAdapters.loadImage(binding.imageThird, itinerary.getImageUrl());
                if(itineraryListener != null) {
                    binding.subtitleText.setText(itineraryListener.formatDuration(itinerary.getTotalEstimatedDuration()));
                    binding.itineraryLayout.setOnClickListener(v -> onItineraryClicked(itinerary, v));
                }

                if (itinerary.getName() != null) {
                    String accessibilityLabel = itinerary.getName().replace(" ", "");
                    binding.itineraryLayout.setContentDescription(accessibilityLabel);
                }
                break;
            }
        }
    }

    /**
     * Keeps the given list by reference and redraws all rows; getItemCount then applies the
     * maxItems cap.
     */
    public void setItineraries(List<ItineraryData> itineraries) {
        this.itineraries = itineraries;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Returns the smaller of the list size and maxItems. For example, 15 itineraries with the
        // default cap of 10 show 10 rows, and 4 itineraries show 4.
        if(itineraries.size() <= maxItems){
            return itineraries.size();
        }
        return maxItems;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks only for positions below getItemCount, so the cap keeps this lookup
        // inside the list.
        ItineraryData itinerary = itineraries.get(position);
        if (itinerary != null) {
            // an id of -1 marks the create-itinerary item
            if (itinerary.getId() == -1) {
                return 1;
            } else {
                return itineraryViewType;
            }
        }

        // A null entry falls back to RecyclerView's default type 0, which onCreateViewHolder
        // treats as a regular card.
        return super.getItemViewType(position);
    }

    /**
     * Exactly one of the three bindings is set, chosen by the constructor that built the holder;
     * onBindViewHolder reads the one matching the view type.
     */
    class ItineraryViewHolder extends RecyclerView.ViewHolder {

        private ItemDiscoverItineraryBinding itineraryBinding;

        private ItemListItineraryLargeBinding detailBinding;

        private ItemDiscoverAddItineraryBinding createBinding;

        ItineraryViewHolder(ItemDiscoverItineraryBinding binding) {
            super(binding.getRoot());
            this.itineraryBinding = binding;
        }

        ItineraryViewHolder(ItemDiscoverAddItineraryBinding binding) {
            super(binding.getRoot());
            this.createBinding = binding;
        }

        ItineraryViewHolder(ItemListItineraryLargeBinding binding) {
            super(binding.getRoot());
            this.detailBinding = binding;
        }
    }

    /**
     * Scans the whole list, including entries beyond the maxItems cap, and returns the first entry
     * with that id, or null if none matches.
     */
    public ItineraryData findItineraryById(int id){
        for(ItineraryData data : itineraries){
            if(data.getId() == id){
                return data;
            }
        }
        return null;
    }
}
