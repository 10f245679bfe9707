/*
 * Exposes the views of fragment_data_sync: a title, a busy spinner, a progress row with its bar
 * and text, and a sync button with its label, plus a static inflate entry point. Concrete
 * subclasses pass the views in through the protected constructor. The layout has no binding
 * variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Views and variables of fragment_data_sync.
 */
public abstract class DataSyncBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * syncingIndicator and progressBar are two distinct ProgressBar instances, mapped from
     * different ids.
     */
    @NonNull
    public final android.widget.ProgressBar syncingIndicator;
    @NonNull
    public final android.widget.LinearLayout progressLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView progressText;
    /**
     * The sync button is a FrameLayout and its text lives in the separate syncButtonText view, so
     * the label is set on syncButtonText rather than on syncButton.
     */
    @NonNull
    public final android.widget.FrameLayout syncButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView syncButtonText;

    protected DataSyncBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText, android.widget.ProgressBar syncingIndicator, android.widget.LinearLayout progressLayout, android.widget.ProgressBar progressBar, androidx.appcompat.widget.AppCompatTextView progressText, android.widget.FrameLayout syncButton, androidx.appcompat.widget.AppCompatTextView syncButtonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.syncingIndicator = syncingIndicator;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.syncButton = syncButton;
        this.syncButtonText = syncButtonText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so this returns false for all of them.
        return false;
    }

    @NonNull
    public static DataSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DataSyncBinding>inflateInternal(inflater, R.layout.fragment_data_sync, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
