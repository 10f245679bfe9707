package filters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PartySizeFilterBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * ViewHolder that allows users to change the number of people
 */
class PeopleCountViewHolder extends RecyclerView.ViewHolder {

    private PartySizeFilterBinding binding;

    public PeopleCountViewHolder(PartySizeFilterBinding binding) {

        super(binding.getRoot());

        this.binding = binding;
    }

    /**
     * Called when the user clicks the "-" sign and updates its value
     * @param view Ignored view
     */
    private void onDecrementClicked(FilterListener listener, View view) {

        // The displayed text is the only copy of the count. bind always writes a number, so
        // parsing succeeds.
        int newValue = Integer.parseInt(binding.titleText.getText().toString()) - 1;

        // The count never goes below one
        if (newValue == 0) return;

        // Exactly one person uses the singular text, for example 2 - 1 = 1 gives the person text.
        binding.subtitleText.setText(newValue > 1 ? R.string.filter_restaurant_text_people : R.string.filter_restaurant_text_person);
        binding.titleText.setText(String.valueOf(newValue));

        // Notify the listener if present that the values has changed
        if (listener != null) {
            listener.onPeopleCountChanged(newValue);
        }
    }

    /**
     * Called when the user clicks the "+" sign and updates its value
     * @param view Ignored view
     */
    private void onIncrementClicked(FilterListener listener, View view) {

        int newValue = Integer.parseInt(binding.titleText.getText().toString()) + 1;

        // From a count of 1 or more the result is at least 2, so the plural text is used.
        binding.subtitleText.setText(R.string.filter_restaurant_text_people);
        binding.titleText.setText(String.valueOf(newValue));

        // Notify the listener if present that the values has changed
        if (listener != null) {
            listener.onPeopleCountChanged(newValue);
        }
    }

    /**
     * Creates and returns a viewHolder bound to the view specified
     * @param parent View Group to add as parent
     * @return Viewholder
     */
    public static PeopleCountViewHolder create(ViewGroup parent) {

        PartySizeFilterBinding binding = PartySizeFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PeopleCountViewHolder(binding);
    }

    /**
     * Updates the elements of the view to the values specified
     * @param count    Number of people
     * @param listener Listener to notify when changes are made
     */
    public void bind(int count, FilterListener listener) {

        // Holders are reused, so the text and both click listeners are replaced on every bind.
        binding.titleText.setText(String.valueOf(count));
        binding.subtitleText.setText(count > 1 ? R.string.filter_restaurant_text_people : R.string.filter_restaurant_text_person);

        // We add a listener for the two buttons
        binding.icon.setOnClickListener(v -> onDecrementClicked(listener, v));
        binding.badgeIcon.setOnClickListener(v -> onIncrementClicked(listener, v));
    }
}
