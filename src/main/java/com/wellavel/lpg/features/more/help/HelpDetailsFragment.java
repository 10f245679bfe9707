/*
 * Shows one help article. The title and body arrive as HTML strings in the arguments bundle and
 * are rendered as styled text with clickable links. newInstance stores them under fixed keys that
 * onCreateView reads back, and the toolbar arrow navigates back.
 */
package com.wellavel.lpg.features.more.help;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.wellavel.lpg.features.base.BaseFragment2;

import app.databinding.FragmentHelpDetailsBinding;

import app.ui.AppUiUtils;
import app.ui.html.ListTagHandler;

import uk.co.omobile.thelondonpass.R;

public class HelpDetailsFragment extends BaseFragment2<HelpViewModel> {

    private void setupToolbar(FragmentHelpDetailsBinding binding) {

        Toolbar toolbar = binding.helpToolbar;

        Drawable icon = AppUiUtils.resolveTintedThemeDrawable(toolbar.getContext(), R.attr.NavigationUpArrow, R.attr.ToolbarIconColor);
        toolbar.setNavigationIcon(icon);

        binding.helpToolbar.setNavigationOnClickListener(view -> onNavigateUp(view));
    }

    private void onNavigateUp(View view) {
        navigateBack();
    }


    /**
     * The content is stored in arguments rather than fields, so it is restored when the fragment
     * is recreated. Note the parameter order: body first, then title.
     */
    public static HelpDetailsFragment newInstance(String body, String title) {
        HelpDetailsFragment fragment = new HelpDetailsFragment();
        Bundle args = new Bundle();
        args.putString("help_description", body);
        args.putString("help_section", title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentHelpDetailsBinding binding = FragmentHelpDetailsBinding.bind(inflater.inflate(R.layout.fragment_help_details, container, false));

        Bundle args = getArguments();
        // Without arguments, both text views keep whatever the layout gives them.
        if (args != null) {

            // A missing key falls back to an empty string rather than null.
            String body = args.getString("help_description", "");
            String title = args.getString("help_section", "");
            binding.helpBody.setText(ListTagHandler.fromHtml(getContext(), body));
            // LinkMovementMethod makes links in the rendered HTML respond to taps.
            binding.helpBody.setMovementMethod(LinkMovementMethod.getInstance());

            binding.helpTitle.setText(ListTagHandler.fromHtml(getContext(), title));
            binding.helpTitle.setMovementMethod(LinkMovementMethod.getInstance());
        }

        setupToolbar(binding);

        return binding.getRoot();
    }
}
