package com.wellavel.lpg.features.more.messagecenter;

import com.urbanairship.messagecenter.Message;

/**
 * What the message center screens ask of their host activity.
 */
public interface MessageCenterCallbacks {

    void onMessageOpened(Message message);

    void onListingSelected(int listingId);

    void onRetryRequested();
}
