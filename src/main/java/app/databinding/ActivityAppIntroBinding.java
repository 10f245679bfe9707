/*
 * Exposes the five views of the app intro screen (a pager, a language button with its flag, and
 * next and skip texts) as public final fields. A subclass fills these fields once, through the
 * protected constructor. The layout declares no variables, so setVariable rejects every id.
 * inflate builds activity_app_intro with the default binding component.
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
 * Views and variables of activity_app_intro.
 */
public abstract class ActivityAppIntroBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager introPager;
    @NonNull
    public final android.widget.LinearLayout languageButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView languageFlag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nextButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView skipButton;

    /**
     * Views are stored exactly as passed, with no checks. The subclass must keep this argument
     * order, because the two AppCompatTextView arguments could be swapped and still compile.
     */
    protected ActivityAppIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager introPager, android.widget.LinearLayout languageButton, androidx.appcompat.widget.AppCompatImageView languageFlag, androidx.appcompat.widget.AppCompatTextView nextButton, androidx.appcompat.widget.AppCompatTextView skipButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.introPager = introPager;
        this.languageButton = languageButton;
        this.languageFlag = languageFlag;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because this layout has no variables to set.
        return false;
    }

    @NonNull
    public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the only inflate entry point here; unlike the other bindings, there is no
        // overload that takes a binding component.
        return ViewDataBinding.<ActivityAppIntroBinding>inflateInternal(inflater, R.layout.activity_app_intro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
