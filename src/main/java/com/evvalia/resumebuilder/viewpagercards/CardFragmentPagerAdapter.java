/*
 * Makes four CardFragments up front, numbered 0 to 3, and serves them as the pages of a
 * state-saving pager. Through CardAdapter it gives out each page's CardView and a base elevation
 * fixed at construction.
 */
package com.evvalia.resumebuilder.viewpagercards;

import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** One card a template: CvTemplate2, CvTemplate3, CvTemplate4 and CvTemplate7, numbered 0 to 3. */
public class CardFragmentPagerAdapter extends FragmentStatePagerAdapter implements CardAdapter {

    private static final int TEMPLATE_COUNT = 4;

    private final List<CardFragment> fragments = new ArrayList<>();
    private final float baseElevation;

    public CardFragmentPagerAdapter(FragmentManager fm, float baseElevation) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.baseElevation = baseElevation;
        // The list index equals the template number passed to each fragment.
        for (int templateNo = 0; templateNo < TEMPLATE_COUNT; templateNo++) {
            fragments.add(new CardFragment(templateNo));
        }
    }

    @Override
    public float getBaseElevation() {
        return baseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return fragments.get(position).getCardView();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    // the pager may hand back a fragment it kept, not the one made here
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CardFragment fragment = (CardFragment) super.instantiateItem(container, position);
        // Storing the returned fragment keeps getCardViewAt on the instance actually shown, e.g.
        // one restored after the screen was recreated.
        fragments.set(position, fragment);
        return fragment;
    }
}
