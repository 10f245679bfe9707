/*
 * Shows a feedback confirmation screen whose done button returns to the previous screen. It has no
 * view model or injected state: onCreateView inflates the layout and wires the button.
 */
package com.wellavel.lpg.features.more.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellavel.lpg.features.base.BaseFragment2;

import app.databinding.FragmentFeedbackConfirmationBinding;

import uk.co.omobile.thelondonpass.R;

public class FeedbackConfirmationFragment extends BaseFragment2 {

    private FragmentFeedbackConfirmationBinding binding;

    private void onDoneClicked(View view) {
        navigateBack();
    }


    public static FeedbackConfirmationFragment newInstance() {
        return new FeedbackConfirmationFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding must be assigned before setupClickListeners, which reads doneButton from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_confirmation, container, false);

        setupClickListeners();
        return binding.getRoot();
    }

    public void setupClickListeners() {
        binding.doneButton.setOnClickListener(view -> onDoneClicked(view));
    }
}
