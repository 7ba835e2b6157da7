/*
 * Loads the resume from SharedPrefs as JSON, or starts a new one, and shows it as six tabbed pages
 * in a ViewPager, each built from that single Resume object. Fragments the system recreates are
 * given the same object in onAttachFragment, so every page edits one shared resume. onPause writes
 * that resume back as JSON. The options menu opens the template chooser and the ad removal screen.
 */
package com.evvalia.resumebuilder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.resumebuilder.R;
import com.evvalia.resumebuilder.datamodel.Resume;
import com.evvalia.resumebuilder.fragments.BasicInfoFragment;
import com.evvalia.resumebuilder.fragments.EducationFragment;
import com.evvalia.resumebuilder.fragments.EssentialsFragment;
import com.evvalia.resumebuilder.fragments.ExperienceFragment;
import com.evvalia.resumebuilder.fragments.PreviewCVFragment;
import com.evvalia.resumebuilder.fragments.ProjectsFragment;
import com.evvalia.resumebuilder.helper.ResumeFragment;
import com.evvalia.resumebuilder.sharedPrefs.SharedPrefs;
import com.evvalia.resumebuilder.viewpagercards.ChooseCVTemplateActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

/** The main screen: the resume's pages, from basic info to the preview. */
public class HomeActivity extends AppCompatActivity {

    /**
     * The order must match the cases of getItem; the page count is this array's length.
     */
    private static final String[] PAGE_TITLES = {"Basic Info", "Education", "Experience", "Projects", "Essentials", "Preview"};

    Resume resume;
    SharedPrefs prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // read before super.onCreate, which brings back the pages of a recreated screen
        prefs = new SharedPrefs(this);
        String saved = prefs.getSerializableObject();
        // An empty saved string starts a fresh resume; anything else is parsed as the JSON that
        // onPause writes.
        resume = saved.isEmpty() ? Resume.createNewResume() : new Gson().fromJson(saved, Resume.class);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        ViewPager viewPager = findViewById(R.id.viewPager);
        // Only the page on screen is moved to the resumed state; the others stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return BasicInfoFragment.newInstance(resume);
                    case 1:
                        return EducationFragment.newInstance(resume);
                    case 2:
                        return ExperienceFragment.newInstance(resume);
                    case 3:
                        return ProjectsFragment.newInstance(resume);
                    case 4:
                        return EssentialsFragment.newInstance(resume);
                    // Position 5, the last title, falls to the default and shows the preview.
                    default:
                        return PreviewCVFragment.newInstance(resume);
                }
            }

            @Override
            public int getCount() {
                return PAGE_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return PAGE_TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Covers pages the fragment manager brings back itself rather than through getItem, so
        // they point at the same resume as the rest.
        if (fragment instanceof ResumeFragment) {
            ((ResumeFragment) fragment).setResume(resume);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved on every pause, so changes made on any page survive the screen closing.
        prefs.setSerializableObject(new Gson().toJson(resume));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu items just start another screen; any other item goes to the default handling.
        if (item.getItemId() == R.id.action_choose_template) {
            startActivity(new Intent(this, ChooseCVTemplateActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_remove_ads) {
            startActivity(new Intent(this, RemoveAdActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
