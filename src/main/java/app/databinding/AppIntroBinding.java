/*
 * Binds an intro screen's animation resource to a Lottie view. The constructor collects the
 * layout's views into a bindings array (slot 0 root, 1 Lottie view, 2 title, 3 description),
 * passes them to the base class, and calls invalidateAll so the first binding pass runs.
 * setIntroScreen and invalidateAll set dirty bits and request a rebind. executeBindings takes and
 * clears those bits under the lock, reads the animation id when either bit is set, and passes it
 * to BindingAdapters.setAnimationRes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.BindingAdapters;

import uk.co.omobile.thelondonpass.R;

public class AppIntroBinding extends AppIntroBindingBase  {

    private static final IncludedLayouts includeBinding = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills: title goes to slot 2
     * and description to slot 3, within the 4 slots requested.
     */
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.app_intro_title, 2);
        sparseIds.put(R.id.app_intro_description, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the intro screen changed and bit 0x2 means full invalidation; the
     * constructor's invalidateAll replaces the initial all-ones value with 0x2.
     */
    private long dirtyFlags = -1L;

    public AppIntroBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includeBinding, sparseIds));
    }

    private AppIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        );
        // Clears the tag the view was found by when the bindings array was built.
        this.appIntroLottie.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Without this, nothing would bind until setIntroScreen was called.
        invalidateAll();
    }

    @Override
    public void setIntroScreen(com.wellavel.lpg.features.appintro.IntroScreen data) {
        this.introScreen = data;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, so any earlier bits are replaced by 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears in one locked step, so a change made during this pass
            // sets fresh bits and gets its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int lottieAnimation = 0;
        com.wellavel.lpg.features.appintro.IntroScreen data = this.introScreen;

        // The mask 0x3 covers both bits. For example, right after construction the flags are 0x2
        // and 0x2 & 0x3 = 2, so this block runs; with no intro screen set, lottieAnimation stays 0
        // and 0 is passed on.
        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.animationResId
                    lottieAnimation = data.getAnimationResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setAnimationRes(appIntroLottie, lottieAnimation);
        }
    }
}
