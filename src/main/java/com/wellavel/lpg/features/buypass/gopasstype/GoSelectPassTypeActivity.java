/*
 * Lets the user pick a Go pass type. On first creation onCreate hosts the type-list fragment, and
 * when a type is chosen the selection is reported to both trackers before the details screen opens
 * for that type.
 */
package com.wellavel.lpg.features.buypass.gopasstype;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wellavel.lpg.data.models.GoPassType;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.buypass.gopassdetails.GoPassDetailsActivity;

import helpers.CheckoutPresenter;

import analytics.PassAnalytics;
import analytics.PassTracker;

import uk.co.omobile.thelondonpass.R;

public class GoSelectPassTypeActivity
        extends BaseActivity
        implements GoSelectPassTypeView {

    @Override
    public void onPassTypeSelected(GoPassType selectedPassType, CheckoutPresenter presenter) {
        // Both tracking calls run before navigation, so the selection is recorded even if the user
        // backs out of the details screen.
        PassTracker.trackPassType(this, presenter, selectedPassType);
        PassAnalytics.trackPassSelection(this, presenter, selectedPassType);

        Intent intent = GoPassDetailsActivity.newIntent(this, selectedPassType);
        startActivity(intent);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_go_select_pass_type_fragment_container;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_go_select_pass_type);

        // Skipped on recreation, so a fresh list does not replace the restored fragment.
        if (savedInstanceState == null) {
            GoPassTypeFragment fragment = GoPassTypeFragment.newInstance();
            replaceFragment(fragment, false, true);
        }
    }
}
