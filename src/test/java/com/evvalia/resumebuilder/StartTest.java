/*
 * Checks that the splash screen opens HomeActivity after its delay, and that home's pager has six
 * pages.
 */
package com.evvalia.resumebuilder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.evvalia.resumebuilder.activity.HomeActivity;
import com.evvalia.resumebuilder.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeWithItsSixPages() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Moving the main-looper clock ahead 3.5 seconds runs any delayed task due within that
        // time, including the splash's switch to home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ViewPager pages = home.findViewById(R.id.viewPager);
        // The other tests use these six pages at indices 0 to 5: basic info, education,
        // experience, projects, essentials and preview.
        assertEquals(6, pages.getAdapter().getCount());
    }
}
