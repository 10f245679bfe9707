/*
 * Pages through a list of image strings, inflating one data-bound item view per page and passing
 * its string to the binding. The root view that instantiateItem returns is also the page key,
 * which isViewFromObject and destroyItem rely on.
 */
package app.details.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.databinding.ItemAttractionDetailsImageItemBinding;

import uk.co.omobile.thelondonpass.R;

public class ImagePagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private ArrayList<String> images;

    public ImagePagerAdapter(Context context) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // images is only assigned by setImages, so that call must come before the pager first asks
        // for a count.
        return images.size();
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ItemAttractionDetailsImageItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_attraction_details_image_item, container, false);

        binding.setImage(images.get(position));
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast needs the item layout's root to be a RelativeLayout, since the object here is
        // the root returned by instantiateItem.
        container.removeView((RelativeLayout) object);
    }
}
