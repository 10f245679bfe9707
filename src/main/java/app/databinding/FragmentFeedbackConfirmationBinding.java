/*
 * Exposes the four views of the fragment_feedback_confirmation layout: a done button, an image, a
 * title and a paragraph. The static inflate methods go through ViewDataBinding.inflateInternal,
 * which inflates the layout, creates the concrete subclass and passes the found views to the
 * protected constructor. The layout has no variables, so setVariable always returns false.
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
 * Views and variables of fragment_feedback_confirmation.
 */
public abstract class FragmentFeedbackConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton doneButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView feedbackSentImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView feedbackSentParagraph;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView feedbackSentTitle;

    /**
     * Each view lands in the final field of the same name. The two AppCompatTextView parameters
     * could be swapped without a compile error, so keep this order.
     */
    protected FragmentFeedbackConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton doneButton,
            androidx.appcompat.widget.AppCompatImageView feedbackSentImage,
            androidx.appcompat.widget.AppCompatTextView feedbackSentParagraph,
            androidx.appcompat.widget.AppCompatTextView feedbackSentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.feedbackSentImage = feedbackSentImage;
        this.feedbackSentParagraph = feedbackSentParagraph;
        this.feedbackSentTitle = feedbackSentTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout.
        return false;
    }

    @NonNull
    public static FragmentFeedbackConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeedbackConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the view to root. Otherwise root is used only for layout
        // parameters.
        return ViewDataBinding.<FragmentFeedbackConfirmationBinding>inflateInternal(inflater, R.layout.fragment_feedback_confirmation, root, attachToRoot, component);
    }
}
