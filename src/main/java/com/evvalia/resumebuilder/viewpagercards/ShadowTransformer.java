package com.evvalia.resumebuilder.viewpagercards;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.resumebuilder.R;

/** Raises, and when scaling is on enlarges, the card nearest the centre of the pager. */
public class ShadowTransformer implements ViewPager.PageTransformer {

    private static final float MAX_SCALE_GROWTH = 0.1f;

    private final ViewPager viewPager;
    private final CardAdapter adapter;
    private boolean scalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        this.viewPager = viewPager;
        this.adapter = adapter;
    }

    public void enableScaling(boolean enable) {
        scalingEnabled = enable;
    }

    /** position is the page's left edge from the pager's, in pages; the pager's padding moves the centre. */
    @Override
    public void transformPage(View page, float position) {
        CardView card = page.findViewById(R.id.cardView);
        int clientWidth = viewPager.getWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight();
        float fromCentre = clientWidth > 0 ? position - (float) viewPager.getPaddingLeft() / clientWidth : position;
        float nearness = Math.max(0f, 1f - Math.abs(fromCentre));
        float base = adapter.getBaseElevation();
        card.setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * nearness);
        float scale = scalingEnabled ? 1f + MAX_SCALE_GROWTH * nearness : 1f;
        card.setScaleX(scale);
        card.setScaleY(scale);
    }
}
