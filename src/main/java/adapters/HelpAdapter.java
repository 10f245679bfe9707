/*
 * Shows a list of help items in a RecyclerView, choosing one of three row layouts for each item
 * from its type. submitList replaces the whole list and redraws it. getItemViewType feeds the item
 * type to onCreateViewHolder, which inflates the heading, divider or content binding.
 * onBindViewHolder fills the row by checking which binding the holder carries. Only content rows
 * get a click handler, which passes the bound item to the listener.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.features.more.help.HelpItem;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemHelpSectionContentBinding;
import app.databinding.ItemHelpSectionDividerBinding;
import app.databinding.ItemHelpSectionHeadingBinding;
import app.ui.html.ListTagHandler;

/**
 * Help list: section headings, entries (tappable) and dividers.
 */
public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.HelpViewHolder> {

    public interface OnHelpItemClickListener {
        void onHelpItemClicked(HelpItem item);
    }

    private final OnHelpItemClickListener listener;
    private List<HelpItem> items = new ArrayList<>();

    public HelpAdapter(OnHelpItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given list itself, or an empty list for null so counts and lookups never see
     * null; every row is then rebound.
     */
    public void submitList(List<HelpItem> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == HelpItem.TYPE_HEADING) {
            return new HelpViewHolder(ItemHelpSectionHeadingBinding.inflate(inflater, parent, false));
        } else if (viewType == HelpItem.TYPE_DIVIDER) {
            return new HelpViewHolder(ItemHelpSectionDividerBinding.inflate(inflater, parent, false));
        }
        // Any type other than heading or divider, unknown values included, gets the content
        // layout.
        return new HelpViewHolder(ItemHelpSectionContentBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        HelpItem item = items.get(position);
        // Divider rows match no branch and are left as inflated.
        if (holder.binding instanceof ItemHelpSectionHeadingBinding) {
            ((ItemHelpSectionHeadingBinding) holder.binding).headingTitle.setText(item.getTitle());
        } else if (holder.binding instanceof ItemHelpSectionContentBinding) {
            ItemHelpSectionContentBinding binding = (ItemHelpSectionContentBinding) holder.binding;
            binding.helpTitle.setText(ListTagHandler.fromHtml(binding.getRoot().getContext(), item.getTitle()));
            // Set on every bind so that a recycled row reports the item it now shows; the listener
            // must be non-null for taps to work.
            binding.getRoot().setOnClickListener(v -> listener.onHelpItemClicked(item));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class HelpViewHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        HelpViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
