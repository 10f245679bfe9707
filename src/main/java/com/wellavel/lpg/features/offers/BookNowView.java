/*
 * Implemented by the book-now host, which advances from the summary sheet, opens address entry and
 * goes back a page.
 */
package com.wellavel.lpg.features.offers;

import com.wellavel.lpg.data.models.Address;

import java.util.ArrayList;

public interface BookNowView {
    void onNextPressed(BookNowBottomSheet.BottomSheetLayout bottomSheetLayout);

    void openAddAddress(Address address, String title, ArrayList<String> countryCodes);

    void onBackPressedPage();
}
