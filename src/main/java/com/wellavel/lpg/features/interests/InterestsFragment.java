/*
 * Adds a purchase step that lists the synced categories as check boxes and hands the checked names
 * to presenter().setInterests. buildContent reads the categories on a background thread and posts
 * them to the main looper, where showCategories builds the boxes and a Next button. onDone gathers
 * the checked names and leaves the step.
 */
package com.wellavel.lpg.features.interests;

import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import com.wellavel.lpg.LPG;
import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.features.buypass.purchase.BuyPassStepFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import repository.CategoryRepository;

import uk.co.omobile.thelondonpass.R;

/**
 * The buyer's interests for the order, picked from the synced categories.
 */
public class InterestsFragment extends BuyPassStepFragment {

    @Inject
    CategoryRepository categoryRepository;

    private final List<CheckBox> checkBoxes = new ArrayList<>();

    public static InterestsFragment newInstance() {
        return new InterestsFragment();
    }

    /**
     * Injection runs first so that the repository field is set before the worker thread reads it.
     */
    @Override
    protected void buildContent() {
        ((LPG) requireActivity().getApplication()).getAppComponent().inject(this);
        addText(getString(R.string.more_option_update_interest));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<Category> categories = categoryRepository.getCategories();
            main.post(() -> showCategories(categories));
        }).start();
    }

    private void showCategories(List<Category> categories) {
        // The view is gone if the step was closed while the read ran; with no view or no list,
        // neither boxes nor the Next button are added.
        if (getView() == null || categories == null) {
            return;
        }
        for (Category category : categories) {
            CheckBox checkBox = new CheckBox(requireContext());
            checkBox.setText(category.getName());
            content.addView(checkBox);
            checkBoxes.add(checkBox);
        }
        addButton(getString(R.string.next), v -> onDone());
    }

    private void onDone() {
        List<String> chosen = new ArrayList<>();
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                chosen.add(checkBox.getText().toString());
            }
        }
        presenter().setInterests(chosen);
        requireActivity().onBackPressed();
    }
}
