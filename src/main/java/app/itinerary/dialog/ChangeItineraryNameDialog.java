/*
 * Bottom sheet that lets the user edit an itinerary's name and hands the result straight to the
 * hosting ViewItineraryActivity. newInstance puts the current name in the fragment arguments, and
 * onCreateView copies it into the text field and wires both buttons. onViewCreated then focuses
 * the field and asks for the soft keyboard. Save refuses an empty name with a snackbar; otherwise
 * it calls setItineraryTitle on the activity and closes the sheet. Cancel only closes it.
 */
package app.itinerary.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wellavel.lpg.features.itinerarybuilder.viewitinerary.ViewItineraryActivity;

import app.databinding.ChangeItineraryNameBinding;
import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class ChangeItineraryNameDialog extends BottomSheetDialogFragment {

    private ChangeItineraryNameBinding binding;

    private static final String ARG_ITINERARY_NAME = "arg_itinerary_name";

    private void bindListeners() {
        binding.saveButton.setOnClickListener(this::onSaveClicked);
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
    }

    /**
     * Only an empty string is rejected, so a name of spaces such as "  " passes and is sent
     * unchanged. If the text is null, neither branch acts and the sheet stays open. It also stays
     * open when there is no activity.
     */
    private void onSaveClicked(View v) {
        if (binding.nameInput.getText() != null && binding.nameInput.getText().toString().isEmpty()) {
            AppUiUtils.showErrorSnackbar(binding.getRoot(), v.getContext().getString(R.string.please_enter_itinerary_name_error));
        } else {

            if (binding.nameInput.getText() != null) {
                // The cast requires the sheet to be shown from a ViewItineraryActivity; any other
                // host throws ClassCastException here.
                final ViewItineraryActivity activity = (ViewItineraryActivity) getActivity();
                if (activity != null) {
                    activity.setItineraryTitle(binding.nameInput.getText().toString());
                    dismiss();
                }
            }
        }
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    public static ChangeItineraryNameDialog newInstance(String name) {
        ChangeItineraryNameDialog fragment = new ChangeItineraryNameDialog();

        Bundle args = new Bundle();
        // Keeping the name in the arguments rather than in a field lets it come back when the
        // system re-creates the fragment.
        args.putString(ARG_ITINERARY_NAME, name);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it only takes effect if applied before the dialog
        // is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_change_itinerary_name_bottom_sheet, container, false);

        final Bundle args = getArguments();

        if (args != null) {
            final String name = args.getString(ARG_ITINERARY_NAME);
            binding.nameInput.setText(name);
        }

        bindListeners();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding.nameInput.requestFocus();

        final Activity activity = getActivity();
        if (activity != null) {
            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may
                // decline.
                imm.showSoftInput(binding.nameInput, InputMethodManager.SHOW_IMPLICIT);
            }
        }

        super.onViewCreated(view, savedInstanceState);
    }
}
