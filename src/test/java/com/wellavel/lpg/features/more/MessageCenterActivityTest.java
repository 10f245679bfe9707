/*
 * Checks that the message centre, after a content sync, lists the current location's inbox
 * messages and leaves out one expected to belong elsewhere. Opening a message must show its body
 * and its linked listing's card and mark it read in the shared Urban Airship inbox.
 */
package com.wellavel.lpg.features.more;

import android.app.Application;

import com.urbanairship.messagecenter.MessageCenter;
import com.wellavel.lpg.features.more.messagecenter.MessageCenterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Content;
import testing.Device;
import testing.Screen;
import testing.StandInServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void inboxShowsTheCurrentLocationsMessagesAndOpensOneAsRead() {
        Content.sync(app);
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        // The 3000 ms settle gives the inbox time to load before the list text is read.
        Device.settle(app, 3000);

        String inbox = Screen.texts(activity);
        assertTrue(inbox, inbox.contains("Spring offers are here"));
        assertTrue(inbox, inbox.contains("Enjoying the app?"));
        assertFalse(inbox, inbox.contains("Harbor cruises restart"));

        Screen.tap(activity, "Spring offers are here");
        Device.settle(app, 1000);
        String message = Screen.texts(activity);
        assertTrue(message, message.contains("Save on shows and cruises this spring."));
        // its linked listing's card
        assertTrue(message, message.contains("West End Musical Evening"));
        // The read state is checked on the shared MessageCenter inbox by message id, not on
        // screen.
        assertTrue(MessageCenter.shared().getInbox().getMessage("msg-london-spring").isRead());
    }
}
