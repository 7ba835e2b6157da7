/*
 * Builds a complete resume web page as one HTML string from a Resume object, plus a base64 profile
 * picture read from SharedPrefs. getContent joins a fixed header (title, style sheet, name, job
 * title, phone, email) with the output of one helper per section, in the order the sections appear
 * on the page. Each section helper returns an empty string when its data is empty, so that section
 * is left out of the page entirely. Field values are inserted into the markup as they are, except
 * the about text, which is HTML-encoded.
 */
package com.evvalia.resumebuilder.cvtemplates;

import android.content.Context;
import android.text.TextUtils;

import com.evvalia.resumebuilder.datamodel.Experience;
import com.evvalia.resumebuilder.datamodel.Hobbies;
import com.evvalia.resumebuilder.datamodel.Language;
import com.evvalia.resumebuilder.datamodel.Project;
import com.evvalia.resumebuilder.datamodel.Resume;
import com.evvalia.resumebuilder.datamodel.School;
import com.evvalia.resumebuilder.datamodel.Skill;
import com.evvalia.resumebuilder.sharedPrefs.SharedPrefs;

/**
 * Each instance is bound to one Resume and reads from it on every getContent call, so later edits
 * to that Resume show up the next time the page is built.
 */
public class CvTemplate3 {

    Context context;
    Resume resume;
    /**
     * Holds the page from the most recent getContent call; each call overwrites it, and nothing
     * else in this class reads it.
     */
    String content;
    /**
     * Created from the constructor's context and used only to fetch the stored base64 profile
     * picture in getProfileImage.
     */
    SharedPrefs prefs;

    /**
     * The Resume is kept by reference, not copied; its basicInfo and section lists are read only
     * when getContent runs.
     */
    public CvTemplate3(Context context, Resume resume) {
        this.context = context;
        this.resume = resume;
        this.prefs = new SharedPrefs(context);
    }

    /**
     * Builds the page from scratch on each call by concatenating fixed markup with the section
     * helpers, stores it in content and returns it; there is no caching between calls.
     */
    public String getContent() {

        // The header section has two child divs because the section rule in getStyle is a 1fr/4fr
        // grid: the picture goes in the narrow left column and the name, title, contact links,
        // address and about text go in the wide right column. The helper calls after the header
        // fix the section order, and any helper returning an empty string simply drops out of the
        // concatenation.
        content = "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                " <meta charset=\"UTF-8\">" +
                "  <title>" + resume.basicInfo.getFirstName() + " " + resume.basicInfo.getLastName() + "'s Resume</title>" +
                "  <link href=\"https://fonts.googleapis.com/css?family=Source+Sans+Pro:300,400,600\" rel=\"stylesheet\">" +
                "  <link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/meyer-reset/2.0/reset.min.css\">" +
                getStyle() +
                "</head>" +
                "<body>" +
                "  <div class=\"container\">" +
                "    <section>" +
                "      <div>" +
                getProfileImage() +
                "      </div>" +
                "   <div>" +
                "        <div class=\"my-name\">" + resume.basicInfo.getFirstName() + " " + resume.basicInfo.getLastName() + "</div>" +
                "        <div class=\"my-title\">" + resume.basicInfo.getJobTitle() + "</div>" +
                "        <div class=\"links\">" +
                "          <div class=\"link-item\">" +
                "           <p>Phone : </p>" +
                "           <p>" + resume.basicInfo.getPhone() + "</p>" +
                "          </div>" +
                "          <div class=\"link-item\">" +
                "           <p>Email : </p>" +
                "            <a href=\"mailto:" + resume.basicInfo.getEmail() + "\">" + resume.basicInfo.getEmail() + "</a>" +
                "          </div>" +
                "        </div>" +
                getAddress() +
                getAboutYourSelf() +
                "      </div>" +
                "    </section>" +
                getWorkingExperience() +
                getWorkingProjects() +
                education() +
                skillHighlights() +
                knownLanguages() +
                hobbies() +
                achievements() +
                Reference() +
                "  </div>" +
                "</body>" +
                "</html>";
        return content;
    }

    private String getAddress() {

        String address = "";
        String address1 = "";
        String address2 = "";
        String address3 = "";

        // Each getter used here must return a non-null String, because isEmpty is called on it
        // directly and a null would throw a NullPointerException.
        if (!resume.basicInfo.getAddressLine1().isEmpty()) {
            address1 = "        <div class=\"link-item\">" +
                    "           <p>Address1 : </p>" +
                    "           <p>" + resume.basicInfo.getAddressLine1() + "</p>" +
                    "          </div>";
            address = address1 + "</br>";

        }
        if (!resume.basicInfo.getAddressLine2().isEmpty()) {
            address2 = "        <div class=\"link-item\">" +
                    "           <p>Address2 : </p>" +
                    "           <p>" + resume.basicInfo.getAddressLine2() + "</p>" +
                    "          </div>";
            // Each later branch rebuilds address from every part gathered so far rather than
            // appending, so the result ends with exactly one line break no matter how many parts
            // are present.
            address = address1 + address2 + "</br>";

        }
        // One row covers both city and country, written as city, a space, then country; it appears
        // when at least one of them is non-empty, so a lone country gets a leading space.
        if (!resume.basicInfo.getCountry().isEmpty() || !resume.basicInfo.getCity().isEmpty()) {
            address3 = "        <div class=\"link-item\">" +
                    "           <p>" + resume.basicInfo.getCity() + " " + resume.basicInfo.getCountry() +
                    "</p>" +
                    "          </div>";
            address = address1 + address2 + address3 + "</br>";

        }
        return address;
    }

    /**
     * Returns the about text as one paragraph, or an empty string when it is empty, so getContent
     * adds nothing for a blank profile.
     */
    private String getAboutYourSelf() {
        String aboutYourSelf = "";
        if (!resume.basicInfo.getAboutYourSelf().isEmpty()) {
            // htmlEncode escapes characters such as < > & and quotes, so free text typed by the
            // user shows up as text instead of being read as markup.
            aboutYourSelf = "<p>" + TextUtils.htmlEncode(resume.basicInfo.getAboutYourSelf()) + "</p>";
        }
        return aboutYourSelf;
    }

    /**
     * Wraps the stored picture in a headshot div; the headshot img rule in getStyle stretches it
     * to the full width of the narrow left column with rounded corners.
     */
    private String getProfileImage() {
        String profileImage = "";
        // The preference value is placed straight into a PNG data URI, so it must already be
        // base64-encoded image data.
        String profilePic64Bit = prefs.getProfilePic64Bit();
        // Only a null value skips the picture; in that case the left column of the header section
        // is left empty.
        if (profilePic64Bit != null) {
            String image = "<img src='data:image/png;base64," + profilePic64Bit + "' alt=\"Avatar\"  />";
            profileImage = "<div id=\"headshot\" class=\"quickFade\">" + image + "</div>";
        }
        return profileImage;
    }

    /**
     * Builds a Personal Info section as a list of labelled items, each one empty when its field is
     * empty. The surrounding section and list markup are produced even when every item is empty.
     */
    private String personalInfo() {
        String dob;
        dob = resume.basicInfo.getEmail().length() > 0 ? "<li>" + "DOB: " + resume.basicInfo.getDateOfBirth() + "</li>" : "";

        String mail;
        mail = resume.basicInfo.getEmail().length() > 0 ? "<li>" + "Email : " + "<a href=" + resume.basicInfo.getEmail() + " target=\"_blank\">" + resume.basicInfo.getEmail() + "</a>" + "</li>" : "";

        String phone;
        phone = resume.basicInfo.getPhone().length() > 0 ? "<li>" + "Phone : " + resume.basicInfo.getPhone() + "</li>" : "";

        String socialLink = "";
        socialLink = !resume.socialLink.isEmpty() ? "<li>" + "Email : " + "<a href=" + resume.socialLink + " target=\"_blank\">" + resume.socialLink + "</a>" + "</li>" : socialLink;

        String address1 = "";
        address1 = resume.basicInfo.getAddressLine1().length() > 0 ? "<li>" + "Address 1 : " + resume.basicInfo.getAddressLine1() + "</li>" : "";

        String address2 = "";
        address2 = resume.basicInfo.getAddressLine2().length() > 0 ? "<li>" + "Address 2 : " + resume.basicInfo.getAddressLine2() + "</li>" : "";

        String maritalStatus = "";
        maritalStatus = resume.basicInfo.getMaritalStatus().length() > 0 ? "<li>" + "MaritalStatus : " + resume.basicInfo.getMaritalStatus() + "</li>" : "";

        String city = "";
        city = resume.basicInfo.getCity().length() > 0 ? "<li>" + "City :" + resume.basicInfo.getCity() + "</li>" : "";
        // City and country are merged into one item when both are set, for example "Pune,India"
        // with no space. City alone keeps the City label from the line above, country alone gets a
        // Country label, and when both are empty the item is an empty string.
        if (resume.basicInfo.getCity().length() > 0) {
            if (resume.basicInfo.getCountry().length() > 0) {
                city = "<li>" + resume.basicInfo.getCity() + "," + resume.basicInfo.getCountry() + "</li>";
            }
        } else {
            city = resume.basicInfo.getCountry().length() > 0 ? "<li>" + "Country : " + resume.basicInfo.getCountry() + "</li>" : "";
        }
        String personalInfo = "<section>" +
                "<div class=\"sectionTitle\" ><h1>Personal Info</h1>" +
                "</div>" +
                "<div class=\"sectionContent\">" +
                "<ul class=\"keySkills\">" +
                dob +
                mail +
                phone +
                socialLink +
                maritalStatus +
                address1 +
                address2 +
                city +
                "</ul>" +
                "</div>" +
                "<div class=\"clear\"></div>" +
                "</section>";

        return personalInfo;
    }

    /**
     * Renders one job block per Experience, with the company in bold, the job title beneath it,
     * and the from-to dates pushed to the right by the job-title-container flex rule. The
     * description follows as a paragraph.
     */
    private String getWorkingExperience() {
        String workingExp = "";
        // With no experiences the method returns an empty string, so no Experience heading or
        // empty section is written.
        if (resume.experience.size() != 0) {
            for (Experience experience : resume.experience) {
                workingExp += " <div class=\"job\">" +
                        "          <div class=\"job-title-container\">" +
                        "            <div>" +
                        "              <div class=\"job-company\">" + experience.getCompany() + "</div>" +
                        "              <div class=\"job-title\">" + experience.getJobTitle() + "</div>" +
                        "            </div>" +
                        "            <div>" + experience.getFromDate() + " - " + experience.getToDate() +
                        "            </div>" +
                        "          </div> <!-- end job-title container -->" +
                        "<p>" + experience.getDescription() + "</p>" +
                        "        </div> <!-- end job -->";
            }
            // The blocks are wrapped only after the loop, with the title and the list of blocks as
            // the two grid children of the section. This puts the Experience label in the narrow
            // column and every job in the wide column.
            workingExp = "<section>" +
                    "<div class=\"section-title\">Experience</div><div>" + workingExp + "</div>" +
                    "</section>";
        }
        return workingExp;
    }
    /**
     * Reuses the job markup and CSS classes for projects: the project name takes the bold company
     * slot and the detail takes the job-title slot, followed by the date range and description.
     */
    private String getWorkingProjects() {
        String workingProj = "";
        // An empty project list yields an empty string, which leaves out the whole Projects
        // section.
        if (resume.projects.size() != 0) {
            for (Project projects : resume.projects) {
                workingProj += " <div class=\"job\">" +
                        "          <div class=\"job-title-container\">" +
                        "            <div>" +
                        "              <div class=\"job-company\">" + projects.getName() + "</div>" +
                        "              <div class=\"job-title\">" + projects.getDetail() + "</div>" +
                        "            </div>" +
                        "            <div>" + projects.getFromDate() + " - " + projects.getToDate() +
                        "            </div>" +
                        "          </div> <!-- end job-title container -->" +
                        "<p>" + projects.getDescription() + "</p>" +
                        "        </div> <!-- end job -->";
            }
            // Same wrapping as in getWorkingExperience, so Projects lines up in the same
            // two-column grid as the other sections.
            workingProj = "<section>" +
                    "<div class=\"section-title\">Projects</div><div>" + workingProj + "</div>" +
                    "</section>";
        }
        return workingProj;
    }

    /**
     * Also uses the job layout: the degree is shown in bold, and the school name and location
     * follow on the next line, joined by " ,  ". The date range is joined with a hyphen that has
     * no spaces around it.
     */
    private String education() {
        String schools = "";
        // Produces nothing when there are no schools, so the Education heading appears only when
        // there is at least one entry.
        if (resume.schools.size() != 0) {
            for (School school : resume.schools) {
                schools += " <div class=\"job\">" +
                        "          <div class=\"job-title-container\">" +
                        "            <div>" +
                        "              <div class=\"job-company\">" + school.getDegree() + "</div>" +
                        "              <div class=\"job-title\">" + school.getSchoolName() + " ,  " + school.getLocation() + "</div>" +
                        "            </div>" +
                        "            <div>" + school.getFromDate() + "-" + school.getToDate() +
                        "            </div>" +
                        "          </div> <!-- end job-title container -->" +
                        "<p>" + school.getDescription() + "</p>" +
                        "        </div> <!-- end job -->";
            }
            // Wrapped after the loop in the same way as the other list sections, so the Education
            // title and its entries sit in separate grid columns.
            schools = "<section>" +
                    "<div class=\"section-title\">Education</div><div>" + schools + "</div>" +
                    "</section>";
        }
        return schools;
    }

    /**
     * Each skill becomes a list item placed directly inside skills-container, which getStyle sets
     * up as a two-column grid, so three skills fill one row of two and then one cell of the next.
     */
    private String skillHighlights() {
        String skills = "";
        // An empty skill list returns an empty string, leaving out the Skills section.
        if (resume.userSkill.size() != 0) {

            for (Skill skill : resume.userSkill) {
                skills += "<li>" + skill.getUserSkill() + "</li>";
            }
            skills = "    <section>" +
                    "      <div class=\"section-title\">Skills</div>" +
                    "      <div>" +
                    "        <div class=\"skills-container\">" + skills +
                    "        </div> <!-- end skills-container -->" +
                    "      </div>" +
                    "    </section>";
        }
        return skills;

    }

    /**
     * Follows the same pattern as skillHighlights, using the same two-column skills-container
     * grid, with one list item per known language.
     */
    private String knownLanguages() {
        String languages = "";
        // No languages means an empty string, so the Known Languages section is not written.
        if (resume.userLanguages.size() != 0) {

            for (Language language : resume.userLanguages) {
                languages += "<li>" + language.getUserLanguage() + "</li>";
            }
            languages = "    <section>" +
                    "      <div class=\"section-title\">Known Languages</div>" +
                    "      <div>" +
                    "        <div class=\"skills-container\">" + languages +
                    "        </div> " +
                    "      </div>" +
                    "    </section>";
        }
        return languages;
    }

    /**
     * Built like the skills and languages sections: each hobby becomes a list item in the
     * two-column skills-container grid.
     */
    private String hobbies() {
        String hobbies = "";
        // The local string shares the method's name; it first collects the list items and is then
        // replaced by the full section markup.
        if (resume.userHobbies.size() != 0) {

            for (Hobbies hobbies1 : resume.userHobbies) {
                hobbies += "<li>" + hobbies1.getUserHobbies() + "</li>";
            }
            hobbies = "    <section>" +
                    "      <div class=\"section-title\">Hobbies</div>" +
                    "      <div>" +
                    "        <div class=\"skills-container\">" + hobbies +
                    "        </div> " +
                    "      </div>" +
                    "    </section>";
        }
        return hobbies;
    }

    /**
     * Inserts the achievements value as one paragraph under an Achievements title, or returns an
     * empty string when isEmpty reports no content.
     */
    private String achievements() {
        String achievements = "";
        achievements = !resume.achievements.isEmpty() ? "<section>" +
                "      <div class=\"section-title\">Achievements</div>" +
                "      <div><p>" + resume.achievements +
                "</p>" +
                "      </div>" +
                "    </section>" : "";
        return achievements;

    }

    /**
     * Works like achievements: the reference value becomes one paragraph under a References title,
     * and an empty value drops the section.
     */
    private String Reference() {
        String reference = "";
        reference = !resume.userReference.isEmpty() ? "<section>" +
                "      <div class=\"section-title\">References</div>" +
                "      <div><p>" + resume.userReference +
                "</p>" +
                "      </div>" +
                "    </section>" : "";
        return reference;

    }

    /**
     * Returns the page's embedded style sheet, which getContent places inside the head. The
     * section rule gives every section a 1fr/4fr grid, so a section's first child (its title)
     * takes one fifth of the width and its second child the rest. A rule keeps the last section
     * and the last job block without a bottom border.
     */
    private String getStyle() {
        // Under the 768px media query, sections fall back to one column, so titles stack above
        // their content, and the links row and job title rows switch to vertical flex. Skills keep
        // two columns on narrow screens as well.
        String style =
                "<Style>" +
                        "html {" +
                        "  box-sizing: border-box;" +
                        "}" +
                        "*, *:before, *:after {" +
                        "  box-sizing: inherit;" +
                        "}" +
                        "#headshot img {" +
                        "width: 100%;" +
                        "height: auto;" +
                        "-webkit-border-radius: 30px;" +
                        "border-radius: 30px;" +
                        "}" +

                        "body {" +
                        "  font-family: 'Source Sans Pro', sans-serif;" +
                        "  line-height: 1.5;" +
                        "  background: #ffffff;" +
                        "  color: #323232;" +
                        "}" +
                        "img {" +
                        "  max-width: 100%;" +
                        "}" +
                        ".icon {" +
                        "  fill: currentColor;" +
                        "  display: inline-block;" +
                        "  font-size: inherit;" +
                        "  height: 1em;" +
                        "  overflow: visible;" +
                        "}" +
                        "a {" +
                        "  color: #323232;" +
                        "  text-decoration: none;" +
                        "}" +
                        "a:hover {" +
                        "  text-decoration: underline;" +
                        "}" +
                        ".container {" +
                        "  max-width: 960px;" +
                        "  margin: 40px auto;" +
                        "  padding: 32px;" +
                        "  background: white;" +
                        "  box-shadow: 0 2px 4px rgba(0, 0, 0, 0.1);" +
                        "}" +
                        "section {" +
                        "  display: grid;" +
                        "  grid-template-columns: 1fr 4fr;" +
                        "  grid-gap: 20px;" +
                        "  padding: 24px 0;" +
                        "  border-bottom: 1px solid lightgrey;" +
                        "}" +
                        "section:last-child {" +
                        "  border-bottom: none;" +
                        "}" +
                        ".section-title {" +
                        "  font-weight: bold;" +
                        "  font-size: 18px;" +
                        "}" +
                        "img.avatar {" +
                        "  width: 130px;" +
                        "}" +
                        ".my-name {" +
                        "  font-size: 48px;" +
                        "  line-height: 1;" +
                        "}" +
                        ".my-title {" +
                        "  font-size: 24px;" +
                        "  font-weight: 300;" +
                        "  color: #236FB2;" +
                        "}" +
                        ".links {" +
                        "  display: flex;" +
                        "  margin: 10px 0 20px 0;" +
                        "}" +
                        ".link-item {" +
                        "  display: flex;" +
                        "  align-items: center;" +
                        "  flex: 1;" +
                        "}" +
                        ".link-item svg {" +
                        "  margin-right: 6px;" +
                        "}" +
                        "/************************************" +
                        " =Experience" +
                        "***********************************/" +
                        ".job {" +
                        "  padding-bottom: 24px;" +
                        "  margin-bottom: 24px;" +
                        "  border-bottom: 1px solid lightgrey;" +
                        "}" +
                        ".job:last-child {" +
                        "  border-bottom: none;" +
                        "}" +
                        ".job-title-container {" +
                        "  display: flex;" +
                        "  justify-content: space-between;" +
                        "  margin-bottom: 20px;" +
                        "  font-size: 18px;" +
                        "}" +
                        ".job-company {" +
                        "  font-weight: bold;" +
                        "  line-height: 1.2;" +
                        "}" +
                        "/************************************" +
                        " =Skills" +
                        "***********************************/" +
                        ".skills-container {" +
                        "  display: grid;" +
                        "  grid-template-columns: 1fr 1fr;" +
                        "  grid-gap: 20px;" +
                        "  margin-bottom: 24px;" +
                        "}" +
                        ".skills-container ul {" +
                        "  margin-left: 20px;" +
                        "  list-style-type: disc;" +
                        "}" +
                        "/************************************" +
                        " =Interests" +
                        "***********************************/" +
                        ".interests-container {" +
                        "  display: flex;" +
                        "  justify-content: space-between;" +
                        "}" +
                        ".interests-container img {" +
                        "  height: 35px;" +
                        "  opacity: 0.75;" +
                        "}" +
                        "/************************************" +
                        " =References" +
                        "***********************************/" +
                        ".reference {" +
                        "  font-size: 18px;" +
                        "}" +
                        ".reference-details {" +
                        "  margin-bottom: 20px;" +
                        "}" +
                        "@media only screen and (max-width : 768px) {" +
                        "  section {" +
                        "    grid-template-columns: 1fr;" +
                        "  }" +
                        "  .links, .job-title-container {" +
                        "    flex-direction: column;" +
                        "  }" +
                        "  .skills-container {" +
                        "    grid-template-columns: 1fr 1fr;" +
                        "  }" +
                        "  .interests-container {" +
                        "    flex-wrap: wrap;" +
                        "    justify-content: flex-start;" +
                        "  }" +
                        "  .interests-container img {" +
                        "    margin-right: 32px;" +
                        "    margin-bottom: 16px;" +
                        "  }" +
                        "}" +
                        "</style>";
        return style;
    }
}
