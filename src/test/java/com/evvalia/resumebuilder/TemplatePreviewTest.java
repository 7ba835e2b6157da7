/*
 * Tests for the template chooser and the preview page. The chooser must offer four cards, and
 * ShadowTransformer must enlarge and raise the centred one. Selecting a card must store its index
 * as the template number, and the choice must survive recreation. The preview must load exactly
 * the HTML that the matching template class builds from the same resume.
 */
package com.evvalia.resumebuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evvalia.resumebuilder.cvtemplates.CvTemplate2;
import com.evvalia.resumebuilder.cvtemplates.CvTemplate4;
import com.evvalia.resumebuilder.datamodel.Language;
import com.evvalia.resumebuilder.datamodel.Resume;
import com.evvalia.resumebuilder.datamodel.ResumeEvent;
import com.evvalia.resumebuilder.datamodel.School;
import com.evvalia.resumebuilder.datamodel.Skill;
import com.evvalia.resumebuilder.fragments.PreviewCVFragment;
import com.evvalia.resumebuilder.sharedPrefs.SharedPrefs;
import com.evvalia.resumebuilder.viewpagercards.CardAdapter;
import com.evvalia.resumebuilder.viewpagercards.ChooseCVTemplateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TemplatePreviewTest {

    /**
     * Showing page 5 resumes PreviewCVFragment, which loads the page. The shadow returns the last
     * HTML passed to loadDataWithBaseURL.
     */
    private static String preview(HomeScreen home) {
        WebView webView = home.show(5, PreviewCVFragment.class).getView().findViewById(R.id.webView);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void theChosenTemplateRendersTheResume() {
        HomeScreen home = new HomeScreen();
        // The shared resume is edited directly, without the UI. The preview reads it on its next
        // load.
        Resume resume = home.resume();
        resume.basicInfo.setFirstName("Ada");
        ResumeEvent school = new ResumeEvent();
        school.setTitle("Analytical College");
        resume.schools.add(new School(school));
        resume.userSkill.add(new Skill("Engines"));

        shadowOf(home.activity).clickMenuItem(R.id.action_choose_template);
        Intent choose = shadowOf(home.activity).getNextStartedActivity();
        ChooseCVTemplateActivity chooser = Robolectric.buildActivity(ChooseCVTemplateActivity.class, choose).setup().get();
        ViewPager cards = chooser.findViewById(R.id.viewPager);
        assertEquals(4, cards.getAdapter().getCount());
        // Card index 2 is centred, so its nearness is 1.
        cards.setCurrentItem(2, false);
        HomeScreen.idle();
        CardAdapter cardAdapter = (CardAdapter) cards.getAdapter();
        // Scale is 1 + 0.1 × nearness, so the centred card gets 1.1. A card one page away has
        // nearness 0, so its scale stays 1.
        assertEquals(1.1f, cardAdapter.getCardViewAt(2).getScaleX(), 0.001f);
        assertEquals(1f, cardAdapter.getCardViewAt(1).getScaleX(), 0.001f);
        // Elevation also grows with nearness, so the centred card sits above its neighbour.
        assertTrue(cardAdapter.getCardViewAt(2).getCardElevation() > cardAdapter.getCardViewAt(3).getCardElevation());
        chooser.findViewById(R.id.selectTemplateBtn).performClick();
        // The card index becomes the stored number, and 2 maps to CvTemplate4, as the later check
        // on the preview HTML expects.
        assertEquals(2, new SharedPrefs(chooser).getCVTemplate());
        assertTrue(chooser.isFinishing());

        String html = preview(home);
        assertEquals(new CvTemplate4(home.activity, resume).getContent(), html);
        assertTrue(html.contains("Ada") && html.contains("Analytical College") && html.contains("Engines"));
    }

    @Test
    public void theChooserKeepsItsCardsWhenRecreated() {
        ActivityController<ChooseCVTemplateActivity> controller = Robolectric.buildActivity(ChooseCVTemplateActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.viewPager)).setCurrentItem(2, false);
        HomeScreen.idle();
        // After recreation, the cards are built again and must still carry titles Template 1 to
        // Template 4. The current item must still be 2.
        ChooseCVTemplateActivity chooser = controller.recreate().get();
        ViewPager cards = chooser.findViewById(R.id.viewPager);
        for (int templateNo = 0; templateNo < 4; templateNo++) {
            TextView title = ((CardAdapter) cards.getAdapter()).getCardViewAt(templateNo).findViewById(R.id.templateNumberTV);
            assertEquals("Template " + (templateNo + 1), title.getText().toString());
        }
        chooser.findViewById(R.id.selectTemplateBtn).performClick();
        assertEquals(2, new SharedPrefs(chooser).getCVTemplate());
    }

    @Test
    public void templateSevenShowsTheNameWithNoSummaryAndLanguagesWithNoSkills() {
        HomeScreen home = new HomeScreen();
        Resume resume = home.resume();
        resume.basicInfo.setFirstName("Ada");
        resume.basicInfo.setJobTitle("Analyst");
        resume.userLanguages.add(new Language("French"));
        resume.userSkill.clear();
        // Stored 3 selects CvTemplate7.
        new SharedPrefs(home.activity).setCVTemplate(3);

        String html = preview(home);
        // The h1 holds the first name followed by a space, and the h2 holds the job title.
        assertTrue(html, html.contains("<h1>Ada </h1><h2>Analyst</h2>"));
        assertTrue(html, html.contains("<h3>Languages</h3>") && html.contains("<li>French</li>"));
        // With the skills list cleared, no skills section may appear.
        assertFalse(html, html.contains("SKILLS"));
    }

    @Test
    public void withNothingChosenThePreviewIsTemplateTwo() {
        HomeScreen home = new HomeScreen();
        // Nothing has been stored, so the default branch builds CvTemplate2.
        assertEquals(new CvTemplate2(home.activity, home.resume()).getContent(), preview(home));
    }
}
