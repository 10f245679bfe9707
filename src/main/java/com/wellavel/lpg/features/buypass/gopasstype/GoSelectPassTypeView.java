/*
 * Host side of GoPassTypeFragment: receives the tapped pass type together with that fragment's
 * CheckoutPresenter.
 */
package com.wellavel.lpg.features.buypass.gopasstype;

import com.wellavel.lpg.data.models.GoPassType;

import helpers.CheckoutPresenter;

public interface GoSelectPassTypeView {
    void onPassTypeSelected(GoPassType selectedPassType, CheckoutPresenter presenter);
}
