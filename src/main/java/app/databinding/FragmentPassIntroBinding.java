/*
 * Holds the toolbar, a ViewPager and previous, skip and next buttons for a paged introduction
 * screen. The fields are filled only through the protected constructor. No variables exist, so
 * setVariable always returns false.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/** Abstract binding: the views and variables that callers use. */
public abstract class FragmentPassIntroBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ViewPager pager;
    public final AppCompatButton previousButton;
    public final AppCompatButton skipButton;
    public final AppCompatButton nextButton;

    /**
     * The three AppCompatButton parameters share one type, so their order decides which field gets
     * which button.
     */
    protected FragmentPassIntroBinding(Object component, View root, int localFieldCount, Toolbar toolbar, ViewPager pager, AppCompatButton previousButton, AppCompatButton skipButton, AppCompatButton nextButton) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.pager = pager;
        this.previousButton = previousButton;
        this.skipButton = skipButton;
        this.nextButton = nextButton;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
