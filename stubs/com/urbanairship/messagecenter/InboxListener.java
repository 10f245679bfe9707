// Stand-in for Urban Airship's com.urbanairship.messagecenter.InboxListener.
package com.urbanairship.messagecenter;

public interface InboxListener {
    void onInboxUpdated();
}
