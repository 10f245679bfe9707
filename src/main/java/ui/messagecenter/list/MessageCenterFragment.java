/*
 * Lists inbox messages and opens them through the navigator. onCreateView wires the toolbar, swipe
 * refresh and list, registers an inbox listener and opens a message whose id arrives as a
 * rich-push argument. Inbox changes rebuild a location-filtered list that is handed to the view
 * model, while the view model's messages LiveData feeds the adapter. Both paths stop the refresh
 * spinner. Back presses start MainActivity in a new task when a navigator is attached, and each
 * resume records analytics.
 */
package ui.messagecenter.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import analytics.AnalyticsSessionTracker;
import analytics.AnalyticsTracker;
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
import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.MessageCenter;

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
    private com.urbanairship.messagecenter.InboxListener inboxListener;

    {
        inboxListener = () -> loadMessages();
    }

    public static MessageCenterFragment newInstance() {
        return new MessageCenterFragment();
    }

    /**
     * The id stored here is looked up in the inbox in onCreateView. If no message has that id,
     * nothing opens, and a later recreation of the view looks it up again.
     */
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

        // setupList uses viewModel, and onResume uses the injected preferences, so injection and
        // setup must happen here first.
        getComponent().inject(this);
        initViewModel(MessageCenterViewModel.class);
        initNavigator(MessageCenterCallbacks.class);

        setupToolbar();
        setupRefresh();
        setupList();

        // Check for any rich push actions
        if (getArguments() != null && getArguments().containsKey("rich_push_message_id") && !richPushHandled) {
            // richPushHandled lives on the fragment instance, so recreating the view of the same
            // fragment does not open the pushed message a second time.
            Message message = MessageCenter.shared().getInbox().getMessage(getArguments().getString("rich_push_message_id"));
            timber.log.Timber.d("BLAH - got rich push message in fragment %s", message);
            if (message != null) {
                richPushHandled = true;
                openMessage(message);
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageCenter.shared().getInbox().removeListener(inboxListener);
    }

    private void setupList() {
        adapter = new MessageListAdapter();
        adapter.setOnMessageClickListener(this::openMessageById);

        binding.messagesRecyclerView.setAdapter(adapter);

        // Register our inbox listener to receive any incoming messages
        MessageCenter.shared().getInbox().addListener(inboxListener);

        // Grab the message list
        viewModel.getMessages().observe(getViewLifecycleOwner(), this::onMessagesLoaded);

        // Only an already-loaded empty list starts the spinner and fetches the messages. A null value does
        // not.
        if (viewModel.getMessages().getValue() != null && viewModel.getMessages().getValue().size() == 0) {
            binding.swipeRefreshLayout.setRefreshing(true);
            MessageCenter.shared().getInbox().fetchMessages();
        }
    }

    /**
     * A null or empty list leaves the adapter with its previous contents. The spinner is stopped
     * on the UI thread in every case while an activity is attached.
     */
    private void onMessagesLoaded(List<Message> inbox) {
        if (inbox != null && inbox.size() > 0) {
            adapter.submitMessages(inbox);
        }

        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> onRefreshDone());
        }
    }

    private void openMessageById(String id) {
        Message message = MessageCenter.shared().getInbox().getMessage(id);
        if (message != null) {
            openMessage(message);
        }
    }

    private void openMessage(Message message) {
        // markRead() is called before the callbacks check, so it happens even when no callbacks are
        // attached.
        message.markRead();

        MessageCenterCallbacks callbacks = getNavigator();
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
        // The completion callback's boolean is ignored, so the spinner stops whether or not the
        // fetch succeeded.
        MessageCenter.shared().getInbox().fetchMessages(this::onRefreshComplete);
    }

    private void onRefreshComplete(boolean aBoolean) {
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
        for (Message m : MessageCenter.shared().getInbox().getMessages()) {
            // markRead() is called only for unread messages.
            if (!m.isRead()) {
                m.markRead();
            }
        }
    }

    private void loadMessages() {
        // The inbox is read once here, and each later location emission re-filters this same
        // snapshot until the next inbox change calls this method again. Old location observers are
        // removed first so that repeated inbox updates do not stack filters. Without a view there
        // is no lifecycle owner to observe with, so nothing happens.
        List<Message> allMessages = MessageCenter.shared().getInbox().getMessages();

        if (getView() != null) {
            viewModel.getLocation().removeObservers(getViewLifecycleOwner());
            viewModel.getLocation().observe(getViewLifecycleOwner(), loc -> {
                filterByLocation(allMessages, new ArrayList<>(), loc);
            });
        }
    }

    // Keeps messages without a location or matching the selected location
    private void filterByLocation(List<Message> allMessages, List<Message> messages, LpgLocation loc) {
        for (Message m : allMessages) {
            // The comparison ignores case: with London selected, a message tagged LONDON is kept,
            // one tagged Paris is dropped, and an untagged one is kept.
            String selected = loc.getName().toLowerCase();
            String messageLoc = MessageCenterHelper.getLocationName(m.getExtras());

            if (messageLoc.isEmpty() || selected.equals(messageLoc.toLowerCase())) {
                messages.add(m);
            }
        }

        // The filtered list is updated even when nothing matches, and the spinner is stopped here.
        ((MessageCenterViewModel) viewModel).setFilteredMessages(messages);
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(this::stopRefreshing);
        }
    }

    private void stopRefreshing() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true reports the press as handled by starting MainActivity. With no navigator
        // attached it returns false and leaves the press to the caller's default handling.
        MessageCenterCallbacks callbacks = getNavigator();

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
        // preferences is injected in onCreateView, which runs before onResume in the fragment
        // lifecycle.
        AnalyticsSessionTracker.trackSession(getContext(), preferences);
        AnalyticsTracker.trackScreenView(getContext());
    }
}
