/*
 * Holds the views of a locations screen: a nested search binding, the back, language dropdown and
 * flag images, a toolbar title, the scrolling list, and the layouts that wrap them. Callers get an
 * instance from one of the two inflate methods and then use the public fields. The shorter
 * overload forwards to the longer one with the default component, so both reach inflateInternal
 * the same way. No bindable variables exist, so setVariable rejects every id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Views and variables of fragment_go_locations.
 */
public abstract class GoLocationsBindingBase extends ViewDataBinding {
    /**
     * Typed as ViewSearchBinding rather than as a View, so its inner members are reached through
     * that object's own fields.
     */
    @NonNull
    public final app.databinding.ViewSearchBinding searchView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fragmentGoLocationsBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fragmentGoLocationsLanguageDropdown;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fragmentGoLocationsLanguagePickerFlag;
    /**
     * The names are close but the types differ: transitionLayout is a ConstraintLayout, while
     * transitionLayout1 is a com.wellavel.lpg.ui TransitionLayout. Tell them apart by type when
     * changing either.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout transitionLayout;
    @NonNull
    public final com.wellavel.lpg.ui.ScrollingRecyclerView fragmentGoLocationsRecyclerView;
    @NonNull
    public final com.wellavel.lpg.ui.TouchableFrameLayout touchableFrameLayout0;
    @NonNull
    public final com.wellavel.lpg.ui.TransitionLayout transitionLayout1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fragmentGoLocationsToolbarTitle;
    @NonNull
    public final android.widget.FrameLayout rootContainer;

    /**
     * Each view argument is stored unchanged in its matching final field. Subclasses must pass the
     * views in exactly this parameter order.
     */
    protected GoLocationsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.ViewSearchBinding searchView,
            androidx.appcompat.widget.AppCompatImageView fragmentGoLocationsBack,
            androidx.appcompat.widget.AppCompatImageView fragmentGoLocationsLanguageDropdown,
            androidx.appcompat.widget.AppCompatImageView fragmentGoLocationsLanguagePickerFlag,
            androidx.constraintlayout.widget.ConstraintLayout transitionLayout,
            com.wellavel.lpg.ui.ScrollingRecyclerView fragmentGoLocationsRecyclerView,
            com.wellavel.lpg.ui.TouchableFrameLayout touchableFrameLayout0,
            com.wellavel.lpg.ui.TransitionLayout transitionLayout1,
            androidx.appcompat.widget.AppCompatTextView fragmentGoLocationsToolbarTitle,
            android.widget.FrameLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.fragmentGoLocationsBack = fragmentGoLocationsBack;
        this.fragmentGoLocationsLanguageDropdown = fragmentGoLocationsLanguageDropdown;
        this.fragmentGoLocationsLanguagePickerFlag = fragmentGoLocationsLanguagePickerFlag;
        this.transitionLayout = transitionLayout;
        this.fragmentGoLocationsRecyclerView = fragmentGoLocationsRecyclerView;
        this.touchableFrameLayout0 = touchableFrameLayout0;
        this.transitionLayout1 = transitionLayout1;
        this.fragmentGoLocationsToolbarTitle = fragmentGoLocationsToolbarTitle;
        this.rootContainer = rootContainer;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False signals that no variable with that id exists here.
        return false;
    }

    @NonNull
    public static GoLocationsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil.getDefaultComponent() and forwards, so both overloads share one
        // inflate path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoLocationsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A caller-supplied component, which may be null, goes to inflateInternal together with
        // R.layout.fragment_go_locations. attachToRoot decides whether the new view joins root.
        return ViewDataBinding.<GoLocationsBindingBase>inflateInternal(inflater, R.layout.fragment_go_locations, root, attachToRoot, component);
    }
}
