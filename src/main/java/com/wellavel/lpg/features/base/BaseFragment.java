package com.wellavel.lpg.features.base;

import android.app.Activity;

import androidx.annotation.Nullable;

/**
 * Base fragment with a view model and a navigator: the host activity, when it implements the
 * navigator's interface.
 */
public abstract class BaseFragment<VM, N> extends BaseFragment2<VM> {

    private N navigator;

    protected void initNavigator(Class<N> navigatorClass) {
        Activity activity = getActivity();
        navigator = navigatorClass.isInstance(activity) ? navigatorClass.cast(activity) : null;
    }

    protected void initHost(Class<N> hostClass) {
        initNavigator(hostClass);
    }

    /**
     * Null when the host does not implement the navigator or the fragment is detached.
     */
    @Nullable
    protected N getNavigator() {
        return isAdded() ? navigator : null;
    }

    @Nullable
    protected N getHostCallback() {
        return getNavigator();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigator = null;
    }
}
