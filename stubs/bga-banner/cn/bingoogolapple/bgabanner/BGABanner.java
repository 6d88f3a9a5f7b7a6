// Stand-in for BGABanner: a FrameLayout showing one page (a drawable) at a time, no ViewPager.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BGABanner extends FrameLayout {
    private final ImageView page;
    private int[] pages = new int[0];

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The pages' drawables; the first is shown. */
    public void setData(int... drawableResIds) {
        pages = drawableResIds;
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        if (item >= 0 && item < pages.length) page.setImageResource(pages[item]);
    }
}
