package intro;

import androidx.viewpager.widget.ViewPager;

/**
 * Remembers the selected page of an intro pager.
 */
public class IntroPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private int currentPosition;

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
