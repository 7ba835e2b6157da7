/*
 * Tests for the three list pages: education, experience and projects, at pager indices 1 to 3.
 * Each must add an entry through its EditActivity form and show it as a row. Tapping a row must
 * edit that entry in place, and deleting must remove it. The empty view must appear only when the
 * list has no entries.
 */
package com.evvalia.resumebuilder;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.resumebuilder.fragments.EducationFragment;
import com.evvalia.resumebuilder.fragments.ExperienceFragment;
import com.evvalia.resumebuilder.fragments.ProjectsFragment;
import com.evvalia.resumebuilder.helper.ResumeEventFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResumeListsTest {

    private final HomeScreen home = new HomeScreen();

    private static RecyclerView rows(ResumeEventFragment<?> page) {
        return page.getView().findViewById(R.id.recyclerView);
    }

    /**
     * This reads the laid-out child at the given position, so the row must already be bound and
     * visible.
     */
    private static String rowTitle(ResumeEventFragment<?> page, int row) {
        return ((TextView) rows(page).getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    /**
     * A page must open its own form, shown by the title field's hint, and store exactly one entry
     * whose title appears in the first row.
     */
    private void addsThroughTheForm(ResumeEventFragment<?> page, List<?> list, String titleLabel) {
        page.getView().findViewById(R.id.addButton).performClick();
        EditActivity form = home.saveForm("Entry one");
        assertEquals(titleLabel, ((EditText) form.findViewById(R.id.input_title)).getHint());
        assertEquals(1, list.size());
        assertEquals("Entry one", rowTitle(page, 0));
    }

    @Test
    public void eachListAddsAnEntryThroughItsForm() {
        addsThroughTheForm(home.show(1, EducationFragment.class), home.resume().schools, "School name");
        addsThroughTheForm(home.show(2, ExperienceFragment.class), home.resume().experience, "Company");
        ProjectsFragment projects = home.show(3, ProjectsFragment.class);
        addsThroughTheForm(projects, home.resume().projects, "Project name");
        // A project row saved with only a title hides its subtitle view.
        assertEquals(View.GONE, rows(projects).getChildAt(0).findViewById(R.id.subtitle).getVisibility());
    }

    @Test
    public void anEntryIsEditedInPlaceAndDeleted() {
        EducationFragment page = home.show(1, EducationFragment.class);
        View empty = page.getView().findViewById(R.id.emptyView);
        // Before any entry is added, the empty view is shown.
        assertEquals(View.VISIBLE, empty.getVisibility());
        page.getView().findViewById(R.id.addButton).performClick();
        home.saveForm("Old School");
        assertEquals(View.GONE, empty.getVisibility());
        page.getView().findViewById(R.id.addButton).performClick();
        home.saveForm("Second School");

        // Tapping a row reopens the form for that entry. Saving replaces it at index 0 instead of
        // appending, so the size stays 2.
        rows(page).getChildAt(0).performClick();
        home.saveForm("New School");
        assertEquals("New School", home.resume().schools.get(0).getSchoolName());
        assertEquals("New School", rowTitle(page, 0));
        assertEquals(2, home.resume().schools.size());

        rows(page).getChildAt(0).findViewById(R.id.delete).performClick();
        // Idling runs the queued list updates before the rows are counted.
        HomeScreen.idle();
        assertEquals(1, home.resume().schools.size());
        assertEquals("Second School", rowTitle(page, 0));
        rows(page).getChildAt(0).findViewById(R.id.delete).performClick();
        HomeScreen.idle();
        assertEquals(0, home.resume().schools.size());
        assertEquals(0, rows(page).getChildCount());
        // Deleting the last entry leaves no rows and brings the empty view back.
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
