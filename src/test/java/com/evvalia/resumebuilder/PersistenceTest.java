/*
 * Checks that the resume survives the end of HomeActivity. In the first case the activity is
 * destroyed and a fresh one is started. In the second it is recreated as on a configuration
 * change. Entries from three different pages are read back after the restart.
 */
package com.evvalia.resumebuilder;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.evvalia.resumebuilder.Utility.autoLable.AutoLabelUI;
import com.evvalia.resumebuilder.fragments.BasicInfoFragment;
import com.evvalia.resumebuilder.fragments.EducationFragment;
import com.evvalia.resumebuilder.fragments.EssentialsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersistenceTest {

    @Test
    public void theResumeComesBackAfterARestart() {
        HomeScreen first = new HomeScreen();
        HomeScreen.type(first.show(0, BasicInfoFragment.class).getView(), R.id.input_fname, "Grace");
        // The add button opens an EditActivity form, and saveForm completes it with the title
        // Yale.
        first.show(1, EducationFragment.class).getView().findViewById(R.id.addButton).performClick();
        first.saveForm("Yale");
        View essentials = first.show(4, EssentialsFragment.class).getView();
        HomeScreen.type(essentials, R.id.input_hobbies, "Sailing");
        essentials.findViewById(R.id.addHobbiesBtn).performClick();
        // The whole lifecycle is run to destroy, so the second screen has to rebuild everything
        // from what the app kept.
        first.controller.pause().stop().destroy();

        HomeScreen second = new HomeScreen();
        View basicInfo = second.show(0, BasicInfoFragment.class).getView();
        assertEquals("Grace", ((EditText) basicInfo.findViewById(R.id.input_fname)).getText().toString());
        assertEquals("Yale", second.resume().schools.get(0).getSchoolName());
        AutoLabelUI hobbies = second.show(4, EssentialsFragment.class).getView().findViewById(R.id.hobbies_label_view);
        // Index 1 is checked because the default hobby stays at index 0.
        assertEquals("Sailing", hobbies.getLabels().get(1).getText());
    }

    @Test
    public void pagesKeepTheirResumeWhenTheScreenIsRecreated() {
        HomeScreen home = new HomeScreen();
        HomeScreen.type(home.show(0, BasicInfoFragment.class).getView(), R.id.input_fname, "Grace");
        home.controller.recreate();
        // Idling lets the recreated pager attach its fragments before resume() looks them up.
        HomeScreen.idle();
        assertEquals("Grace", home.resume().basicInfo.getFirstName());
    }
}
