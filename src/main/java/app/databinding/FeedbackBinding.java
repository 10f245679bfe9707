/*
 * Binds the feedback screen's layout to typed view references without binding any data to them.
 * The public constructor walks the inflated view tree once through mapBindings, which uses
 * VIEW_IDS to place each known view at a fixed array slot, and the private constructor hands those
 * slots to FeedbackBindingBase. With no variables or observable fields, the dirty-flag cycle only
 * records whether a pass is pending: invalidateAll sets a flag and requests a rebind, and
 * executeBindings clears the flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.wellavel.lpg.ui.FeedbackInputText;

import uk.co.omobile.thelondonpass.R;

public class FeedbackBinding extends FeedbackBindingBase {

    /**
     * Null means mapBindings resolves no included layouts for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * slots run 1 to 15.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.feedback_app_bar_layout, 1);
        VIEW_IDS.put(R.id.feedback_toolbar, 2);
        VIEW_IDS.put(R.id.feedback_tool_title, 3);
        VIEW_IDS.put(R.id.feedback_app_version, 4);
        VIEW_IDS.put(R.id.feedback_call_now, 5);
        VIEW_IDS.put(R.id.feedback_call_now_next_icon, 6);
        VIEW_IDS.put(R.id.divider, 7);
        VIEW_IDS.put(R.id.feedback_email_us, 8);
        VIEW_IDS.put(R.id.feedback_name, 9);
        VIEW_IDS.put(R.id.feedback_name_divider, 10);
        VIEW_IDS.put(R.id.feedback_email, 11);
        VIEW_IDS.put(R.id.feedback_email_divider, 12);
        VIEW_IDS.put(R.id.feedback_content, 13);
        VIEW_IDS.put(R.id.feedback_bottom_divider, 14);
        VIEW_IDS.put(R.id.feedback_send_feedback_button, 15);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1, so a
     * fresh binding reports pending bindings until its first pass.
     */
    private long dirtyFlags = -1L;

    public FeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: slot 0 for the root plus the 15 slots in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }

    /**
     * Each cast must match the view type at that slot and the parameter order of
     * FeedbackBindingBase's constructor; the 0 tells the base class there are no observable fields
     * to track.
     */
    private FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // setup binding
        super(bindingComponent, root, 0
                , (View) bindings[7]
                , (AppBarLayout) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (View) bindings[14]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (FeedbackInputText) bindings[13]
                , (FeedbackInputText) bindings[11]
                , (View) bindings[12]
                , (AppCompatTextView) bindings[8]
                , (FeedbackInputText) bindings[9]
                , (View) bindings[10]
                , (AppCompatButton) bindings[15]
                , (AppCompatTextView) bindings[3]
                , (Toolbar) bindings[2]
        );
        // Slot 0 is the layout root that mapBindings fills; its tag is cleared once the mapping
        // has read it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(root);


        // Sets the single flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int variableId, @Nullable Object variable, int valueType) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            // Any nonzero value counts as pending, including the initial -1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x1 is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
