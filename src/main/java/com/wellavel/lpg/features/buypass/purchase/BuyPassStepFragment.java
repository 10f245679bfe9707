/*
 * Base of the pass-purchase steps. onCreateView builds a padded vertical column inside a scroll
 * view and then calls buildContent, where subclasses append views through addText and addButton.
 * presenter() reads the checkoutPresenter field of BuyPassActivity, so every step works on the
 * activity's one presenter. view() casts the same activity to BuyPassView, so both helpers need
 * the fragment to be attached to a BuyPassActivity.
 */
package com.wellavel.lpg.features.buypass.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import helpers.CheckoutPresenter;

/**
 * A step of the pass purchase in BuyPassActivity: a scrolling column of texts and buttons, the
 * activity's CheckoutPresenter and its BuyPassView.
 */
public abstract class BuyPassStepFragment extends Fragment {

    /**
     * Replaced on every onCreateView, so subclasses must add views only from buildContent or
     * later.
     */
    protected LinearLayout content;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(requireContext());
        content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp on every side; at a density of 3.0 that is 48 px.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        scrollView.addView(content);
        // Runs after content exists and is padded, because the add helpers append to it.
        buildContent();
        return scrollView;
    }

    protected abstract void buildContent();

    protected CheckoutPresenter presenter() {
        // requireActivity throws when the fragment is not attached, and the cast fails under any
        // other activity.
        return ((BuyPassActivity) requireActivity()).checkoutPresenter;
    }

    protected BuyPassView view() {
        return (BuyPassView) requireActivity();
    }

    protected TextView addText(CharSequence text) {
        TextView textView = new TextView(requireContext());
        textView.setText(text);
        content.addView(textView);
        return textView;
    }

    protected Button addButton(CharSequence text, View.OnClickListener listener) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(listener);
        content.addView(button);
        return button;
    }
}
