/*
 * Callback through which the inbox list reports the id of a tapped message.
 */
package ui.messagecenter.adapter;

public interface MessageClickListener {

    void onMessageClicked(String messageId);
}
