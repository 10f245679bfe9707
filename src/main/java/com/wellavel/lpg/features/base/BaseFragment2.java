package com.wellavel.lpg.features.base;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wellavel.lpg.LPG;

import javax.inject.Inject;

import app.ui.AppPreferences;
import app.ui.ViewModelFactory;
import l5.AppComponent;
import permissions.PermissionUtils;

/**
 * Base fragment with injection and one view model. The view model is taken from the host
 * activity, so the fragments of one activity share it.
 */
public abstract class BaseFragment2<VM> extends Fragment {

    @Inject protected ViewModelFactory viewModelFactory;

    protected VM viewModel;

    public AppComponent getAppComponent() {
        return ((LPG) requireActivity().getApplication()).getAppComponent();
    }

    public AppComponent getComponent() {
        return getAppComponent();
    }

    /**
     * Must run after the inject call, which sets the factory.
     */
    @SuppressWarnings("unchecked")
    protected void initViewModel(Class<? extends VM> viewModelClass) {
        if (viewModelFactory == null) {
            throw new RuntimeException("Error: Be sure to call getAppComponent().inject(Fragment.this) before initialising the view model");
        }
        viewModel = (VM) new ViewModelProvider(requireActivity(), viewModelFactory).get((Class<ViewModel>) viewModelClass);
    }

    /**
     * Stores the device's last known location, once the permission is granted, for the near-me
     * lists and the distance sorts that the screens read after this.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (PermissionUtils.hasLocationPermission(requireContext())) {
            Location location = ((LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                new AppPreferences(PreferenceManager.getDefaultSharedPreferences(requireContext())).saveGoogleLocation(location);
            }
        }
    }

    /**
     * Leaves this screen as the back key does: pops the back stack, else finishes the activity.
     */
    protected void navigateBack() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Closes the host activity.
     */
    public void closeScreen() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
