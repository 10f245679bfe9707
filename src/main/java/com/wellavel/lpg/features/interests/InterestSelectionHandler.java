package com.wellavel.lpg.features.interests;

import com.wellavel.lpg.data.models.Category;

/**
 * Holds which interest categories are chosen; the interests adapter reads and toggles it.
 */
public interface InterestSelectionHandler {

    boolean isSelected(Category category);

    void toggleSelection(Category category);
}
