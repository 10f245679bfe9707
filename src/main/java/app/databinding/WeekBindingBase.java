/*
 * Holds fourteen text views, a title and an availability text for each of the seven days, as
 * public final fields that a concrete binding fills through the constructor; it takes no
 * variables.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding: the views and variables that callers use. */
public abstract class WeekBindingBase extends ViewDataBinding {
    /**
     * Fields run alphabetically by day name, Friday first, and the constructor parameters keep
     * that order. A caller working in calendar order must therefore pass Monday as the third and
     * fourth arguments, after Friday's pair.
     */
    public final AppCompatTextView dayFridayAvailability;
    public final AppCompatTextView dayFridayTitle;
    public final AppCompatTextView dayMondayAvailability;
    public final AppCompatTextView dayMondayTitle;
    public final AppCompatTextView daySaturdayAvailability;
    public final AppCompatTextView daySaturdayTitle;
    public final AppCompatTextView daySundayAvailability;
    public final AppCompatTextView daySundayTitle;
    public final AppCompatTextView dayThursdayAvailability;
    public final AppCompatTextView dayThursdayTitle;
    public final AppCompatTextView dayTuesdayAvailability;
    public final AppCompatTextView dayTuesdayTitle;
    public final AppCompatTextView dayWednesdayAvailability;
    public final AppCompatTextView dayWednesdayTitle;

    /**
     * All fourteen parameters share one type, so swapped arguments compile and show up only as
     * wrong text on screen. Each argument is stored unchanged in the field of the same name.
     */
    protected WeekBindingBase(Object component, View root, int localFieldCount, AppCompatTextView dayFridayAvailability, AppCompatTextView dayFridayTitle, AppCompatTextView dayMondayAvailability, AppCompatTextView dayMondayTitle, AppCompatTextView daySaturdayAvailability, AppCompatTextView daySaturdayTitle, AppCompatTextView daySundayAvailability, AppCompatTextView daySundayTitle, AppCompatTextView dayThursdayAvailability, AppCompatTextView dayThursdayTitle, AppCompatTextView dayTuesdayAvailability, AppCompatTextView dayTuesdayTitle, AppCompatTextView dayWednesdayAvailability, AppCompatTextView dayWednesdayTitle) {
        super(component, root, localFieldCount);
        this.dayFridayAvailability = dayFridayAvailability;
        this.dayFridayTitle = dayFridayTitle;
        this.dayMondayAvailability = dayMondayAvailability;
        this.dayMondayTitle = dayMondayTitle;
        this.daySaturdayAvailability = daySaturdayAvailability;
        this.daySaturdayTitle = daySaturdayTitle;
        this.daySundayAvailability = daySundayAvailability;
        this.daySundayTitle = daySundayTitle;
        this.dayThursdayAvailability = dayThursdayAvailability;
        this.dayThursdayTitle = dayThursdayTitle;
        this.dayTuesdayAvailability = dayTuesdayAvailability;
        this.dayTuesdayTitle = dayTuesdayTitle;
        this.dayWednesdayAvailability = dayWednesdayAvailability;
        this.dayWednesdayTitle = dayWednesdayTitle;
    }

    /**
     * No variables: this returns false for any id.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
