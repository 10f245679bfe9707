// Stand-in for Urban Airship's com.urbanairship.messagecenter.MessageCenter: gives the inbox of the current take-off.
package com.urbanairship.messagecenter;

import com.urbanairship.UAirship;

public class MessageCenter {
    private static MessageCenter instance;

    private final UAirship airship;
    private final Inbox inbox;

    private MessageCenter(UAirship airship) {
        this.airship = airship;
        this.inbox = new Inbox(UAirship.getApplicationContext(), airship.getAirshipConfigOptions().deviceUrl);
    }

    public static synchronized MessageCenter shared() {
        UAirship airship = UAirship.shared();
        if (instance == null || instance.airship != airship) {
            instance = new MessageCenter(airship);
        }
        return instance;
    }

    public Inbox getInbox() {
        return inbox;
    }
}
