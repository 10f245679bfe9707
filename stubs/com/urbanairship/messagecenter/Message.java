// Stand-in for Urban Airship's com.urbanairship.messagecenter.Message: one inbox message; its read state is the inbox's.
package com.urbanairship.messagecenter;

import android.os.Bundle;

import java.util.Collections;
import java.util.Date;

public class Message {
    private final Inbox inbox;
    private final String messageId;
    private final String title;
    private final long sentDateMS;
    private final String listIconUrl;
    private final Bundle extras;

    Message(Inbox inbox, String messageId, String title, long sentDateMS, String listIconUrl, Bundle extras) {
        this.inbox = inbox;
        this.messageId = messageId;
        this.title = title;
        this.sentDateMS = sentDateMS;
        this.listIconUrl = listIconUrl;
        this.extras = extras;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public Date getSentDate() {
        return new Date(sentDateMS);
    }

    public long getSentDateMS() {
        return sentDateMS;
    }

    public String getListIconUrl() {
        return listIconUrl;
    }

    /** The message's extras, each a string. */
    public Bundle getExtras() {
        return extras;
    }

    public boolean isRead() {
        return inbox.isRead(messageId);
    }

    public void markRead() {
        inbox.markMessagesRead(Collections.singleton(messageId));
    }

    public void delete() {
        inbox.deleteMessages(Collections.singleton(messageId));
    }

    @Override
    public String toString() {
        return "Message{" + messageId + ", " + title + "}";
    }
}
