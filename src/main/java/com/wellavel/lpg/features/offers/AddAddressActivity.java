/*
 * Hosts AddAddressFragment, built from intent extras holding an existing Address, a screen title
 * and a country list, and returns the saved address to the caller as an activity result through
 * AddAddressCallback.
 */
package com.wellavel.lpg.features.offers;

import android.content.Intent;
import android.os.Bundle;

import com.wellavel.lpg.data.models.Address;
import com.wellavel.lpg.features.base.BaseActivity;

import java.util.ArrayList;

import uk.co.omobile.thelondonpass.R;

public class AddAddressActivity extends BaseActivity implements AddAddressCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_address);

        getAppComponent().inject(this);

        // The fragment is created only on first launch, because the fragment manager restores it
        // after recreation.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                Address address = (Address)intent.getSerializableExtra("address_result");
                String title = intent.getStringExtra("address_screen_title");
                ArrayList<String> countries = intent.getStringArrayListExtra("address_screen_countries");
                replaceFragment(AddAddressFragment.newInstance(address, title, countries), false, false);
            }
        }
    }

    @Override
    protected int getContainerId() {
        return R.id.add_address_container;
    }

    @Override
    public void onAddressSaved(Address address) {
        Intent intent = new Intent();
        if (address != null) {
            intent.putExtra("address_result", address);
        }

        // A null address finishes with RESULT_CANCELED and an empty intent. Otherwise the result
        // is RESULT_OK, with the address under "address_result", the same key read on launch.
        setResult(address != null ? RESULT_OK : RESULT_CANCELED, intent);
        finish();
    }
}
