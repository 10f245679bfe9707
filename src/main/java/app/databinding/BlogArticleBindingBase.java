/*
 * Holds final references to the views of a blog article screen: a collapsing app bar with hero
 * image and toolbar, a nested scroll view with title and body text, and an included retry layout
 * kept as its own binding. A subclass supplies the views through the protected constructor. The
 * static inflate overloads create an instance, the short one using the default binding component,
 * and no variables are bound.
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
 * Views and variables of fragment_blog.
 */
public abstract class BlogArticleBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView heroImage;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bodyText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The included layout is held as its own binding object rather than a plain view, so its views
     * are reached through this field's members.
     */
    @NonNull
    public final app.databinding.SyncBuyPassBinding retryView;

    /**
     * Parameter order differs from field order: toolbarTitle is fifth, bodyText sixth and
     * titleText seventh. The body assigns by name, so subclasses must pass arguments in this
     * parameter order.
     */
    protected BlogArticleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
            androidx.appcompat.widget.AppCompatImageView heroImage,
            androidx.core.widget.NestedScrollView nestedScrollview,
            androidx.appcompat.widget.AppCompatTextView toolbarTitle,
            androidx.appcompat.widget.AppCompatTextView bodyText,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.appcompat.widget.Toolbar toolbar,
            app.databinding.SyncBuyPassBinding retryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.heroImage = heroImage;
        this.nestedScrollview = nestedScrollview;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.toolbarTitle = toolbarTitle;
        this.toolbar = toolbar;
        this.retryView = retryView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; this layout declares no variables handled here.
        return false;
    }

    @NonNull
    public static BlogArticleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlogArticleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the blog layout; the returned object is the library's concrete binding for that
        // layout, cast to this type.
        return ViewDataBinding.<BlogArticleBindingBase>inflateInternal(inflater, R.layout.fragment_blog, root, attachToRoot, component);
    }
}
