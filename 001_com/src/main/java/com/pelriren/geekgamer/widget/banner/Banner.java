package com.pelriren.geekgamer.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelriren.geekgamer.widget.NoScrollViewPager;
import com.pelriren.geekgamer.widget.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A looping image pager that turns by itself. With n images the pager has n + 2 pages: page 0
 * repeats the last image and page n + 1 the first, so pages 1..n are the images and the turn from
 * the last image to the first looks seamless.
 */
public class Banner extends FrameLayout {
    private static final int DELAY_TIME = 2000;

    private final NoScrollViewPager viewPager;
    private final List<ImageView> imageViews = new ArrayList<>();
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ImageLoader imageLoader;
    private int currentItem;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(currentItem + 1);
            postDelayed(this, DELAY_TIME);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new NoScrollViewPager(context);
        viewPager.setScrollable(true);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once a turn onto a repeated end page settles, jump to the image it repeats.
                if (state == ViewPager.SCROLL_STATE_IDLE && images.size() > 0) {
                    if (currentItem == 0) {
                        viewPager.setCurrentItem(images.size(), false);
                    } else if (currentItem == images.size() + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    /**
     * One title per image, given to its page as the content description.
     */
    public Banner setBannerTitles(List<String> titles) {
        this.titles = titles;
        return this;
    }

    public Banner setViewPagerIsScroll(boolean isScroll) {
        viewPager.setScrollable(isScroll);
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * Builds the pages, shows the first image and starts turning pages.
     */
    public Banner start() {
        imageViews.clear();
        int count = images.size();
        for (int i = 0; count > 0 && i <= count + 1; i++) {
            int index = i == 0 ? count - 1 : i == count + 1 ? 0 : i - 1;
            ImageView imageView = imageLoader.createImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (index < titles.size()) {
                imageView.setContentDescription(titles.get(index));
            }
            imageLoader.displayImage(getContext(), images.get(index), imageView);
            imageViews.add(imageView);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(imageViews.get(position));
                return imageViews.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        currentItem = 1;
        viewPager.setCurrentItem(1, false);
        removeCallbacks(autoPlayTask);
        postDelayed(autoPlayTask, DELAY_TIME);
        return this;
    }

    public void stopAutoPlay() {
        removeCallbacks(autoPlayTask);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * The page last selected or set here: 1..n for the images.
     */
    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Sets the page index only; the caller moves the pager to it.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }
}
