/*
 * Builds the My passes list at runtime from the passes given to newInstance: one button per pass,
 * then one for buying or syncing another. The passes travel in the arguments Bundle under
 * "passes", so the fragment can rebuild the list after being recreated. A pass button asks the
 * activity-scoped MainViewModel to select the passes tab at that pass's page.
 */
package com.wellavel.lpg.features.mypasses;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.MainViewModel;
import com.wellavel.lpg.data.models.DigitalPass;
import com.wellavel.lpg.features.lorrinex.buyorsyncanother.BuyOrSyncAnotherPassActivity;

import java.util.ArrayList;

import uk.co.omobile.thelondonpass.R;

/**
 * The pass list of My passes (page 0 of the passes tab): one button per synced pass, which opens
 * page 1 + its index, and the way to buy or sync another pass.
 */
public class MyPassesFragment extends Fragment {

    public static MyPassesFragment newInstance(ArrayList<DigitalPass> passes) {
        MyPassesFragment fragment = new MyPassesFragment();
        Bundle b = new Bundle();
        b.putParcelableArrayList("passes", passes);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = (LinearLayout) inflater.inflate(R.layout.fragment_my_passes, container, false);
        // Scoped to the activity, so this is the same instance the activity and its other
        // fragments get from a provider on that activity.
        MainViewModel navigator = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Depends on the arguments set by newInstance. A fragment created any other way has no
        // arguments, and requireArguments throws.
        ArrayList<DigitalPass> passes = requireArguments().getParcelableArrayList("passes");
        for (int i = 0; i < passes.size(); i++) {
            DigitalPass pass = passes.get(i);
            // Page 0 is this list, so the pass at index i sits on page i + 1. For example, the
            // third pass, at index 2, opens page 3.
            int page = i + 1;
            Button button = new Button(getContext());
            // Without a name, the label is just the pass type. For example, a pass named "Family"
            // of type "ADULT" reads "Family (ADULT)".
            button.setText(pass.getName() != null ? pass.getName() + " (" + pass.getPassType() + ")" : pass.getPassType());
            button.setOnClickListener(v -> navigator.selectTab(MainActivity.TAB_PASSES, page));
            list.addView(button);
        }
        Button another = new Button(getContext());
        another.setText(R.string.passes_buy_or_sync_another);
        another.setOnClickListener(v -> startActivity(new Intent(getContext(), BuyOrSyncAnotherPassActivity.class)));
        list.addView(another);
        return list;
    }
}
