/*
 * Narrows the inherited pass list to one type by storing the type code in the arguments and
 * returning it from getPassTypeCode, which PassListFragment passes to loadProducts.
 */
package passtypelist;

import android.os.Bundle;

import passlist.PassListFragment;

/**
 * The pass list for one pass type (arg_select_passes_type 1 to 3, with its type code).
 */
public class PassTypeListFragment extends PassListFragment {

    public static PassTypeListFragment newInstance(int selectPassesType, String passTypeCode) {
        PassTypeListFragment fragment = new PassTypeListFragment();
        Bundle args = new Bundle();
        args.putInt("arg_select_passes_type", selectPassesType);
        args.putString("arg_pass_type_code", passTypeCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPassTypeCode() {
        // requireArguments throws when no arguments were set, so this fragment must be created
        // through newInstance.
        return requireArguments().getString("arg_pass_type_code");
    }
}
