/*
 * Shows one row per restaurant offer availability, sorted by ordering, with the capitalised day
 * name in one text and a day/evening summary in the other. setAvailabilities sorts and stores the
 * list, and each view holder reads its row straight from that shared list at bind time.
 */
package app.details.adapters;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.RestaurantOfferAvailability;

import java.util.Collections;
import java.util.List;

import app.databinding.AttractionOfferAvailabilityBinding;

import uk.co.omobile.thelondonpass.R;

public class OfferAvailabilityAdapter extends RecyclerView.Adapter<OfferAvailabilityAdapter.AvailabilityViewHolder> {

    private List<RestaurantOfferAvailability> availabilities;

    public void setAvailabilities(List<RestaurantOfferAvailability> availabilities) {
        this.availabilities = availabilities;
        // Sorts the caller's list in place, ascending by ordering: orderings 3, 1, 2 become 1, 2,
        // 3. Collections.sort is stable, so equal orderings keep their input order.
        Collections.sort(availabilities, (o1, o2) -> Integer.compare(o1.getOrdering(), o2.getOrdering()));
        notifyDataSetChanged();
    }

    @Override
    public AvailabilityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AvailabilityViewHolder(AttractionOfferAvailabilityBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(AvailabilityViewHolder holder, int position) {
        holder.bindAvailability();
    }

    @Override
    public int getItemCount() {
        // Requires setAvailabilities to have run first, since the list starts unset.
        return availabilities.size();
    }

    class AvailabilityViewHolder extends RecyclerView.ViewHolder {

        private AttractionOfferAvailabilityBinding binding;

        public AvailabilityViewHolder(AttractionOfferAvailabilityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindAvailability() {
            RestaurantOfferAvailability availability = availabilities.get(getAdapterPosition());
            binding.textSecond.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            // Upper-cases only the first character, so "sunday" becomes "Sunday"; the day name
            // must be non-empty for charAt(0).
            String text = Character.toUpperCase(availability.getDayName().charAt(0)) + availability.getDayName().substring(1);
            binding.textSecond.setText(text);
            // Both flags give the anytime label, one flag gives its own label, and neither gives
            // the literal "N/A".
            if (availability.isDay() && availability.isEvening()) {
                binding.textFirst.setText(R.string.offer_availability_text_anytime);
            } else if (availability.isDay()) {
                binding.textFirst.setText(R.string.offer_availability_text_day_only);
            } else if (availability.isEvening()) {
                binding.textFirst.setText(R.string.offer_availability_text_evening_only);
            } else {
                binding.textFirst.setText("N/A");
            }
        }

    }

}
