/*
 * ConstraintLayout holding a group title and a RecyclerView of offers, inflated from a layout and
 * bound to the two fields with ButterKnife. The title text is set through setmGroupTitle.
 */
package com.wellavel.lpg.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import uk.co.omobile.thelondonpass.R;

public class OfferGroupLayout extends ConstraintLayout {
    @BindView(R.id.view_offer_group_title)
    AppCompatTextView mGroupTitle;
    @BindView(R.id.rv_group_offers)
    RecyclerView rvGroupOffer;

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_offer_group_layout, this);

        // Binding must follow inflate so the ids exist; ButterKnife's required-view lookup throws
        // when an id is missing.
        ButterKnife.bind(this);
    }

    public OfferGroupLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.EditText_LPG);
    }

    public OfferGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Works only after construction has bound mGroupTitle.
     */
    public void setmGroupTitle(String title) {
        this.mGroupTitle.setText(title);
    }
}
