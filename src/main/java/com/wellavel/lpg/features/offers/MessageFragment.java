/*
 * Shows the message passed to newInstance as the confirmation title. The button then returns to
 * the main screen through the host, or closes the activity.
 */
package com.wellavel.lpg.features.offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import uk.co.omobile.thelondonpass.R;

/**
 * The end of a checkout: its message, and a button back to the main screen.
 */
public class MessageFragment extends Fragment {

    public static MessageFragment newInstance(String message) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString("arg_message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding, though only the root view is used and its child views are
        // found by id.
        View root = DataBindingUtil.inflate(inflater, R.layout.fragment_offers_checkout_confirmation, container, false).getRoot();
        ((TextView) root.findViewById(R.id.offers_checkout_order_confirmation_title)).setText(requireArguments().getString("arg_message"));
        root.findViewById(R.id.offers_checkout_order_confirmation_button).setOnClickListener(v -> onDone());
        return root;
    }

    /**
     * A host implementing OffersCheckoutView opens the main screen; any other host activity is
     * finished instead.
     */
    private void onDone() {
        if (getActivity() instanceof OffersCheckoutView) {
            ((OffersCheckoutView) getActivity()).openMainScreen();
        } else {
            requireActivity().finish();
        }
    }
}
