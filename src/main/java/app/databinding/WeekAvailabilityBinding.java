/*
 * Maps the fourteen day title and availability text views of a week layout into WeekBindingBase,
 * without binding any data to them. The public constructor runs mapBindings once with VIEW_IDS,
 * and the private constructor passes each slot to the base class. A dirty flag only records
 * whether a pass is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class WeekAvailabilityBinding extends WeekBindingBase {

    /**
     * Null means no included layouts are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Each day takes two consecutive slots, title first and availability second, from Monday at 1
     * and 2 through Sunday at 13 and 14; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.day_monday_title, 1);
        VIEW_IDS.put(R.id.day_monday_availability, 2);
        VIEW_IDS.put(R.id.day_tuesday_title, 3);
        VIEW_IDS.put(R.id.day_tuesday_availability, 4);
        VIEW_IDS.put(R.id.day_wednesday_title, 5);
        VIEW_IDS.put(R.id.day_wednesday_availability, 6);
        VIEW_IDS.put(R.id.day_thursday_title, 7);
        VIEW_IDS.put(R.id.day_thursday_availability, 8);
        VIEW_IDS.put(R.id.day_friday_title, 9);
        VIEW_IDS.put(R.id.day_friday_availability, 10);
        VIEW_IDS.put(R.id.day_saturday_title, 11);
        VIEW_IDS.put(R.id.day_saturday_availability, 12);
        VIEW_IDS.put(R.id.day_sunday_title, 13);
        VIEW_IDS.put(R.id.day_sunday_availability, 14);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, so a new
     * binding reports pending work until its first pass.
     */
    private long dirtyFlags = -1L;

    public WeekAvailabilityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the 14 day views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    /**
     * The casts follow WeekBindingBase's constructor order, which takes the days by name
     * alphabetically with the availability view before the title: Friday 10 and 9 first, Wednesday
     * 6 and 5 last. Swapping slots would hand a view to the wrong field.
     */
    private WeekAvailabilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // setup binding
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Slot 0 is the layout root, and its tag is cleared once mapping has read it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Registers this binding on the root view so it can be found from it later.
        setRootTag(root);

        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int variableId, @Nullable Object variable, int valueType) {
        // No observable fields are tracked, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no bound values, so a pass only clears the flags, and hasPendingBindings then
        // returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            // Any nonzero value, the initial -1 included, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because 0x1 is the only flag in use.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets the flag to 0.
        requestRebind();
    }

}
