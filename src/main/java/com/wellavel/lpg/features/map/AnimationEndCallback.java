package com.wellavel.lpg.features.map;

/**
 * Runs once a marker animation has finished.
 */
public interface AnimationEndCallback {

    void onAnimationEnd();
}
