/*
 * A compound view for picking a ticket count from zero up to a set maximum, using increment and
 * decrement image buttons. The constructor inflates the layout and wires both buttons. Each click
 * changes selectedTicketAmount and redraws the title as the count followed by the field's label.
 * setBookNowField supplies that label and the help text, and must be called before any button
 * press because the title update reads it.
 */
package com.wellavel.lpg.ui;

import android.animation.LayoutTransition;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavel.lpg.data.models.BookNowField;

import helpers.ViewMessenger;

import java.util.Locale;

import uk.co.omobile.thelondonpass.R;

public class ViewTitleTicketIncrementDecrement extends ConstraintLayout {

    private AppCompatTextView titleView;
    private AppCompatTextView subtitleView;

    /**
     * Until setMaxTicketAmount is called the cap is zero, so every increment press only shows the
     * limit message.
     */
    private int maxTicketAmount = 0;
    private int selectedTicketAmount = 0;

    private BookNowField bookNowField;

    public ViewTitleTicketIncrementDecrement(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewTitleTicketIncrementDecrement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_increment_decrement, this);
        titleView = findViewById(R.id.item_title);
        subtitleView = findViewById(R.id.item_subtitle);

        // Animates layout changes, such as the subtitle becoming visible.
        setLayoutTransition(new LayoutTransition());

        bindIncrementButton();
        bindDecrementButton();
    }

    private void decrementTicket(View v) {
        if (selectedTicketAmount > 0) {
            selectedTicketAmount--;
            updateTitleText();
        }
    }

    /**
     * Stops at the cap: with a maximum of 2 and two selected, a third press leaves the count at 2
     * and shows the limit message anchored to the button.
     */
    private void incrementTicket(AppCompatImageView button, View v) {
        if (selectedTicketAmount < maxTicketAmount) {
            selectedTicketAmount++;
            updateTitleText();
        } else {
            ViewMessenger.showMessage(button, String.format(getContext().getString(R.string.Max_tickets_for_this_offer_is_), maxTicketAmount));
        }
    }

    private void bindDecrementButton() {
        AppCompatImageView decrementButton = findViewById(R.id.item_decrement);
        decrementButton.setOnClickListener(v -> decrementTicket(v));
    }

    private void bindIncrementButton() {
        AppCompatImageView incrementButton = findViewById(R.id.item_increment);
        incrementButton.setOnClickListener(v -> incrementTicket(incrementButton, v));
    }

    private void updateTitleText() {
        // A null or empty label gives an empty suffix, so a count of 3 renders as "3 " with a
        // trailing space.
        String postpend = TextUtils.isEmpty(bookNowField.getLabel()) ? "" : bookNowField.getLabel();
        titleView.setText(String.format(Locale.getDefault(), "%d %s", selectedTicketAmount, postpend));
    }

    public BookNowField getBookNowField() {
        return bookNowField;
    }

    public int getSelectedTicketAmount() {
        return selectedTicketAmount;
    }

    public void setBookNowField(BookNowField bookNowField) {
        this.bookNowField = bookNowField;
        updateTitleText();
        updateSubtitle();
    }

    public void setMaxTicketAmount(int maxTicketAmount) {
        this.maxTicketAmount = maxTicketAmount;
    }

    /**
     * Replaces the count text directly; the next count change or setBookNowField call overwrites
     * it.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Only ever makes the subtitle visible; empty help text leaves its current visibility and text
     * unchanged.
     */
    public void updateSubtitle() {
        if (!TextUtils.isEmpty(bookNowField.getHelpText())) {
            subtitleView.setVisibility(VISIBLE);
            subtitleView.setText(bookNowField.getHelpText());
        }
    }
}
