/*
 * Fills one row of the message list from an inbox Message: the title, a category read from the
 * extras, the sent date as a two-digit day and abbreviated month in the default locale, an unread
 * dot and the list icon. With no icon URL the row falls back to the logo on the brand color.
 * Tapping the row reports the message id to the listener passed to bind.
 */
package ui.messagecenter.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MessageItemBinding;
import app.ui.BindingAdapters;

import com.wellavel.lpg.features.more.messagecenter.MessageCenterHelper;
import com.urbanairship.messagecenter.Message;

import java.text.SimpleDateFormat;
import java.util.Locale;

import ui.messagecenter.adapter.MessageClickListener;

import uk.co.omobile.thelondonpass.R;

public class MessageViewHolder extends RecyclerView.ViewHolder {

    private MessageItemBinding binding;

    public MessageViewHolder(MessageItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Message message, MessageClickListener listener) {
        binding.messageTitle.setText(message.getTitle());
        binding.messageCategory.setText(MessageCenterHelper.getCategory(message.getExtras()));
        binding.messageDate.setText(new SimpleDateFormat("dd MMM", Locale.getDefault()).format(message.getSentDate()));
        binding.messageContainer.setOnClickListener(view -> dispatchClick(listener, message, view));

        // Both branches set visibility because a recycled holder may still show the previous
        // message's state. The image background is cleared below for the same reason.
        if (!message.isRead()) {
            binding.unreadIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.unreadIndicator.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message.getListIconUrl())) {
            binding.messageImage.setBackground(null);
            BindingAdapters.loadImage(binding.messageImage, message.getListIconUrl());
        } else {
            binding.messageImage.setImageResource(R.drawable.ic_london_pass_logo_multi_line);
            binding.messageImage.setBackgroundResource(R.color.great_primary_pass_aqua);
        }
    }

    /**
     * A null listener makes the row tap do nothing.
     */
    private static void dispatchClick(MessageClickListener listener, Message message, View view) {
        if (listener != null) {
            listener.onMessageClicked(message.getMessageId());
        }
    }
}
