/*
 * Hosts a CategoriesFragment in view_categories_content_fragment. The fragment is built from a
 * category list and a title that the launching intent carries under two extras.
 */
package com.wellavel.lpg.features.attractioncategories;

import android.content.Intent;
import android.os.Bundle;

import com.wellavel.lpg.features.base.BaseActivity;

import java.util.ArrayList;

import app.features.categories.CategoriesFragment;

import uk.co.omobile.thelondonpass.R;

public class ViewCategoriesActivity extends BaseActivity {

    @Override
    protected int getContainerId() {
        return R.id.view_categories_content_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_categories);

        // Runs only on the first creation; after recreation the fragment manager restores the
        // fragment already placed.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                ArrayList categories = intent.getParcelableArrayListExtra("arg_category_extra_catgories");
                String title = intent.getStringExtra("arg_category_extra_type");
                // The fragment is added only when the list is non-empty and the title is present;
                // otherwise the container stays empty.
                if (categories != null && categories.size() > 0 && title != null) {
                    replaceFragment(CategoriesFragment.newInstance(categories, title), false, true);
                }

            }
        }
    }


}
