/*
 * Lets the user swipe through card pages and saves the page they select as the CV template. The
 * saved index picks the first page shown and is overwritten on confirmation.
 */
package com.evvalia.resumebuilder.viewpagercards;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.resumebuilder.R;
import com.evvalia.resumebuilder.sharedPrefs.SharedPrefs;

public class ChooseCVTemplateActivity extends AppCompatActivity {
    private ViewPager mViewPager;
    private CardFragmentPagerAdapter mFragmentCardAdapter;
    private ShadowTransformer mFragmentCardShadowTransformer;
    SharedPrefs sharedPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_cv_tempalte);
        sharedPrefs = new SharedPrefs(this);

        mViewPager = findViewById(R.id.viewPager);

        // The base elevation is 2 dp in pixels, for example 4 px at density 2.0.
        mFragmentCardAdapter = new CardFragmentPagerAdapter(getSupportFragmentManager(),
                dpToPixels(2, this));
        mFragmentCardShadowTransformer = new ShadowTransformer(mViewPager, mFragmentCardAdapter);

        mViewPager.setAdapter(mFragmentCardAdapter);
        mViewPager.setPageTransformer(false, mFragmentCardShadowTransformer);
        mFragmentCardShadowTransformer.enableScaling(true);

        // Keeps three pages on each side of the current one alive while swiping.
        mViewPager.setOffscreenPageLimit(3);
        // Starts on the saved template index, so the last choice shows first.
        mViewPager.setCurrentItem(sharedPrefs.getCVTemplate());
        findViewById(R.id.selectTemplateBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw page index is stored, so page order must match the template values.
                sharedPrefs.setCVTemplate(mViewPager.getCurrentItem());
                finish();
            }
        });
    }

    /**
     * For example, 2 dp at density 1.5 gives 3.0 pixels, without rounding.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
