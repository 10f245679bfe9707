/*
 * Holds direct references to the views of the fragment_feedback layout, among them three
 * FeedbackInputText inputs, a submit button, a call row with its icon, several dividers and a
 * toolbar inside an AppBarLayout. The static inflate methods hand the layout to
 * ViewDataBinding.inflateInternal, which inflates it, builds the concrete subclass and passes the
 * views it finds into the protected constructor. From then on callers reach each view through its
 * public final field rather than by a findViewById lookup. The layout declares no variables, so
 * setVariable rejects every id and nothing here schedules a rebind.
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
 * Views and variables of fragment_feedback.
 */
public abstract class FeedbackBindingBase extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout feedbackAppBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView versionText;
    @NonNull
    public final android.view.View feedbackBottomDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView callButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView feedbackCallNowNextIcon;
    /**
     * messageInput, emailInput and nameInput share one type, so nothing in the compiler catches
     * them being wired to the wrong view.
     */
    @NonNull
    public final com.wellavel.lpg.ui.FeedbackInputText messageInput;
    @NonNull
    public final com.wellavel.lpg.ui.FeedbackInputText emailInput;
    @NonNull
    public final android.view.View feedbackEmailDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView feedbackEmailUs;
    @NonNull
    public final com.wellavel.lpg.ui.FeedbackInputText nameInput;
    @NonNull
    public final android.view.View feedbackNameDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView feedbackToolTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Each argument is stored unchanged in the final field of the same name, so the caller must
     * pass the views in exactly this order. Several parameters share a type: three View dividers,
     * three FeedbackInputText inputs and three AppCompatTextView texts. Swapping two of them would
     * still compile and would silently point a field at the wrong view.
     */
    protected FeedbackBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View divider,
            com.google.android.material.appbar.AppBarLayout feedbackAppBarLayout,
            androidx.appcompat.widget.AppCompatTextView versionText,
            android.view.View feedbackBottomDivider,
            androidx.appcompat.widget.AppCompatTextView callButton,
            androidx.appcompat.widget.AppCompatImageView feedbackCallNowNextIcon,
            com.wellavel.lpg.ui.FeedbackInputText messageInput,
            com.wellavel.lpg.ui.FeedbackInputText emailInput,
            android.view.View feedbackEmailDivider,
            androidx.appcompat.widget.AppCompatTextView feedbackEmailUs,
            com.wellavel.lpg.ui.FeedbackInputText nameInput,
            android.view.View feedbackNameDivider,
            androidx.appcompat.widget.AppCompatButton submitButton,
            androidx.appcompat.widget.AppCompatTextView feedbackToolTitle,
            androidx.appcompat.widget.Toolbar toolbar) {
        // _localFieldCount sizes the base class's table of observed fields; the count comes from
        // the subclass, not from here.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.feedbackAppBarLayout = feedbackAppBarLayout;
        this.versionText = versionText;
        this.feedbackBottomDivider = feedbackBottomDivider;
        this.callButton = callButton;
        this.feedbackCallNowNextIcon = feedbackCallNowNextIcon;
        this.messageInput = messageInput;
        this.emailInput = emailInput;
        this.feedbackEmailDivider = feedbackEmailDivider;
        this.feedbackEmailUs = feedbackEmailUs;
        this.nameInput = nameInput;
        this.feedbackNameDivider = feedbackNameDivider;
        this.submitButton = submitButton;
        this.feedbackToolTitle = feedbackToolTitle;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // fragment_feedback declares no variables, so false tells the caller that the id is
        // unknown to this layout.
        return false;
    }

    @NonNull
    public static FeedbackBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default DataBindingComponent held by DataBindingUtil,
        // which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
        // layout parameters and may be null.
        return ViewDataBinding.<FeedbackBindingBase>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
    }
}
