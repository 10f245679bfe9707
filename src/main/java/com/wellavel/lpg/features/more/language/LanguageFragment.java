/*
 * Builds one row per supported language code, each resolved to a display name and a flag, and
 * checks the row whose code matches the stored language. Tapping a row goes through
 * onLanguageChosen. That method writes preferences only when the code changed, and finishes the
 * hosting activity either way. The check state comes from the code read once when the view is
 * created; rows are not rebound after a tap, because the activity closes instead.
 */
package com.wellavel.lpg.features.more.language;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.LpgLanguage;
import com.wellavel.lpg.features.base.BaseFragment2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.databinding.LanguageOptionSelectableBinding;
import app.databinding.LanguagePickerBinding;
import app.ui.AppPreferences;
import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

/**
 * Lists the app's languages with the current one checked. Choosing another saves it, flags a
 * content sync in that language, and returns it to the caller under "language_result_extra"; the
 * screens left behind recreate themselves in the new locale when they restart.
 */
public class LanguageFragment extends BaseFragment2<Object> {

    /**
     * Filled by the inject call in onCreateView and null until then.
     */
    @Inject
    AppPreferences preferences;

    private LanguagePickerBinding binding;

    public static LanguageFragment newInstance() {
        return new LanguageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language, container, false);
        // Must run before the adapter is created below, because creating it reads
        // preferences.getLanguage().
        getComponent().inject(this);

        // The up arrow is tinted with the theme's toolbar icon color. Tapping it leaves without
        // saving anything.
        binding.toolbar.setNavigationIcon(AppUiUtils.resolveTintedThemeDrawable(binding.toolbar.getContext(), R.attr.NavigationUpArrow, R.attr.ToolbarIconColor));
        binding.toolbar.setNavigationOnClickListener(view -> navigateBack());

        List<LpgLanguage> languages = new ArrayList<>();
        for (String code : LpgLanguage.getLanguageOptions()) {
            languages.add(LpgLanguage.getLPGLanguage(inflater.getContext(), code));
        }
        // The current code is read once here, and the adapter keeps it for every bind.
        binding.recyclerView.setAdapter(new LanguageAdapter(languages, preferences.getLanguage()));
        return binding.getRoot();
    }

    private void onLanguageChosen(LpgLanguage language) {
        Activity activity = getActivity();
        // A tap can arrive after the fragment has left its activity. In that case there is nothing
        // to finish or return a result to.
        if (activity == null) {
            return;
        }
        // Choosing the language already in use saves nothing and leaves the activity's result
        // unset.
        if (!language.getCode().equals(preferences.getLanguage())) {
            preferences.saveLanguage(language.getCode());
            // Flags that synced content must be fetched again in the new language.
            preferences.saveSyncLanguage(true);
            // The chosen LpgLanguage object itself goes in as the extra, so the type must remain
            // one that Intent extras accept.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("language_result_extra", language));
        }
        activity.finish();
    }

    private class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {

        private final List<LpgLanguage> languages;
        private final String currentCode;

        LanguageAdapter(List<LpgLanguage> languages, String currentCode) {
            this.languages = languages;
            this.currentCode = currentCode;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LanguageOptionSelectableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            LpgLanguage language = languages.get(position);
            holder.row.icon.setImageResource(language.getFlagResourceId());
            holder.row.label.setText(language.getDisplayName());
            holder.row.checkBox.setChecked(language.getCode().equals(currentCode));
            // The checkbox only displays state. Clicks go to the whole row, so a single handler
            // receives them.
            holder.row.checkBox.setClickable(false);
            // The row's content description is the language code, not the display name.
            holder.row.getRoot().setContentDescription(language.getCode());
            holder.row.getRoot().setOnClickListener(v -> onLanguageChosen(language));
        }

        @Override
        public int getItemCount() {
            return languages.size();
        }

        class Holder extends RecyclerView.ViewHolder {

            final LanguageOptionSelectableBinding row;

            Holder(LanguageOptionSelectableBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
