/*
 * Address section with a title, help text, add and change buttons and the address itself, inflated
 * and bound with ButterKnife. setAddressText writes a non-null address as five newline-separated
 * lines, swaps the add button for the change button, and restores the title's normal colour. The
 * view also stores a BookNowField set by the caller and returns it unchanged.
 */
package com.wellavel.lpg.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellavel.lpg.data.models.Address;
import com.wellavel.lpg.data.models.BookNowField;

import uk.co.omobile.thelondonpass.R;

public class ViewTitleAddress extends ConstraintLayout {
    private BookNowField bookNowField;
    /**
     * Becomes true after the first non-null address is shown and is not reset in this class.
     */
    private boolean addressSet   = false;

    @BindView(R.id.view_title_address_title)
    AppCompatTextView mTitle;
    @BindView(R.id.view_title_address_help)
    AppCompatTextView mHelpText;
    @BindView(R.id.view_title_address_add_address)
    AppCompatTextView mAddAddressButtonText;
    @BindView(R.id.view_title_address_change_address)
    AppCompatTextView mChangeAddressButtonText;
    @BindView(R.id.view_title_address_text)
    AppCompatTextView mAddressText;

    public ViewTitleAddress(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.EditText_LPG);
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_title_address, this);

        ButterKnife.bind(this);
    }

    public ViewTitleAddress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The error state changes only the title colour; setAddressText calls it with false.
     */
    private void setErrorState(boolean error) {
        if(error) {
            mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.error_color));
        } else {
            mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_text_color));
        }
    }

    public BookNowField getBookNowField() {
        return bookNowField;
    }

    public void setAddressText(Address address) {
        // A null address leaves the text, buttons and flag as they were.
        if(address != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Lines come in the order line one, city, area, country, postcode, with no newline
            // after the postcode.
            builder.append(address.getLineOne()).append("\n");
            builder.append(address.getCity()).append("\n");
            builder.append(address.getArea()).append("\n");
            builder.append(address.getCountry()).append("\n");
            builder.append(address.getPostcode());

            // toString turns the builder into plain text before it is shown.
            this.mAddressText.setText(builder.toString());

            this.mAddAddressButtonText.setVisibility(GONE);
            this.mChangeAddressButtonText.setVisibility(VISIBLE);

            addressSet = true;
            setErrorState(false);
        }
    }

    public void setBookNowField(BookNowField bookNowField) {
        this.bookNowField = bookNowField;
    }

    /**
     * One listener serves both buttons, so the caller handles add and change in one place.
     */
    public void setOnAddAddressClicked(OnClickListener listener) {
        this.mAddAddressButtonText.setOnClickListener(listener);
        this.mChangeAddressButtonText.setOnClickListener(listener);
    }
}
