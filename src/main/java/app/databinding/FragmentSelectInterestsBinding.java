/*
 * Holds the four views of an interests screen (an expanded toolbar, the list, and skip and next
 * buttons) as final fields that a subclass constructor sets once. It declares no bindable
 * variables.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wellavel.lpg.ui.ExpandedToolbar;

/** Abstract binding: the views and variables that callers use. */
public abstract class FragmentSelectInterestsBinding extends ViewDataBinding {
    public final ExpandedToolbar toolbar;
    public final RecyclerView interestsList;
    public final AppCompatButton skipButton;
    public final AppCompatButton nextButton;

    protected FragmentSelectInterestsBinding(Object component, View root, int localFieldCount, ExpandedToolbar toolbar, RecyclerView interestsList, AppCompatButton skipButton, AppCompatButton nextButton) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.interestsList = interestsList;
        this.skipButton = skipButton;
        this.nextButton = nextButton;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // No variable id is accepted, so a caller setting any variable gets false back.
        return false;
    }
}
