/*
 * Holds a whole resume as public fields and passes it between Android components as a Parcelable.
 * A fresh resume comes from createNewResume, which fills in placeholder content. A received one is
 * rebuilt by the Parcel constructor, which must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.evvalia.resumebuilder.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Resume implements Parcelable {

    public BasicInfo basicInfo;
    public List<Project> projects;
    public List<School> schools;
    public List<Language> userLanguages;
    public List<Skill> userSkill;
    public List<Hobbies> userHobbies;
    public List<Experience> experience;
    public String userReference;
    public String achievements;
    public String socialLink;

    /**
     * Private, so callers get instances only through createNewResume or the parcel CREATOR.
     */
    private Resume() {

    }

    /**
     * Every list starts non-null. Languages, skills and hobbies each get one sample entry, while
     * schools, experience and projects start empty.
     */
    public static Resume createNewResume() {
        Resume resume = new Resume();

        resume.basicInfo = new BasicInfo();
        resume.schools = new ArrayList<>();

        resume.userLanguages = new ArrayList<>();
        resume.userLanguages.add(new Language("English"));

        resume.userSkill = new ArrayList<>();
        resume.userSkill.add(new Skill("Project Management"));

        resume.userHobbies = new ArrayList<>();
        resume.userHobbies.add(new Hobbies("Reading Books"));

        resume.experience = new ArrayList<>();
        resume.projects = new ArrayList<>();

        resume.userReference = "Mr Jacob | Project Manager | Town Hospital";
        resume.achievements = "Employee of the month, 2015";
        resume.socialLink = "linkedin.com/in/your_user_name";

        return resume;
    }

    /**
     * Reads in the same sequence as writeToParcel: basic info, then the six typed lists, then the
     * three strings. Reordering either side shifts every later field.
     */
    protected Resume(Parcel in) {
        // The class loader lets the parcel instantiate BasicInfo, which writeParcelable stored
        // together with its class.
        basicInfo = in.readParcelable(BasicInfo.class.getClassLoader());
        projects = in.createTypedArrayList(Project.CREATOR);
        schools = in.createTypedArrayList(School.CREATOR);
        userLanguages = in.createTypedArrayList(Language.CREATOR);
        userSkill = in.createTypedArrayList(Skill.CREATOR);
        userHobbies = in.createTypedArrayList(Hobbies.CREATOR);
        experience = in.createTypedArrayList(Experience.CREATOR);
        userReference = in.readString();
        achievements = in.readString();
        socialLink = in.readString();
    }

    public static final Creator<Resume> CREATOR = new Creator<Resume>() {
        @Override
        public Resume createFromParcel(Parcel in) {
            return new Resume(in);
        }

        @Override
        public Resume[] newArray(int size) {
            return new Resume[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(basicInfo, flags);
        // Each writeTypedList pairs with a createTypedArrayList that uses the element type's
        // CREATOR.
        dest.writeTypedList(projects);
        dest.writeTypedList(schools);
        dest.writeTypedList(userLanguages);
        dest.writeTypedList(userSkill);
        dest.writeTypedList(userHobbies);
        dest.writeTypedList(experience);
        dest.writeString(userReference);
        dest.writeString(achievements);
        dest.writeString(socialLink);
    }
}
