package com.wellavel.lpg.features.map;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The horizontal card list under the map.
 */
public class MapLayoutManager extends LinearLayoutManager {

    public MapLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }
}
