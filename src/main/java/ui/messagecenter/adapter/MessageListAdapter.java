/*
 * Backs the inbox RecyclerView with a list of messages. submitMessages replaces the whole list and
 * redraws every row, and each row is bound with whichever listener is current at that moment.
 */
package ui.messagecenter.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.urbanairship.messagecenter.Message;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MessageItemBinding;
import ui.messagecenter.holder.MessageViewHolder;

/**
 * The inbox rows; a tap reports the message id.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageViewHolder> {

    /**
     * Starts empty, so the list shows no rows before the first submit.
     */
    private List<Message> messages = new ArrayList<>();
    private MessageClickListener listener;

    public void setOnMessageClickListener(MessageClickListener listener) {
        this.listener = listener;
    }

    public void submitMessages(List<Message> messages) {
        // The caller's list is copied, so later changes to it don't reach the adapter unannounced;
        // notifyDataSetChanged then rebinds every row without diffing.
        this.messages = new ArrayList<>(messages);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageViewHolder(MessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        // The listener may still be null here if none has been set yet.
        holder.bind(messages.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
