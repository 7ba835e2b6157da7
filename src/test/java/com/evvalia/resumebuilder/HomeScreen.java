/*
 * Test helper that starts HomeActivity through its full lifecycle and drives it the way a user
 * does. It moves the view pager, types into fields, and completes the EditActivity forms that
 * pages open. Pager moves and activity results queue work on the main looper, so idle runs that
 * work before anything is checked.
 */
package com.evvalia.resumebuilder;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.resumebuilder.activity.HomeActivity;
import com.evvalia.resumebuilder.datamodel.Resume;
import com.evvalia.resumebuilder.helper.ResumeFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives HomeActivity's pages as a user does. */
class HomeScreen {

    /**
     * setup() takes the activity through create, start and resume, so its pager and fragments
     * exist once the constructor returns.
     */
    final ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
    final HomeActivity activity = controller.get();

    /**
     * This runs every task queued on the main thread, such as fragment attachment and result
     * handling.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Moves to the page and returns its fragment. */
    <T extends Fragment> T show(int page, Class<T> type) {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(page, false);
        // Without idling, the fragment for the new page may not be attached yet, and the search
        // below would miss it.
        idle();
        // The first attached fragment of the requested type is returned. If none is found, the
        // AssertionError fails the test.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    Resume resume() {
        // This relies on the first attached fragment being a ResumeFragment, and on every page
        // holding the same Resume.
        return ((ResumeFragment) activity.getSupportFragmentManager().getFragments().get(0)).getResume();
    }

    /** Takes the EditActivity form that the page just opened, types the title, saves it and hands the result back. */
    EditActivity saveForm(String title) {
        // The form is built from the exact intent the page started, so any extras it carries reach
        // EditActivity.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        EditActivity form = Robolectric.buildActivity(EditActivity.class, request).setup().get();
        type(form.getWindow().getDecorView(), R.id.input_title, title);
        form.findViewById(R.id.save).performClick();
        // The form's result code and data are fed back to HomeActivity as if the form had
        // finished.
        shadowOf(activity).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        idle();
        return form;
    }
}
