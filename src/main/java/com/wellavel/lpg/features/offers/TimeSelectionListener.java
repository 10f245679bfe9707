/*
 * Lets a time picker report a tapped time and ask whether a time is selected.
 */
package com.wellavel.lpg.features.offers;

public interface TimeSelectionListener {
    void onTimeClicked(String time);

    boolean isSelected(String time);
}
