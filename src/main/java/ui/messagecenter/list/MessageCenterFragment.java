package ui.messagecenter.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.analytics.AnalyticsSessionTracker;
import app.analytics.AnalyticsTracker;
import app.databinding.MessageCenterBinding;
import app.ui.AppPreferences;
import app.ui.AppUiUtils;

import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.data.models.LpgLocation;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.base.BaseFragment;
import com.wellavel.lpg.features.more.messagecenter.MessageCenterCallbacks;
import com.wellavel.lpg.features.more.messagecenter.MessageCenterHelper;
import com.wellavel.lpg.features.more.messagecenter.MessageCenterViewModel;
import com.urbanairship.messagecenter.f_2;
import com.urbanairship.messagecenter.g_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ui.messagecenter.adapter.MessageListAdapter;

import uk.co.omobile.thelondonpass.R;

/**
 * Show a list of all incoming messages (push notifications)
 */
public class MessageCenterFragment
        extends BaseFragment<MessageCenterViewModel, MessageCenterCallbacks>
        implements BaseActivity.BackPressListener {

    @Inject
    public AppPreferences preferences;

    private MessageCenterBinding binding;
    private MessageListAdapter adapter;
    private boolean richPushHandled = false;
    private com.urbanairship.messagecenter.e_2 inboxListener;

    {
        // Created once per instance so the same reference is registered in setupList and removed
        // in onDestroy. A fresh lambda at removal would not match.
        inboxListener = () -> loadMessages();
    }

    public static MessageCenterFragment newInstance() {
        return new MessageCenterFragment();
    }

    public static MessageCenterFragment newInstanceForPush(String richPushId) {
        MessageCenterFragment fragment = new MessageCenterFragment();

        Bundle bundle = new Bundle();
        bundle.putString("rich_push_message_id", richPushId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_center, container, false);

        getComponent().inject(this);
        initViewModel(MessageCenterViewModel.class);
        initCallbacks(MessageCenterCallbacks.class);

        setupToolbar();
        setupRefresh();
        setupList();

        // Check for any rich push actions
        if (getArguments() != null && getArguments().containsKey("rich_push_message_id") && !richPushHandled) {
            f_2 message = g_2.k().g().k(getArguments().getString("rich_push_message_id"));
            timber.log.a_2.a("BLAH - got rich push message in fragment %s", message);
            // If the lookup returns null, the flag stays false and the next view creation tries
            // again.
            if (message != null) {
                // Set before opening so a recreated view on this same instance does not reopen the
                // message. A new instance starts with false.
                richPushHandled = true;
                openMessage(message);
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same listener object that setupList registered.
        g_2.k().g().v(inboxListener);
    }

    private void setupList() {
        adapter = new MessageListAdapter();
        adapter.setOnMessageClickListener(this::openMessageById);

        binding.messagesRecyclerView.setAdapter(adapter);

        // Register our inbox listener to receive any incoming messages
        g_2.k().g().c(inboxListener);

        // Grab the message list
        viewModel.getMessages().h(getViewLifecycleOwner(), this::onMessagesLoaded);

        // Only an already-loaded empty list starts the spinner and calls i(). A null value does
        // not.
        if (viewModel.getMessages().e() != null && viewModel.getMessages().e().size() == 0) {
            binding.swipeRefreshLayout.setRefreshing(true);
            g_2.k().g().i();
        }
    }

    private void onMessagesLoaded(List<f_2> inbox) {
        // A null or empty inbox leaves the adapter's current items in place, but the spinner still
        // stops.
        if (inbox != null && inbox.size() > 0) {
            adapter.submitMessages(inbox);
        }

        Activity activity = getActivity();
        if (activity != null) {
            // runOnUiThread runs the task at once on the UI thread, otherwise posts it there.
            activity.runOnUiThread(() -> onRefreshDone());
        }
    }

    private void openMessageById(String id) {
        f_2 message = g_2.k().g().k(id);
        if (message != null) {
            openMessage(message);
        }
    }

    private void openMessage(f_2 message) {
        // r() is called before the callbacks check, so it happens even when no callbacks are
        // attached.
        message.r();

        MessageCenterCallbacks callbacks = getCallbacks();
        if (callbacks != null) {
            callbacks.onMessageOpened(message);
        }
    }

    private void setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshMessages);
    }

    private void setupToolbar() {
        Context context = getContext();
        if (context != null) {
            binding.toolbar.setNavigationIcon(
                    AppUiUtils.resolveTintedThemeDrawable(
                            context,
                            R.attr.NavigationUpArrow,
                            R.attr.NavigationIconColorDark
                    )
            );

            binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
            binding.markAllReadButton.setOnClickListener(this::onMarkAllReadClicked);
        }
    }

    private void refreshMessages() {
        g_2.k().g().g().h(this::onRefreshComplete);
    }

    private void onRefreshComplete(boolean aBoolean) {
        // The boolean result is ignored. The spinner stops either way.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void onRefreshDone() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void onBackClicked(View view) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private void onMarkAllReadClicked(View view) {
        markAllRead();
    }

    private void markAllRead() {
        for (f_2 m : g_2.k().g().m()) {
            // r() is called only for messages whose q() is false.
            if (!m.q()) {
                m.r();
            }
        }
    }

    private void loadMessages() {
        List<f_2> allMessages = g_2.k().g().m();
        List<f_2> messages = new ArrayList<>();

        // getViewLifecycleOwner throws when there is no view, and this listener can fire after the
        // view is gone.
        if (getView() != null) {
            viewModel.getLocation().h(getViewLifecycleOwner(), loc -> {
                filterByLocation(allMessages, messages, loc);
            });
        }
    }

    // Keeps messages without a location or matching the selected location
    private void filterByLocation(List<f_2> allMessages, List<f_2> messages, LpgLocation loc) {
        for (f_2 m : allMessages) {
            // Matching ignores case. A message with an empty location name always passes.
            String selected = loc.getName().toLowerCase();
            String messageLoc = MessageCenterHelper.getLocationName(m.f());

            if (messageLoc.isEmpty() || selected.equals(messageLoc.toLowerCase())) {
                messages.add(m);
            }
        }

        // If nothing matches, the filtered list is left unchanged and the spinner is not stopped
        // here.
        if (messages.size() > 0) {
            ((MessageCenterViewModel) viewModel).setFilteredMessages(messages);
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(this::stopRefreshing);
            }
        }
    }

    private void stopRefreshing() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public boolean onBackPressed() {
        MessageCenterCallbacks callbacks = getCallbacks();

        // With callbacks attached, back opens MainActivity in a new task and reports the press as
        // handled. Otherwise it returns false for default handling.
        if (callbacks != null) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsSessionTracker.trackSession(getContext(), preferences);
        AnalyticsTracker.trackScreenView(getContext());
    }
}
