/*
 * Binds a pass type card layout with a RelativeLayout root that holds two CardViews, two images
 * and three texts. The constructor has mapBindings fill eight slots, the root at 0 and seven views
 * found by ID at 1 to 7. It passes those seven to the superclass in the order 5, 1, 2, 7, 4, 6, 3
 * and keeps the root privately. With no variables, binding only clears the 0x1 flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class PassTypeBindingImpl extends PassTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_content_container, 1);
        sViewsWithIds.put(R.id.image_go_pass_type, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_body, 4);
        sViewsWithIds.put(R.id.button_see_details, 5);
        sViewsWithIds.put(R.id.text_see_details, 6);
        sViewsWithIds.put(R.id.image_see_details_chevron, 7);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout passTypeRootLayout;

    public PassTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 for the root, plus the seven ID-mapped views at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PassTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (CardView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            );
        // The root is cast to RelativeLayout, so the layout's root element must be one. Any other
        // type throws ClassCastException here.
        this.passTypeRootLayout = (RelativeLayout) bindings[0];
        this.passTypeRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so the pass only resets the flags that make
        // hasPendingBindings return true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
