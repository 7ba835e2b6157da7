/*
 * Robolectric tests of the essentials page, at pager index 4. Each input-and-button pair for
 * skills, languages and hobbies must update both its label view and its resume list. Removing a
 * label must remove its entry. The reference text must be stored as typed, and an empty input must
 * be refused with a toast. Each list starts with one default entry, so added entries sit at index
 * 1.
 */
package com.evvalia.resumebuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import com.evvalia.resumebuilder.Utility.autoLable.AutoLabelUI;
import com.evvalia.resumebuilder.Utility.autoLable.Label;
import com.evvalia.resumebuilder.datamodel.Resume;
import com.evvalia.resumebuilder.fragments.EssentialsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EssentialsTest {

    private final HomeScreen home = new HomeScreen();
    private final View page = home.show(4, EssentialsFragment.class).getView();
    private final Resume resume = home.resume();

    /**
     * This returns the label texts in their display order, which the assertions compare against
     * the order of the resume lists.
     */
    private List<String> labels(int labelView) {
        List<String> texts = new ArrayList<>();
        for (Label label : ((AutoLabelUI) page.findViewById(labelView)).getLabels()) {
            texts.add(label.getText());
        }
        return texts;
    }

    /**
     * The text is typed before the button is clicked, because the click reads whatever the field
     * holds.
     */
    private void add(int input, int button, String text) {
        HomeScreen.type(page, input, text);
        page.findViewById(button).performClick();
    }

    @Test
    public void labelsAddToAndRemoveFromTheirLists() {
        add(R.id.input_skills, R.id.addSkillBtn, "Welding");
        add(R.id.input_languages, R.id.addLanguageBtn, "French");
        add(R.id.input_hobbies, R.id.addHobbiesBtn, "Chess");

        // The default entry comes first and the added one follows, in both the view and the list.
        assertEquals(List.of("Project Management", "Welding"), labels(R.id.skill_label_view));
        assertEquals("Welding", resume.userSkill.get(1).getUserSkill());
        assertEquals(List.of("English", "French"), labels(R.id.language_label_view));
        assertEquals("French", resume.userLanguages.get(1).getUserLanguage());
        assertEquals(List.of("Reading Books", "Chess"), labels(R.id.hobbies_label_view));
        assertEquals("Chess", resume.userHobbies.get(1).getUserHobbies());

        // the label's second child is its remove control
        Label english = ((AutoLabelUI) page.findViewById(R.id.language_label_view)).getLabels().get(0);
        ((ViewGroup) english).getChildAt(1).performClick();
        // Removing index 0 shifts French down to index 0 and leaves one language.
        assertEquals(List.of("French"), labels(R.id.language_label_view));
        assertEquals(1, resume.userLanguages.size());
        assertEquals("French", resume.userLanguages.get(0).getUserLanguage());

        HomeScreen.type(page, R.id.input_reference, "Dr Who | Mentor");
        // The whole text is kept as one string, including the bar character.
        assertEquals("Dr Who | Mentor", resume.userReference);
    }

    @Test
    public void anEmptyInputAddsNothing() {
        add(R.id.input_skills, R.id.addSkillBtn, "");
        assertEquals("Enter Skill first", ShadowToast.getTextOfLatestToast());
        // The count stays at 1, the default skill, in both the list and the label view.
        assertEquals(1, resume.userSkill.size());
        assertEquals(1, labels(R.id.skill_label_view).size());
    }
}
