/*
 * Builds one complete HTML page, as a single string, that lays out a resume. getContent
 * concatenates a head (external stylesheets plus the inline CSS from getStyle), a header with the
 * profile picture, name, job title and about text, and a main area whose sections always appear in
 * the same fixed order. Most section helpers read lists from the Resume and return an empty string
 * when their data is empty, so that section is left out of the page. The SharedPrefs made in the
 * constructor supplies only the base64 profile picture, and the content field is rebuilt on each
 * getContent call.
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

public class CvTemplate7 {

    /**
     * Source of every field and list rendered; it is read on each getContent call, so later
     * changes to it show up in the next render.
     */
    Resume resume;
    /**
     * Holds the last page built by getContent, which overwrites it on every call.
     */
    String content;
    /**
     * Used only to read the stored base64 profile picture for the header image.
     */
    SharedPrefs prefs;
    Context context;

    /**
     * Keeps the context and builds a SharedPrefs from it here, so the preferences object exists
     * before any getContent call.
     */
    public CvTemplate7(Context context, Resume resume) {

        this.context=context;
        this.resume = resume;
        prefs= new SharedPrefs(context);

    }

    /**
     * The order of the helper calls sets the order of sections on the page: basic info, education,
     * experience, projects, skills and languages, hobbies, then achievements and references.
     * Helpers that return an empty string drop their section, while personalInfo always
     * contributes a section.
     */
    public String getContent() {
        content = ""
            +
            "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "  <meta charset=\"UTF-8\">" +
                "  <title>CV - Sample</title>" +
                "  <meta name=\"description\" content=\"simple CV example created with HTML and CSS\">" +
                "  <meta name=\"author\" content=\"Sample Author\">" +
                "  <link rel=\"icon\" href=\"./img/favicon.ico\">" +
                "  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "" +
                "  <link rel=\"stylesheet\" href=\"https://use.fontawesome.com/releases/v5.0.13/css/all.css\" integrity=\"sha384-DNOHZ68U8hZfKXOrtjWvjxusGo9WQnrNx2sqG0tfsghAvtVlRW3tvkXWZh58N9jp\" crossorigin=\"anonymous\">" +
                "" +
                "  <link rel=\"stylesheet\" href=\"style.css\">" +

            getStyle() +

                "</head>" +
                "" +
                "<body>" +
                "" +
                "  <header>" +
                "" + getProfileImage() +
                "" + getAboutYourSelf() +

                "  </header>" +
                "" +
                "  <main>" +
                ""
            +personalInfo()+
        getEducation()+
        getWorkingExperience()+
        getWorkingProjects()+
        skillHighlights()+
        hobbies()+

        getAchievementsAndReference()+

        "  </main>" +
        "" +
        "</body>" +
        "</html>";

        return content;
    }



    private String getAboutYourSelf() {

        // First and last name are joined by one space and placed in the header as they are. Only
        // the about text below goes through TextUtils.htmlEncode.
        String html= "<h1>"+resume.basicInfo.getFirstName()+" "+resume.basicInfo.getLastName()+"</h1>" +
                    "<h2>"+resume.basicInfo.getJobTitle()+"</h2>";
        // isEmpty is called directly on the getter's result, so the about text must not be null.
        // An empty value omits the paragraph's section and leaves only the name and job title.
        if(!resume.basicInfo.getAboutYourSelf().isEmpty()){

           html+= "<section>" +
                    "<p>"+TextUtils.htmlEncode(resume.basicInfo.getAboutYourSelf())+"</p>" +

                    "</section>"

        ;}
        return html;
    }

    /**
     * Returns an empty string when no picture is stored, so the header then holds only the name
     * block.
     */
    private String getProfileImage() {
        String content = "";
        String base64 = prefs.getProfilePic64Bit();
        // Only a null value skips the image; an empty but non-null string still produces an img
        // tag with an empty data URI.
        if (base64 != null) {
            // The stored base64 text is embedded inline as a PNG data URI, and the id pic with the
            // header img rule in getStyle renders it as a 150px circle.
            String img="<img src='data:image/png;base64," + base64 + "' alt=\"Avatar\" id=\"pic\"" +
                    " />";
            content += " <div>" +img
                    + "</div>";
        }
        return content;
    }



    /**
     * Builds a titled block with the social link shown in white inline-styled text, or an empty
     * string when socialLink is empty.
     */
    private String getSocialLink() {
        String html="";
        if(!resume.socialLink.isEmpty()){

            html= "<div class=\"resume_item resume_social\">" +
                    "<div class=\"title\">" +
                    "<p class=\"bold\">Social Link</p>" +
                    "</div>" +
                    "<div class=\"data\">" +
                    "<p style=\"color:white;\">"+resume.socialLink+"</p>" +
                    "</div>" +
                    "</div>"

            ;}
        return html;
    }

    /**
     * Each field becomes its own div only when non-empty. The divs are concatenated in a fixed
     * order that differs from the order they are computed in: email, phone, date of birth, marital
     * status, address lines, then location.
     */
    private String personalInfo() {

        String s = "";

        String dob = "";
        // length() is called directly on every getter result here, so each basic-info getter must
        // return a non-null string.
        if (resume.basicInfo.getDateOfBirth().length() > 0) {
            dob = "<div class=\"descrition\">DOB : " + resume.basicInfo.getDateOfBirth() + "</div>";
        }

        String email = "";
        // The same address is used both as the mailto target and as the visible link text.
        if (resume.basicInfo.getEmail().length() > 0) {
            email = "<div class=\"descrition\"><a class=\"email\" href=\"mailto:" + resume.basicInfo.getEmail() + "\">" + resume.basicInfo.getEmail() + "</a></div>";
        }

        String phone = "";
        if (resume.basicInfo.getPhone().length() > 0) {
            phone = "<div class=\"descrition\">" + resume.basicInfo.getPhone() + "</div>";
        }

        String address1 = "";
        if (resume.basicInfo.getAddressLine1().length() > 0) {
            address1 = "<div class=\"descrition\">Address 1 : " + resume.basicInfo.getAddressLine1() + "</div>";
        }

        String address2 = "";
        if (resume.basicInfo.getAddressLine2().length() > 0) {
            address2 = "<div class=\"descrition\">Address 2 : " + resume.basicInfo.getAddressLine2() + "</div>";
        }

        String maritalStatus = "";
        if (resume.basicInfo.getMaritalStatus().length() > 0) {
            maritalStatus = "<div class=\"descrition\">MaritalStatus : " + resume.basicInfo.getMaritalStatus() + "</div>";
        }

        // Location combines city and country into one line. With both set, e.g. city Paris and
        // country France, it prints "City : Paris, France". With only Paris it prints "City :
        // Paris", and with only France it prints "Country : France".
        String location = "";
        if (resume.basicInfo.getCity().length() > 0) {
            location = "<div class=\"descrition\">City : " + resume.basicInfo.getCity() + "</div>";
            // This replaces the city-only div built on the line above rather than appending to it.
            if (resume.basicInfo.getCountry().length() > 0) {
                location = "<div class=\"descrition\">City : " + resume.basicInfo.getCity() + ", " + resume.basicInfo.getCountry() + "</div>";
            }
        } else if (resume.basicInfo.getCountry().length() > 0) {
            location = "<div class=\"descrition\">Country : " + resume.basicInfo.getCountry() + "</div>";
        }

        // The section and its Basic Info heading are emitted even when every field is empty, which
        // leaves an empty article.
        String basic = "<section>" +
                "      <h3>Basic Info</h3>" +
                "      <article>" +
                "" +
                "" + email + phone + dob + maritalStatus + address1 + address2 + location +
                "" +
                "      </article>" +
                "    </section>";




        s += basic;

        return s;
    }



    /**
     * Builds one article per experience entry in list order, then wraps them all in a single
     * Experience section.
     */
    private String getWorkingExperience() {

        String items = "";
        int itemCount = resume.experience.size();

        // The guard keeps an empty list from producing a section that has a heading but no
        // entries.
        if (itemCount != 0) {

            for (Experience experience : resume.experience) {

                // Company, dates, job title and description are inserted without encoding. The
                // job-title class gets capitalized text and grey underlined dates from the style
                // sheet.
                String article = "      " +
                        "<article>" +
                        "        " +
                        "<div class='job-title'> " +
                        "          " +
                        " <strong>" + experience.getCompany() + "</strong>" +
                        "<span>" + experience.getFromDate() + " - " + experience.getToDate() + "</span> " +
                        "<br> " +
                        "<strong>Position:</strong> " + experience.getJobTitle() +
                        "" +
                        "            <p>" +experience.getDescription()+
                        "</p>" +
                        "        " +
                        "</div>" +
                        "      " +
                        "</article>";


                items += article;

            }
            // items is reused: after the loop it is replaced by the full section so that one
            // variable is returned in both cases.
            String work = "    " +
                    "<section>" +
                    "      <h3>Experience</h3>"
                    + items +
                    "" +
                    "    </section>";


            items = work;

        }
        return items;
    }



    /**
     * Same structure as getWorkingExperience but for projects: the name and date range in bold and
     * span, the detail after a line break, and the description in a paragraph.
     */
    private String getWorkingProjects() {

        String items = "";
        int itemCount = resume.projects.size();

        if (itemCount != 0) {

            for (Project project : resume.projects) {

                String article = "      " +
                        "<article>" +
                        "        " +
                        "<div class='job-title'> " +
                        "          " +
                        " <strong>" + project.getName() + "</strong>" +
                        "<span>" + project.getFromDate() + " - " + project.getToDate() + "</span> " +
                        "<br> " + project.getDetail() +
                        "" +
                        "            <p>" +project.getDescription()+
                        "</p>" +
                        "        " +
                        "</div>" +
                        "      " +
                        "</article>";


                items += article;

            }

            String work = "    " +
                    "<section>" +
                    "      <h3>PROJECTS</h3>"
                    + items +
                    "" +
                    "    </section>";


            items = work;

        }
        return items;
    }



    /**
     * Each school becomes an article with "name , location" in bold, the date range in a span and
     * the description in a descrition div. The articles are then wrapped in one Education section,
     * or an empty string is returned when there are no schools.
     */
    private String getEducation() {

        String items = "";
        int itemCount = resume.schools.size();

        if (itemCount != 0) {

            for (School school : resume.schools) {
                String article = "      <article>" +
                        "        <div class='school'>" +
                        "        <strong>" + school.getSchoolName() + " , "+school.getLocation()+"  </strong>" +
                        "  <span>  " + school.getFromDate() + " - " + school.getToDate() + "</span>" +
                        "         </div>" +
                        "        <div class=\"descrition\">"+school.getDescription()+"" +
                        "        " +
                        "</div>" +
                        "      " +
                        "</article>" ;


                items += article;
            }
            String education = "" +
                    "    " +
                    "<section>" +
                    "      <h3>Education</h3>"
                    + items +
                    "" +
                    "" +
                    "    </section>";

            items = education;
        }


        return items;
    }



    /**
     * Joins language names with ", " and uses i only as a first-item flag. For example, English
     * and French give "English, French". The joined text is then wrapped in a titled div block.
     */
    private String knownLanguages() {
        String list = "";

        int itemCount = resume.userHobbies.size();
        int i = 0;
        if (itemCount != 0) {

            for (Language language : resume.userLanguages) {

                if (i == 0) {
                    list = language.getUserLanguage();
                    i++;
                } else {
                    list = list + ", " + language.getUserLanguage();
                }

            }
            list = "<div class=\"yui-gf\"><div class=\"yui-u first\"><h2>Hobbies</h2></div><ul >" + list + "</ul></div>";


        }

        return list;
    }



    /**
     * Returns one section that can hold a two-column skills block, a two-column languages block,
     * or both, and returns an empty string when both lists are empty.
     */
    private String skillHighlights() {

        String html = "";
        String left = "";
        String right = "";
        int itemCount = resume.userSkill.size();

        // The section is entered if either list has entries, so a resume with languages but no
        // skills still gets a section.
        if (itemCount != 0 || resume.userLanguages.size() != 0) {

            // skills alternate between the left and right column
            int i = 0;
            // With five skills, for example, items 1, 3 and 5 go to left and items 2 and 4 go to
            // right. Left therefore never has fewer items than right.
            for (Skill skill : resume.userSkill) {
                if (i == 0) {

                    left = left + "<li>"+skill.getUserSkill()+"</li>";
                    i++;
                } else if (i == 1) {
                    right = right + "<li>"+skill.getUserSkill() +"</li>";
                    i = 0;
                }

            }

            if (resume.userLanguages.size()!=0) {

                //for language section

                String l1="";
                String l2="";
                int k=0;
                // k alternates the same way as i above, so languages split across l1 and l2 in
                // alternating order.
                for (Language language : resume.userLanguages) {
                    if (k == 0) {

                        l1 =  l1+ "<li>"+language.getUserLanguage()+"</li>";
                        k++;
                    } else if (k == 1) {
                        l2 = l2+"<li>"+language.getUserLanguage()+"</li>";
                        k = 0;
                    }

                }

                // html temporarily holds only the languages block, and the wrapping step below
                // places it after the skills block.
                html = "<h3>Languages</h3>\n" +
                        "      <div class='skills'>\n" +
                        "        <div class='column'>\n" +
                        "          <ul>\n" +
                                l1+
                        "          </ul>\n" +
                        "        </div>\n" +
                        "        <div class='column'>\n" +
                        "          <ul>\n" +
                                l2+
                        "          </ul>\n" +
                        "        </div>\n" +
                        "        </div>";



            }


            // The skills block is added only when itemCount is non-zero, and the languages block
            // is appended after it. With languages only, the section holds just the languages
            // block. With skills only, html is still empty here, so only the skills block appears.
            html = " <section>\n" + (itemCount == 0 ? "" :
                    "<h3>SKILLS</h3>\n" +
                    "      <div class='skills'>\n" +
                    "        <div class='column'>\n" +
                    "          <ul>\n" +
                            left+
                    "          </ul>\n" +
                    "        </div>\n" +
                    "        <div class='column'>\n" +
                    "          <ul>\n" +
                            right +
                    "          </ul>\n" +
                    "        </div>\n" +
                    "      </div>\n") + html+
                    "    </section>";

        }

        return html;
    }

    /**
     * Splits hobbies into two alternating columns exactly as skillHighlights does for skills, and
     * returns an empty string when there are none.
     */
    private String hobbies() {

        String html = "";
        String left = "";
        String right = "";
        int itemCount = resume.userHobbies.size();

        if (itemCount != 0) {


            int i = 0;
            for (Hobbies hobby : resume.userHobbies) {
                if (i == 0) {

                    left = left + "<li>"+hobby.getUserHobbies()+"</li>";
                    i++;
                } else if (i == 1) {
                    right = right + "<li>"+hobby.getUserHobbies()+ "</li>";
                    i = 0;
                }

            }


            // The skills and column classes are reused, so hobbies share the 50 percent two-column
            // layout and the arrow bullets defined for skills.
            html = " <section>\n" +
                    "<h3>HOBBIES</h3>\n" +
                    "      <div class='skills'>\n" +
                    "        <div class='column'>\n" +
                    "          <ul>\n" +
                            left+
                    "          </ul>\n" +
                    "        </div>\n" +
                    "        <div class='column'>\n" +
                    "          <ul>\n" +
                            right +
                    "          </ul>\n" +
                    "        </div>\n" +
                    "      </div>\n" +
                    "    </section>";


        }

        return html;
    }


    /**
     * Wraps achievements and references in one shared section. It returns early only when both are
     * empty, so either one alone still produces the section.
     */
    String getAchievementsAndReference(){

        String section="";
        // isEmpty is called on both values, so neither achievements nor userReference may be null.
        if(resume.achievements.isEmpty()&&resume.userReference.isEmpty()){return section;}

        section+="<section>"+achievements()+ Reference()+" </section>";

        return section;
    }

    private String achievements()
    {

        String s="";
        if(!resume.achievements.isEmpty()){
            // The achievements value is placed inside the ul as it stands, with no li items added
            // here, so any list markup must already be part of that value.
            s="<h3>ACHIEVEMENTS</h3>\n<ul >"+resume.achievements+"</ul>";
        }

        return s;
    }


    private String Reference()
    {

        String s="";
        if(!resume.userReference.isEmpty()){
            // As with achievements, the reference value is inserted inside the ul unchanged.
            s="<h3>REFERENCE</h3>\n<ul>"+resume.userReference+"</ul>";
        }

        return s;
    }

    /**
     * Returns the inline style block that getContent places in the head. Its class names
     * (descrition, job-title, school, skills, column) match the markup built by the section
     * helpers.
     */
    private String getStyle() {

        // The skills and column rules give two 50 percent columns, which is why the helpers split
        // items into left and right lists. Below 576px the skills flex layout becomes a block and
        // the columns widen to full width, so they stack.
        return "<style type=\"text/css\">@import url('https://fonts.googleapis.com/css?family=Raleway');" +
                "body {" +
                "  margin: 0;" +
                "  font-family: 'Raleway';" +
                "  font-size: 16px;" +
                "  line-height: 1.8em;" +
                "}" +
                "a {" +
                "  color: #1C9C94;" +
                "  text-decoration: none;" +
                "}" +
                "a:hover {" +
                "  opacity: 0.5;" +
                "}" +
                "article {" +
                "  padding:0 1em;" +
                "}" +
                "section{" +
                "  margin: 1em;" +
                "}" +
                "header, main, footer {" +
                "  margin: 0 auto;" +
                "}" +
                "header {" +
                "  padding: 2em;" +
                "  text-align: center;" +
                "  background-size: cover;" +
                "  background-position: fixed;" +
                "  color: black;" +
                "}" +
                "header section {" +
                "  margin: 0 auto;" +
                "  max-width: 640px;" +
                "}" +
                "header img { border-radius: 50%;" +
                "  width: 150px;" +
                "  height: 150px;" +
                "}" +
                "h1 {" +
                "  text-transform: uppercase;" +
                "  margin: 1em 0;" +
                "}" +
                "h3 {" +
                "  text-transform: uppercase;" +
                "}" +
                "h3, h4 {" +
                "  font-weight: bold;" +
                "}" +
                "main {" +
                "  max-width: 1140px;" +
                "}" +
                "main section:not(:last-child) {" +
                "  border-bottom: 1px solid #ccc;" +
                "}" +
                ".fab {" +
                "  border: 1px solid white;" +
                "  border-radius: 50%;" +
                "  font-size: 1.5em;" +
                "  width: 1.5em;" +
                "  height: 1.5em;" +
                "  line-height: 1.5em;" +
                "  margin: 5px;" +
                "  text-align: center;" +
                "}" +
                "a .fab {" +
                "  color: white;" +
                "}" +
                ".course, .skills {" +
                "  display: -ms-flexbox;" +
                "  display: flex;" +
                "  -ms-flex-wrap: wrap;" +
                "  flex-wrap: wrap;" +
                "}" +
                ".course .title {" +
                "  color: #509e98;" +
                "  -ms-flex: 0 0 33.3%;" +
                "  flex: 0 0 33.3%;" +
                "  max-width: 33%;" +
                "}" +
                ".course .descrition {" +
                "  -ms-flex: 0 0 66.6%;" +
                "  flex: 0 0 66.6%;" +
                "  max-width: 66.6%;" +
                "}" +
                ".course .descrition p {" +
                "  padding-left: 1em;" +
                "}" +
                ".skills .column {" +
                "  -ms-flex: 0 0 50%%;" +
                "  flex: 0 0 50%;" +
                "  max-width: 50%;" +
                "}" +
                ".skills .column ul, ul.job-description {" +
                "  list-style-type: none;" +
                "}" +
                ".skills .column ul > li:before {" +
                "  content: \"\u25ba\";" +
                "  padding-right: 0.5em;" +
                "  color: #509e98;" +
                "}" +
                ".school, .job-title {" +
                "  text-transform: capitalize;" +
                "}" +
                ".school span, .job-title span {" +
                "  color: #889499;" +
                "  text-decoration: underline;" +
                "}" +
                "ul.job-description li:before{" +
                "  content: \"\u2714\";" +
                "  padding-right: 0.5em;" +
                "  color: #509e98;" +
                "}" +
                "footer { padding: 1em 1.5em; background: #A7B8BF; color: white; text-align: right;}" +
                "@media only screen and (max-width: 768px) {" +
                "  .course {" +
                "    display: block;" +
                "  }" +
                "  .course .title, .course .descrition {" +
                "    max-width: 100%;" +
                "  }" +
                "}" +
                "@media only screen and (max-width: 576px) {" +
                "  .skills {" +
                "    display: block;" +
                "  }" +
                "  .skills .column {" +
                "    max-width: 100%;" +
                "  }" +
                "  footer {" +
                "    text-align: center;" +
                "  }" +
                "}" +
                "     </style>";
    }


}
