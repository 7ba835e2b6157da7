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
 * Builds one self-contained HTML page for a two-column resume: a 280px sidebar and a 520px main
 * column. The page is rebuilt from the current resume and prefs on every getContent call.
 */
public class CvTemplate2 {
  Context context;
  Resume resume;
  SharedPrefs prefs;
  String content;

  /**
   * The profile picture is read from SharedPrefs, not from the resume, so it is created here from
   * the same context.
   */
  public CvTemplate2(Context context, Resume resume) {
    this.context = context;
    this.resume = resume;
    this.prefs = new SharedPrefs(context);
  }

  public String getContent() {
    // static sample layout; replaced by the generated layout below
    content = "<!DOCTYPE html>" +
        "<html>" +
        "<head>" +
        "<title> CV Maker </title>" +
        "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" +
        "<meta name=\"keywords\" content=\"\" />" +
        "<meta name=\"description\" content=\"\" />" +
        "<script src=\"https://kit.fontawesome.com/YOUR_KIT_ID.js\"></script>" +
        getStyle() +
        "</head>" +
        "<body>" +
        "<div class=\"resume\">" +
        "   <div class=\"resume_left\">"
        + getProfileImage()
        + " <div class=\"resume_content\"> " +
        " <div class=\"resume_item resume_info\">" +
        "         <div class=\"title\">" +
        "           <p class=\"bold\">" + resume.basicInfo.getFirstName() + " " + resume.basicInfo.getLastName() + "</p>" +
        "           <p class=\"semi-bold\">" + resume.basicInfo.getJobTitle() + "</p> " +
        " </div> " +
        " </div>"
        + getPersonalInfo()
        + "   <div class=\"resume_item resume_social\">" +
        "   <div class=\"title\">" +
        "   <p class=\"bold\">skill's</p> " +
        "</div> " +
        "<div class=\"skills-container\"><ul>" +
        " <li>Dancing</li>" +
        " <li>Playing Cricket</li>" +
        "  <li>Dancing</li>" +
        " <li>Playing Cricket</li>" +
        "</ul> <ul>" +
        " <li>Dancing</li>" +
        " <li>Playing Cricket</li>" +
        "  <li>Dancing</li>" +
        " <li>Playing Cricket</li>" +
        "  </ul>" +
        "</div>" +
        "</div> " +
        "<div class=\"resume_item resume_social\">" +
        "   <div class=\"title\">" +
        "   <p class=\"bold\">Achievments</p> " +
        "</div> " +
        "<div class=\"data\">" +
        "   <p>Employee of the month,2015</p>" +
        "</div>" +
        "</div>" +
        "      " +
        " <div class=\"resume_item resume_social\">" +
        "   <div class=\"title\">" +
        "           <p class=\"bold\">Social Link</p>" +
        "         </div> " +
        "<div class=\"data\">" +
        "               <p>Linkedin.com/in/abc</p>" +
        "        </div>" +
        "   </div>" +
        "   <div class=\"resume_item resume_social\">" +
        "   <div class=\"title\">" +
        "           <p class=\"bold\">Reference</p>" +
        "         </div> " +
        "<div class=\"data\">" +
        "               <p>Mr Jacob | Project Manager | Town Hospital</p>" +
        "        </div>" +
        "   </div>" +
        "     " +
        "</div> " +
        " </div>" +
        "  <div class=\"resume_right\"> " +
        "   <div class=\"resume_item resume_info\">" +
        "        <div class=\"title\">" +
        "           <p class=\"bold\">About</p> " +
        "        </div>" +
        "        <p>Lorem ipsum dolor sit, amet consectetur adipisicing elit. Perspiciatis illo fugit officiis distinctio culpa officia totam atque exercitationem inventore repudiandae?</p>" +
        "    </div>" +
        "    <div class=\"resume_item resume_work\">" +
        "        <div class=\"title\">" +
        "           <p class=\"bold\">Work Experience</p> " +
        "        </div>" +
        "        <ul>" +
        "            <li>" +
        "                <div class=\"date\">2013 - 2015</div> " +
        "                <div class=\"info\">" +
        "                     <p class=\"semi-bold\">Lorem ipsum dolor sit amet.</p>" +
        "                   <p>Lorem ipsum dolor sit amet consectetur adipisicing elit. Nostrum, voluptatibus!</p>" +
        "                </div>" +
        "            </li>" +
        "            <li>" +
        "              <div class=\"date\">2015 - 2017</div>" +
        "              <div class=\"info\">" +
        "                     <p class=\"semi-bold\">Lorem ipsum dolor sit amet.</p>" +
        "                   <p>Lorem ipsum dolor sit amet consectetur adipisicing elit. Nostrum, voluptatibus!</p>" +
        "                </div>" +
        "            </li>" +
        "            <li>" +
        "              <div class=\"date\">2017 - Present</div>" +
        "              <div class=\"info\">" +
        "                     <p class=\"semi-bold\">Lorem ipsum dolor sit amet.</p>" +
        "                   <p>Lorem ipsum dolor sit amet consectetur adipisicing elit. Nostrum, voluptatibus!</p>" +
        "                </div>" +
        "            </li>" +
        "        </ul>" +
        "    </div>" +
        "    <div class=\"resume_item resume_education\">" +
        "      <div class=\"title\">" +
        "           <p class=\"bold\">Education</p> " +
        "        </div>" +
        "      <ul>" +
        "            <li>" +
        "                <div class=\"date\">2010 - 2013</div> " +
        "                <div class=\"info\">" +
        "                     <p class=\"semi-bold\">Web Designing (Texas University)</p>" +
        "                   <p>Lorem ipsum dolor sit amet consectetur adipisicing elit. Nostrum, voluptatibus!</p>" +
        "                </div>" +
        "            </li>" +
        "            <li>" +
        "              <div class=\"date\">2000 - 2010</div>" +
        "              <div class=\"info\">" +
        "                     <p class=\"semi-bold\">Texas International School</p>" +
        "                   <p>Lorem ipsum dolor sit amet consectetur adipisicing elit. Nostrum, voluptatibus!</p>" +
        "                </div>" +
        "            </li>" +
        "        </ul>" +
        "    </div> " +
        "<div class=\"hobbies-container\">" +
        "      <div class=\"title\">" +
        "           <p class=\"bold\">Hobbies</p> " +
        "        </div>" +
        "       <ul>" +
        "         <li>Dancing</li>" +
        "         <li>Playing Cricket</li>" +
        "          <li>Dancing</li>" +
        "         <li>Playing Cricket</li>" +
        "      </ul> " +
        "    <ul>" +
        "         <li>Dancing</li>" +
        "         <li>Playing Cricket</li>" +
        "          <li>Dancing</li>" +
        "         <li>Playing Cricket</li>" +
        "      </ul>" +
        "    </div> " +
        "   " +
        "</div>" +
        "</div>" +
        "</body>" +
        "</html>";
    // Sidebar order is fixed here. Empty sections return "", so the last non-empty section becomes
    // the last resume_item and loses its bottom border through the :last-child rule. The three
    // closing divs match resume_info, resume_content and resume_left, in that order.
    String left = "<div class=\"resume_left\">"
        + getProfileImage()
        + " <div class=\"resume_content\"> " +
        "<div class=\"resume_item resume_info\">"
        + getNameAndJobTitile()
        + getPersonalInfo()
        + getSkill()
        + getLanguages()
        + getHobbies()
        + achievements()
        + getSocialLink()
        + getReference()
        + "</div>"
        + "</div>"
        + "</div>";

    // The main column order is about, education, work, projects. Each part returns "" when it has
    // no data, so this column can end up with no items.
    String right = "<div class=\"resume_right\">"
        + getAboutYourSelf()
        + getEducation()
        + getWorkingExperience()
        + getWorkingProjects()

        + "</div>";
    // The inline style block must come before the body markup. The left and right columns sit side
    // by side in the .resume flex box: 280px + 520px = 800px, the width set for .resume.
    content = "<!DOCTYPE html>" +
        "<html>" +
        "<head>" +
        "<title> CV Maker </title>" +
        "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" +
        "<meta name=\"keywords\" content=\"\" />" +
        "<meta name=\"description\" content=\"\" />" +

        getStyle() +
        "</head>" +
        "<body>" +
        "<div class=\"resume\">" +
        left + right +
        "</div></body></html>";
    return content;
  }


  /**
   * Always emitted, with no emptiness check. Name parts are joined by one space.
   */
  private String getNameAndJobTitile() {
    String jobTitile = " <div class=\"title\">" +
        "           <p class=\"bold\">" + resume.basicInfo.getFirstName() + " " + resume.basicInfo.getLastName() + "</p>" +
        "           <p class=\"semi-bold\">" + resume.basicInfo.getJobTitle() + "</p>" +
        " </div> ";
    return jobTitile;
  }

  /**
   * This section returns "" when the text is empty. A null text throws on isEmpty. The text goes
   * through htmlEncode, so characters like < and & display literally.
   */
  private String getAboutYourSelf() {
    String aboutYourSelf = "";
    if (!resume.basicInfo.getAboutYourSelf().isEmpty()) {
      aboutYourSelf = "<div class=\"resume_item resume_info\">" +
          "        <div class=\"title\">" +
          "           <p class=\"bold\">About</p> " +
          "        </div>" +
          "         <p>" + TextUtils.htmlEncode(resume.basicInfo.getAboutYourSelf()) + "</p>" +
          "    </div>";
    }
    return aboutYourSelf;
  }

  /**
   * Only a null pref omits the picture. Any non-null string, including an empty one, yields an img
   * tag. The data URI always declares image/png.
   */
  private String getProfileImage() {
    String profile64Bit = prefs.getProfilePic64Bit();
    String imageView64bit = "";
    String profileImage = "";
    if (profile64Bit != null) {
      imageView64bit = "<img src='data:image/png;base64," + profile64Bit + "' alt=\"Avatar\"  />";
      profileImage = "<div class=\"resume_profile\">" +
          imageView64bit +
          "</div>";
    }
    return profileImage;
  }

  /**
   * Email, phone, marital status, the address lines, city and country are assumed non-null,
   * because length() or isEmpty() is called on them directly. Only the date of birth is
   * null-checked.
   */
  private String getPersonalInfo() {
    String email = "", contact = "", birthday = "";
    String maritalStatus = "";
    String city = resume.basicInfo.getCity();
    String country = resume.basicInfo.getCountry();
    // The same email text is used twice, once as the mailto target and once as the visible link
    // text.
    if (resume.basicInfo.getEmail().length() > 0)
      email = "<li> <div class=\"data\">Email : <a href=\"mailto:" + resume.basicInfo.getEmail() + "\" target=\"_blank\">" + resume.basicInfo.getEmail() + "</a></div> </li>";
    if (resume.basicInfo.getPhone().length() > 0)
      contact = "<li> Phone : " + resume.basicInfo.getPhone() + " </li>";
    if (resume.basicInfo.getDateOfBirth() != null && resume.basicInfo.getDateOfBirth().length() > 0)
      birthday = "<li> <div class=\"data\">DOB : " + resume.basicInfo.getDateOfBirth() + "</div> </li>";
    if (resume.basicInfo.getMaritalStatus().length() > 0)
      maritalStatus = "<li> <div class=\"data\">MaritalStatus : " + resume.basicInfo.getMaritalStatus() + "</div> </li>";
    // This opens two divs that stay open until the closing string below. Anything appended in
    // between lands inside the data div.
    String personalInfo = " <div class=\"resume_item resume_social\">" +
        "   <div class=\"title\">" +
        "   <p class=\"bold\">Personal Info</p> " +
        "</div> " +
        "<div class=\"data\">"
        + email + contact + birthday + maritalStatus;
    //city country
    String address1 = "", address2 = "", city_country = "", address = "";
    // address1 stays "" when the line is empty, so appending it unconditionally adds nothing in
    // that case.
    if (!resume.basicInfo.getAddressLine1().isEmpty())
      address1 = "Address 1 : " + resume.basicInfo.getAddressLine1() + "</br>";
    address += address1;
    if (!resume.basicInfo.getAddressLine2().isEmpty()) {
      address2 = "Address 2 : " + resume.basicInfo.getAddressLine2() + "</br>";
      address += address2;
    }
    // A comma is added only when both are present. City "Pune" and country "India" give "Pune,
    // India". If only one is present, it appears alone with no separator.
    if (city.length() > 0 && country.length() > 0) {
      city_country = city + ", " + country;
      address += city_country;
    } else if (city.length() > 0) {
      address += city;
    } else if (country.length() > 0) {
      address += country;
    }
    // The address li is always appended, so with no address parts an empty li is still output.
    address = "<li>" + address + "</li>";
    personalInfo += address;
    // This closes the data div and the resume_item div opened above.
    personalInfo = personalInfo + "</div></div>";
    return personalInfo;
  }

  /**
   * Items are collected first and then wrapped in the section. An empty list returns "" and the
   * whole section, heading included, is left out. Entries keep list order.
   */
  private String getWorkingExperience() {
    String workingExperience = "";
    int workingExpSize = resume.experience.size();
    if (workingExpSize != 0) {
      for (Experience experience : resume.experience) {
        workingExperience += " <li>" +
            "<div class=\"date\">"
            + experience.getFromDate() + " - " + experience.getToDate() + "</div>" +
            "   <div class=\"info\">" +
            "    <p class=\"semi-bold\">" + experience.getJobTitle() + " at " + experience.getCompany() + "</p>" +
            " <p>" + experience.getDescription() + "</p> " +
            " </div>" +
            "</li>";
      }
      workingExperience = "<div class=\"resume_item resume_work\">" +
          " <div class=\"title\">" +
          " <p class=\"bold\">Work Experience</p>" +
          "</div>" +
          "<ul>" +
          workingExperience +
          "</ul>" +
          "</div>";
    }
    return workingExperience;
  }

  /**
   * This reuses the resume_work class, so projects get the same timeline dots and lines as work
   * experience. The header reads "name at description".
   */
  private String getWorkingProjects() {
    String workingExperience = "";
    int workingExpSize = resume.projects.size();
    if (workingExpSize != 0) {
      for (Project project : resume.projects) {
        workingExperience += " <li>" +
            "<div class=\"date\">"
            + project.getFromDate() + " - " + project.getToDate() + "</div>" +
            "   <div class=\"info\">" +
            "    <p class=\"semi-bold\">" + project.getName() + " at " + project.getDescription() + "</p>" +
            " <p>" + project.getDetail() + "</p> " +
            " </div>" +
            "</li>";
      }
      workingExperience = "<div class=\"resume_item resume_work\">" +
          " <div class=\"title\">" +
          " <p class=\"bold\">Projects</p>" +
          "</div>" +
          "<ul>" +
          workingExperience +
          "</ul>" +
          "</div>";
    }
    return workingExperience;
  }

  /**
   * Education is wrapped in resume_work rather than resume_education. Both classes share the same
   * timeline rules, so it looks the same. The location follows the school name after a bare comma.
   */
  private String getEducation() {
    String education = "";
    int educationSize = resume.schools.size();
    if (educationSize != 0) {
      for (School school : resume.schools) {
        education += " <li>" +
            "<div class=\"date\">"
            + school.getFromDate() + " - " + school.getToDate() + "</div>" +
            "   <div class=\"info\">" +
            "    <p class=\"semi-bold\">" + school.getDegree() + " at " + school.getSchoolName() + "," + school.getLocation() + "</p>" +
            " <p>" + school.getDescription() + "</p> " +
            " </div>" +
            "</li>";
      }
      education = "<div class=\"resume_item resume_work\">" +
          " <div class=\"title\">" +
          " <p class=\"bold\">Education</p>" +
          "</div>" +
          "<ul>" +
          education +
          "</ul>" +
          "</div>";
    }
    return education;
  }

  /**
   * Returns "" when there are no languages. Otherwise the li items sit directly inside the
   * skills-container div.
   */
  private String knownLanguages() {
    String language = "";
    int userLanguages = resume.userLanguages.size();
    if (userLanguages != 0) {
      for (Language userLang : resume.userLanguages) {
        language += "<li>" + userLang.getUserLanguage() + "</li>";
      }
      language = "    <section>" +
          "      <div class=\"section-title\">Known Languages" +
          "</div>" +
          "      <div>" +
          "        <div class=\"skills-container\">" +
          language +
          "        </div> " +
          "      </div>" +
          "    </section>";
    }
    return language;
  }

  /**
   * Hobbies are dealt alternately into two lists that fill the two grid columns of
   * skills-container. The 1st, 3rd, 5th hobbies go to the first list and the 2nd, 4th go to the
   * second. Five hobbies split 3 and 2.
   */
  private String getHobbies() {
    String hobbies = "";
    String secondHobbies = "";
    int userHobbiesSize = resume.userHobbies.size();
    if (userHobbiesSize != 0) {
      // Counting starts at 1 so the first hobby lands in the first column.
      int count = 1;
      for (Hobbies userHobby : resume.userHobbies) {
        if (count % 2 == 0) {
          secondHobbies += "<li>" + userHobby.getUserHobbies() + "</li>";
        } else {
          hobbies += "<li>" + userHobby.getUserHobbies() + "</li>";
        }
        count++;
      }
      // The collected first-column items are concatenated inside the wrapper before the variable
      // is overwritten.
      hobbies = "<div class=\"resume_item resume_social\">" +
          "   <div class=\"title\">" +
          "   <p class=\"bold\">Hobbies</p> " +
          "</div> " +
          "<div class=\"skills-container\"><ul>" +
          hobbies +
          "</ul> <ul>" +
          secondHobbies +
          "  </ul>" +
          "</div>" +
          "</div>";
    }
    return hobbies;
  }

  /**
   * Same alternating two-column split as getHobbies. Seven skills split 4 and 3.
   */
  private String getSkill() {
    String skill = "";
    String secondSkill = "";
    int userSkillSize = resume.userSkill.size();
    if (userSkillSize != 0) {
      int count = 1;
      for (Skill skills : resume.userSkill) {
        if (count % 2 == 0) {
          secondSkill += "<li>" + skills.getUserSkill() + "</li>";
        } else {
          skill += "<li>" + skills.getUserSkill() + "</li>";
        }
        count++;
      }
      skill = "<div class=\"resume_item resume_social\">" +
          "   <div class=\"title\">" +
          "   <p class=\"bold\">Skill's</p> " +
          "</div> " +
          "<div class=\"skills-container\"><ul>" +
          skill +
          "</ul> <ul>" +
          secondSkill +
          "  </ul>" +
          "</div>" +
          "</div>";
    }
    return skill;
  }

  /**
   * Same alternating two-column split as getHobbies. An empty list returns "".
   */
  private String getLanguages() {
    String languages = "";
    String secondLanguages = "";
    int userLanguagesSize = resume.userLanguages.size();
    if (userLanguagesSize != 0) {
      int count = 1;
      for (Language language : resume.userLanguages) {
        if (count % 2 == 0) {
          secondLanguages += "<li>" + language.getUserLanguage() + "</li>";
        } else {
          languages += "<li>" + language.getUserLanguage() + "</li>";
        }
        count++;
      }
      languages = "<div class=\"resume_item resume_social\">" +
          "   <div class=\"title\">" +
          "   <p class=\"bold\">Language</p> " +
          "</div> " +
          "<div class=\"skills-container\"><ul>" +
          languages +
          "</ul> <ul>" +
          secondLanguages +
          "  </ul>" +
          "</div>" +
          "</div>";
    }
    return languages;
  }

  /**
   * Left out when isEmpty is true. Otherwise the value is concatenated into a single paragraph as
   * it is, with no encoding.
   */
  private String achievements() {
    String achievements = "";
    if (!resume.achievements.isEmpty())
      achievements =
          " <div class=\"resume_item resume_social\">" +
              "   <div class=\"title\">" +
              "   <p class=\"bold\">Achievements</p> " +
              "</div> " +
              "<div class=\"data\"><p>" + resume.achievements + "</p></div></div>";

    return achievements;
  }

  /**
   * Left out when isEmpty is true. The value is shown as plain paragraph text, not as a link.
   */
  private String getSocialLink() {
    String socialLink = "";
    if (!resume.socialLink.isEmpty())
      socialLink =
          " <div class=\"resume_item resume_social\">" +
              "   <div class=\"title\">" +
              "   <p class=\"bold\">Social Link</p> " +
              "</div> " +
              "<div class=\"data\"><p>" + resume.socialLink + "</p></div></div>";
    return socialLink;
  }

  /**
   * Left out when isEmpty is true. This is the last sidebar section, so when present it is the one
   * whose bottom border is removed.
   */
  private String getReference() {
    String reference = "";
    if (!resume.userReference.isEmpty())
      reference =
          " <div class=\"resume_item resume_social\">" +
              "   <div class=\"title\">" +
              "   <p class=\"bold\">Reference</p> " +
              "</div> " +
              "<div class=\"data\"><p>" + resume.userReference + "</p></div></div>";
    return reference;
  }

  private String Reference() {
    String reference = "";
    if (!resume.userReference.isEmpty())
      reference =
          "<section>" +
              "      <div class=\"section-title\">References" +
              "</div>" +
              "      <div>" +
              "<p>" + resume.userReference + "</p>" +
              "      </div>" +
              "    </section>";
    return reference;
  }

  /**
   * All CSS is inline. Only the Montserrat font is loaded over the network, and without it text
   * falls back to sans-serif. The universal rule sets border-box, so the right column's 25px
   * padding fits inside its 520px, leaving 470px of content. The left content padding leaves 280 -
   * 50 = 230px.
   */
  private String getStyle() {
    // For the timeline, pseudo-elements are not matched by *, so they stay content-box. Each dot
    // is 6px plus a 2px border on both sides, 10px across, starting at -25px and centred at -20px.
    // The 2px line starts at -21px and is centred at the same -20px. ul padding-left of 40px
    // leaves room for both. Because each line is 100% of its li tall but starts 14px down, the
    // last one would overrun its item. overflow: hidden on the ul clips that overrun.
    String style =
        "<Style> " +
            "@import url(\"https://fonts.googleapis.com/css?family=Montserrat:400,500,700&display=swap\");" +
            "* {" +
            "  margin: 0;" +
            "  padding: 0;" +
            "  box-sizing: border-box;" +
            "  list-style: none;" +
            "  font-family: \"Montserrat\", sans-serif;" +
            "}" +
            "body {" +
            "  background: #585c68;" +
            "  font-size: 14px;" +
            "  line-height: 22px;" +
            "  color: #555555;" +
            "}" +
            ".bold {" +
            "  font-weight: 700;" +
            "  font-size: 20px;" +
            "  text-transform: uppercase;" +
            "}" +
            ".semi-bold {" +
            "  font-weight: 500;" +
            "  font-size: 16px;" +
            "}" +
            ".resume {" +
            "  width: 800px;" +
            "  height: auto;" +
            "  display: flex;" +
            "  margin: 50px auto;" +
            "}" +
            ".resume .resume_left {" +
            "  width: 280px;" +
            "  background: #F0F2EF;" +
            "}" +
            ".resume .resume_left .resume_profile {" +
            "  width: 100%;" +
            "  height: 280px;" +
            "}" +
            ".resume .resume_left .resume_profile img {" +
            "  width: 100%;" +
            "  height: 100%;" +
            "}" +
            ".resume .resume_left .resume_content {" +
            "  padding: 0 25px;" +
            "}" +
            ".resume .title {" +
            "  margin-bottom: 20px;" +
            "}" +
            ".resume .resume_left .bold {" +
            "  color: #1c1c1c;" +
            "}" +
            ".resume .resume_left .regular {" +
            "  color: #555756;" +
            "}" +
            ".resume .resume_item {" +
            "  padding: 25px 0;" +
            "  border-bottom: 2px solid #A7A9A6;" +
            "}" +
            ".resume .resume_left .resume_item:last-child," +
            ".resume .resume_right .resume_item:last-child {" +
            "  border-bottom: 0px;" +
            "}" +
            ".resume .resume_left ul li {" +
            "  display: flex;" +
            "  margin-bottom: 10px;" +
            "  align-items: center;" +
            "}" +
            ".resume .resume_left ul li:last-child {" +
            "  margin-bottom: 0;" +
            "}" +
            ".resume .resume_left ul li .icon {" +
            "  width: 35px;" +
            "  height: 35px;" +
            "  background: #252726;" +
            "  color: #F6F7F9;" +
            "  border-radius: 50%;" +
            "  margin-right: 15px;" +
            "  font-size: 16px;" +
            "  position: relative;" +
            "}" +
            ".resume .icon i," +
            ".resume .resume_right .resume_hobby ul li i {" +
            "  position: absolute;" +
            "  top: 50%;" +
            "  left: 50%;" +
            "  transform: translate(-50%, -50%);" +
            "}" +
            ".resume .resume_left ul li .data {" +
            "  color: #555756;" +
            "}" +
            ".resume .resume_left .resume_skills ul li {" +
            "  display: flex;" +
            "  margin-bottom: 10px;" +
            "  color: #555756;" +
            "  justify-content: space-between;" +
            "  align-items: center;" +
            "}" +
            ".resume .resume_left .resume_skills ul li .skill_name {" +
            "  width: 25%;" +
            "}" +
            ".resume .resume_left .resume_skills ul li .skill_progress {" +
            "  width: 60%;" +
            "  margin: 0 5px;" +
            "  height: 5px;" +
            "  background: #A7A9A6;" +
            "  position: relative;" +
            "}" +
            ".resume .resume_left .resume_skills ul li .skill_per {" +
            "  width: 15%;" +
            "}" +
            ".resume .resume_left .resume_skills ul li .skill_progress span {" +
            "  position: absolute;" +
            "  top: 0;" +
            "  left: 0;" +
            "  height: 100%;" +
            "  background: #343635;" +
            "}" +
            ".resume .resume_left .resume_social .semi-bold {" +
            "  color: #555756;" +
            "  margin-bottom: 3px;" +
            "}" +
            ".resume .resume_right {" +
            "  width: 520px;" +
            "  background: #FCFDFF;" +
            "  padding: 25px;" +
            "}" +
            ".resume .resume_right .bold {" +
            "  color: #3C3E3D;" +
            "}" +
            ".resume .resume_right .resume_work ul," +
            ".resume .resume_right .resume_education ul {" +
            "  padding-left: 40px;" +
            "  overflow: hidden;" +
            "}" +
            ".resume .resume_right ul li {" +
            "  position: relative;" +
            "}" +
            ".resume .resume_right ul li .date {" +
            "  font-size: 16px;" +
            "  font-weight: 500;" +
            "  margin-bottom: 15px;" +
            "}" +
            ".resume .resume_right ul li .info {" +
            "  margin-bottom: 20px;" +
            "}" +
            ".resume .resume_right ul li:last-child .info {" +
            "  margin-bottom: 0;" +
            "}" +
            ".resume .resume_right .resume_work ul li:before," +
            ".resume .resume_right .resume_education ul li:before {" +
            "  content: \"\";" +
            "  position: absolute;" +
            "  top: 5px;" +
            "  left: -25px;" +
            "  width: 6px;" +
            "  height: 6px;" +
            "  border-radius: 50%;" +
            "  border: 2px solid #37383A;" +
            "}" +
            ".resume .resume_right .resume_work ul li:after," +
            ".resume .resume_right .resume_education ul li:after {" +
            "  content: \"\";" +
            "  position: absolute;" +
            "  top: 14px;" +
            "  left: -21px;" +
            "  width: 2px;" +
            "  height: 100%;" +
            "  background: #A7A9A6;" +
            "}" +
            ".resume .resume_right .resume_hobby ul {" +
            "  display: flex;" +
            "  justify-content: space-between;" +
            "}" +
            ".resume .resume_right .resume_hobby ul li {" +
            "  width: 80px;" +
            "  height: 80px;" +
            "  border: 2px solid #EDEFEC;" +
            "  border-radius: 50%;" +
            "  position: relative;" +
            "  color: #EDEFEC;" +
            "}" +
            ".resume .resume_right .resume_hobby ul li i {" +
            "  font-size: 30px;" +
            "}" +
            ".resume .resume_right .resume_hobby ul li:before {" +
            "  content: \"\";" +
            "  position: absolute;" +
            "  top: 40px;" +
            "  right: -52px;" +
            "  width: 50px;" +
            "  height: 2px;" +
            "  background: #EDEFEC;" +
            "}" +
            ".skills-container {" +
            "  display: grid;" +
            "  grid-template-columns: 1fr 1fr;" +
            "  grid-gap: 5px;" +
            "}" +
            ".skills-container ul {" +
            "   list-style-type: disc;" +
            "}" +
            ".skills-container li {" +
            "   display: list-item;" +
            "}" +
            ".hobbies-container {" +
            "  display: grid;" +
            "  grid-template-columns: 1fr 1fr 1fr;" +
            "  grid-gap: 20px;" +
            "  margin-bottom: 24px;" +
            "  padding: 25px 0;" +
            "  border-bottom: 2px solid #A7A9A6;" +
            "}" +
            ".hobbies-container ul {" +
            "   list-style-type: disc;" +
            "}" +
            ".hobbies-container li {" +
            "   display: list-item;" +
            "}" +
            ".resume .resume_right .resume_hobby ul li:last-child:before {" +
            "  display: none;" +
            "} " +
            "</style>";
    return style;
  }
}
