/*
 * Shows one blog article whose id travels in the fragment arguments. onCreateView inflates the
 * layout, injects dependencies and sets up the view model and presenter, then starts observing the
 * article and the connection state. The article arrives through LiveData and fills the hero image,
 * the titles and the HTML body. A lost connection shows a retry view whose button asks the
 * presenter to retry. The toolbar title appears only while the app bar is fully collapsed.
 */
package app.blog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.wellavel.lpg.data.models.Blog;
import com.wellavel.lpg.features.base.BaseFragment;

import analytics.AnalyticsTracker;
import app.databinding.BlogArticleBindingBase;

import app.ui.AppUiUtils;
import app.ui.BindingAdapters;
import app.ui.LiveDataUtils;
import app.ui.html.ListTagHandler;

import uk.co.omobile.thelondonpass.R;

public class BlogFragment extends BaseFragment<BlogViewModel, BlogPresenter> {

    private BlogArticleBindingBase binding;

    /**
     * This factory stores the id under the same argument key that onCreateView reads back.
     */
    public static BlogFragment newInstance(int blogId) {
        BlogFragment fragment = new BlogFragment();
        Bundle args = new Bundle();
        args.putInt("arg_blog_id", blogId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_blog,
                container,
                false
        );

        // Injection and view-model setup must come before loadBlog and observeConnectionState,
        // because both use viewModel.
        getComponent().inject(this);

        initViewModel(BlogViewModel.class);
        initNavigator(BlogPresenter.class);

        setupToolbar();

        observeConnectionState();

        Bundle args = getArguments();
        // Without arguments no article is requested and the view stays empty.
        if (args != null) {
            loadBlog(args.getInt("arg_blog_id"));
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        //track screen view
        AnalyticsTracker.trackScreenView(getContext());
    }

    private void loadBlog(int blogId) {
        // bindBlog runs for every value this LiveData emits, so each new article value redraws the
        // view.
        LiveDataUtils.observe(viewModel.getBlog(blogId), this::bindBlog);
    }

    private void showRetryView() {
        binding.retryView.getRoot().setVisibility(View.VISIBLE);
        binding.retryView.retryButton.setOnClickListener(this::onRetryClicked);
    }

    private void observeConnectionState() {
        LiveDataUtils.observe(viewModel.getConnectionState(), this::onConnectionChanged);
    }

    private void setupToolbar() {
        Context context = getContext();
        if (context != null) {
            binding.toolbar.setNavigationIcon(
                    AppUiUtils.resolveTintedThemeDrawable(
                            context,
                            R.attr.NavigationUpArrow,
                            R.attr.NavigationIconColorLight
                    ));
            binding.toolbar.setNavigationOnClickListener(this::onNavigateUp);
        }

        // show the toolbar title only while the app bar is fully collapsed
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // A value of -1 means the scroll range has not been read yet. It is read on the first
            // callback and reused after that.
            int totalScrollRange = -1;
            // Starts true so the first offset that is not fully collapsed hides the title. After
            // that, the title is hidden only on the change from visible to hidden.
            boolean titleVisible = true;


            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }

                // The offset runs from 0 when expanded down to minus the scroll range when
                // collapsed. With a range of 300, an offset of -300 sums to 0 and shows the title.
                if (totalScrollRange + verticalOffset == 0) {
                    binding.toolbarTitle.setVisibility(View.VISIBLE);
                    titleVisible = true;
                } else if (titleVisible) {
                    binding.toolbarTitle.setVisibility(View.GONE);
                    titleVisible = false;
                }
            }
        });
    }

    private void bindBlog(Blog blog) {
        Context context = getContext();
        // Skips a null article, and does nothing once the fragment has no context, for example
        // after it is detached.
        if (blog == null || context == null) return;

        BindingAdapters.loadImage(binding.heroImage, blog.getImageUrl());
        binding.toolbarTitle.setText(blog.getTitle());
        binding.titleText.setText(blog.getTitle());
        binding.bodyText.setText(ListTagHandler.fromHtml(context, blog.getBody()));
        // LinkMovementMethod makes the links in the rendered HTML respond to taps.
        binding.bodyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void onRetryClicked(View v) {
        BlogPresenter presenter = getNavigator();
        if (presenter != null) {
            presenter.retry();
        }
    }

    private void onConnectionChanged(Boolean isConnected) {
        // Only an explicit false shows the retry view; true or null leaves the view as it is.
        if (isConnected != null && !isConnected) {
            showRetryView();
        }
    }

    private void onNavigateUp(View view) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
