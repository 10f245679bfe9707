/*
 * Lists the saved city's pass types as buttons, and a tap hands the chosen type to the host
 * activity. The fragment injects itself before reading AppConfig, and it passes its injected
 * CheckoutPresenter along with each choice so the host can continue checkout with it.
 */
package com.wellavel.lpg.features.buypass.gopasstype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.wellavel.lpg.LPG;
import com.wellavel.lpg.data.models.GoPassType;
import com.wellavel.lpg.data.models.LpgLocation;

import javax.inject.Inject;

import app.ui.AppConfig;
import helpers.CheckoutPresenter;

/**
 * The current city's pass types; choosing one tells the host.
 */
public class GoPassTypeFragment extends Fragment {

    @Inject
    AppConfig appConfig;
    @Inject
    CheckoutPresenter checkoutPresenter;

    public static GoPassTypeFragment newInstance() {
        return new GoPassTypeFragment();
    }

    /**
     * Injection has to come before appConfig is read below, or the field would still be null.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((LPG) requireActivity().getApplication()).getAppComponent().inject(this);
        ScrollView scrollView = new ScrollView(requireContext());
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(content);
        LpgLocation location = appConfig.getSavedLocation();
        // With no saved location, or a location without pass types, the column stays empty and no
        // error is shown.
        if (location != null && location.getGoPassTypes() != null) {
            for (GoPassType passType : location.getGoPassTypes()) {
                Button button = new Button(requireContext());
                button.setText(passType.getName());
                // The host must implement GoSelectPassTypeView. The cast is made per tap, and
                // requireActivity throws if the fragment has been detached by then.
                button.setOnClickListener(v -> ((GoSelectPassTypeView) requireActivity()).onPassTypeSelected(passType, checkoutPresenter));
                content.addView(button);
            }
        }
        return scrollView;
    }
}
