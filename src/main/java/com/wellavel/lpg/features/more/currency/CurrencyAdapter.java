/*
 * Shows a checkable list of currency codes, each labelled with its symbol. Selection state lives
 * in a SelectionListener: the adapter asks it which code is selected when binding a row, and tells
 * it when a row or its check is tapped. After a tap it rebinds every row, so the check marks
 * follow whatever the listener now reports.
 */
package com.wellavel.lpg.features.more.currency;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

/**
 * One row per currency code with its symbol; the selected row is checked.
 */
public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder> {

    /**
     * Owns the selection. The adapter keeps none of its own and calls isSelected on every bind.
     */
    public interface SelectionListener {
        boolean isSelected(String currency);

        void onSelected(String currency);
    }

    private final SelectionListener listener;
    private List<String> currencies = new ArrayList<>();

    public CurrencyAdapter(SelectionListener listener) {
        this.listener = listener;
    }

    public void submitList(List<String> currencies) {
        // A null list is treated as empty, so getItemCount never sees null. The list given is kept
        // rather than copied, so a later change to its contents is only shown after notifying or
        // calling submitList again.
        this.currencies = currencies != null ? currencies : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CurrencyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency, parent, false);
        return new CurrencyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CurrencyViewHolder holder, int position) {
        String currency = currencies.get(position);
        // The label is the code followed by its symbol in brackets. For example, a code GBP whose
        // symbol lookup gives £ shows as "GBP (£)".
        holder.label.setText(currency + " (" + AppUiUtils.getCurrencySymbol(currency) + ")");
        holder.check.setChecked(listener.isSelected(currency));
        holder.itemView.setOnClickListener(v -> onCurrencyClicked(currency));
        // The row and the check both route to one handler. The check's own toggle does not last:
        // the next bind sets it from the listener.
        holder.check.setOnClickListener(v -> onCurrencyClicked(currency));
    }

    private void onCurrencyClicked(String currency) {
        listener.onSelected(currency);
        // Every row is rebound, not just the tapped one, because the row that was checked before
        // must lose its check.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return currencies.size();
    }

    static class CurrencyViewHolder extends RecyclerView.ViewHolder {

        final TextView label;
        final CompoundButton check;

        CurrencyViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.currency_label);
            check = itemView.findViewById(R.id.currency_check);
        }
    }
}
