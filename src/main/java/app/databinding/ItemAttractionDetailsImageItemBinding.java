/*
 * Shows one image, given as a string, in an image view inside a RelativeLayout row. A caller sets
 * the string through setVariable or setImage. Each set marks the binding dirty and asks for a
 * rebind. executeBindings then passes the stored string and the image view to
 * BindingAdapters.loadImage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.BindingAdapters;

import uk.co.omobile.thelondonpass.R;

/**
 * Binding of one image page of a listing; it loads the image URL into the view.
 */
public class ItemAttractionDetailsImageItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The map stays empty because neither view needs an id entry. mapBindings still fills slot
        // 0 with the root and slot 1 with the image view of a 2-slot array.
        sViewsWithIds = new SparseIntArray();
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemAttractionDetailsImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAttractionDetailsImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Both found views have their tags cleared before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.wellavel.lpg.BR.image == variableId) {
            // A value under this id that is not a String makes the cast throw ClassCastException.
            // A null value passes the cast.
            setImage((String) variable);
            return true;
        }
        return false;
    }

    @Nullable
    private String mImage;


    public void setImage(@Nullable String image) {
        this.mImage = image;
        synchronized (this) {
            // OR-ing keeps any flag already set, so a pending rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs on every rebind whichever flag was set, so loadImage receives null until setImage
        // supplies a value.
        BindingAdapters.loadImage(imageView, mImage);
    }
}
