/*
 * Shows the message center inbox in one container and swaps in a message's details when a message
 * is opened. The two createIntent forms differ only by the message id extra. When that extra is
 * present, onCreate starts the list fragment in its push form with that id. As the screens'
 * MessageCenterCallbacks host, it also opens listing details and asks the shared inbox to fetch
 * messages again.
 */
package com.wellavel.lpg.features.more.messagecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.MessageCenter;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.listingdetails.ListingDetailsActivity;

import ui.messagecenter.details.MessageDetailsFragment;
import ui.messagecenter.list.MessageCenterFragment;

import uk.co.omobile.thelondonpass.R;

/**
 * Hosts the inbox list and a message's details. Opened from a rich push it opens that message.
 */
public class MessageCenterActivity extends BaseActivity implements MessageCenterCallbacks {

    private static final String EXTRA_MESSAGE_ID = "rich_push_message_id";

    public static Intent createIntent(Context context) {
        return new Intent(context, MessageCenterActivity.class);
    }

    public static Intent createIntent(Context context, String messageId) {
        return createIntent(context).putExtra(EXTRA_MESSAGE_ID, messageId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // already shown, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            String messageId = getIntent().getStringExtra(EXTRA_MESSAGE_ID);
            replaceFragment(messageId != null ? MessageCenterFragment.newInstanceForPush(messageId) : MessageCenterFragment.newInstance(), false, false);
        }
    }

    @Override
    protected int getContainerId() {
        return R.id.message_center_container;
    }

    @Override
    public void onMessageOpened(Message message) {
        replaceFragment(MessageDetailsFragment.newInstance(message), true, true);
    }

    @Override
    public void onListingSelected(int listingId) {
        startActivity(ListingDetailsActivity.newIntent(this, listingId));
    }

    @Override
    public void onRetryRequested() {
        MessageCenter.shared().getInbox().fetchMessages();
    }
}
