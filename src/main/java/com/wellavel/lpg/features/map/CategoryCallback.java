package com.wellavel.lpg.features.map;

import com.wellavel.lpg.data.models.Category;

/**
 * Selection state and clicks of the map's category filter.
 */
public interface CategoryCallback {

    boolean isSelected(Category category);

    void onCategoryClicked(Category category);
}
