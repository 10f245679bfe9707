package com.wellavel.lpg.features.offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import uk.co.omobile.thelondonpass.R;

/**
 * Sums up the choices of a book-now page; its button moves the flow on through the host's
 * BookNowView.onNextPressed, which dismisses the sheet when it is done with it.
 */
public class BookNowBottomSheet extends BottomSheetDialogFragment {

    public interface BottomSheetLayout {
        void dismiss();
    }

    public static BookNowBottomSheet newInstance(String summary) {
        BookNowBottomSheet sheet = new BookNowBottomSheet();
        Bundle args = new Bundle();
        args.putString("summary", summary);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_book_now_bottom_sheet, container, false);
        ((TextView) view.findViewById(R.id.book_now_sheet_summary)).setText(requireArguments().getString("summary"));
        view.findViewById(R.id.book_now_sheet_next).setOnClickListener(v -> onNextClicked());
        return view;
    }

    private void onNextClicked() {
        if (getActivity() instanceof BookNowView) {
            ((BookNowView) getActivity()).onNextPressed(this::dismiss);
        }
    }
}
