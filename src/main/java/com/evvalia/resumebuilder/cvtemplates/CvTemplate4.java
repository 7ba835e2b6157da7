/*
 * Builds one self-contained HTML page for a resume from a Resume object and the stored profile
 * picture, laid out as a dark left sidebar and a light right column. getContent is the only public
 * entry point. It joins the embedded CSS from getStyle, the profile image block, the sidebar
 * sections and the main sections, each made by a private helper. Most helpers return an empty
 * string when their data is empty, so those sections drop out instead of leaving a bare heading.
 * The page is stored in the content field and returned, and every call rebuilds it from the
 * current state of the resume.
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

import java.util.Iterator;

/**
 * Reads the resume and the shared preferences again on each getContent call, so edits made to the
 * same Resume object between calls show up in the next page.
 */
public class CvTemplate4 {
    /**
     * Only used in the constructor, to create the SharedPrefs instance.
     */
    Context context;
    Resume resume;
    /**
     * Holds the page from the most recent getContent call; it stays null until the first call and
     * is overwritten on each later call.
     */
    String content;
    /**
     * Source of the base64 profile picture that getProfileImage reads.
     */
    SharedPrefs prefs;

    public CvTemplate4(Context context, Resume resume) {
        this.context = context;
        this.resume = resume;
        // Only the preferences object is created here; the picture is read later in
        // getProfileImage, so a picture saved after construction still appears on the next
        // getContent call.
        prefs =new SharedPrefs(context);
    }

    public String getContent(){

        // Sidebar order is picture, personal info, languages, skills, hobbies, achievements,
        // social link, reference; the right column has the name and job title header, then about,
        // work experience, education and projects. The full name appears twice, in the page title
        // and in the header. The style block comes after the reset stylesheet link, so under CSS
        // cascade rules its rules win over reset rules of equal specificity.
        content = "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                " <meta charset=\"UTF-8\">" +
                "  <title>"+resume.basicInfo.getFirstName()+" "+resume.basicInfo.getLastName()+"'s Resume</title>" +
                "  <link href=\"https://fonts.googleapis.com/css?family=Source+Sans+Pro:300,400,600\" rel=\"stylesheet\">" +
                "  <link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/meyer-reset/2.0/reset.min.css\">" +
                getStyle() +
                "</head>" +
                "<body>" +
                "<div class=\"resume\">" +
                "<div class=\"resume_left\">" +
                getProfileImage()+
                "<div class=\"resume_content\">" +

                personalInfo()+
                knownLanguages()+
                skillHighlights()+
                hobbies()+
                achievements()+
                getSocialLink()+
                Reference()+
                "</div>" +
                "</div>" +
                "  <div class=\"resume_right\">" +
                "<div class=\"title_name\"><p >"+resume.basicInfo.getFirstName()+" "+resume.basicInfo.getLastName()+"</p> <br><p class=\"bold\">"+resume.basicInfo.getJobTitle()+"</p></div>" +
                getAboutYourSelf()+
                getWorkingExperience()+
                getEducation()+
                getWorkingProjects()+
                " </div>" +
                "</div>" +
                "</body>" +
                "</html>";
        // The same string is kept in the content field and returned to the caller.
        return content;
    }

    /**
     * Returns an empty string when the about text is empty, which removes the whole About block;
     * getAboutYourSelf must not return null, or isEmpty throws NullPointerException.
     */
    private String getAboutYourSelf(){
        String about="";
        if (!resume.basicInfo.getAboutYourSelf().isEmpty()){
            // The text goes through TextUtils.htmlEncode, so markup characters display literally;
            // for example "R&D <lead>" becomes "R&amp;D &lt;lead&gt;". The heading sits in a
            // title_name div, which the stylesheet gives a 40px uppercase style.
            about=" <div class=\"resume_item resume_info\">\n" +
                    "        <div class=\"title_name\">\n" +
                    "           <p class=\"bold\">About</p>\n" +
                    "         </div>\n" +
                    "<p>"+TextUtils.htmlEncode(resume.basicInfo.getAboutYourSelf())+"</p> "+
                    "</div>";
        }
        return about;
    }
    // Profile image block built from the stored base64 picture
    private String getProfileImage(){
        String image;
        String createImage =null;
        String profilePic64Bit = prefs.getProfilePic64Bit();
        // Only null is checked here; when no picture is stored the method returns an empty string
        // and the sidebar starts directly with its content block.
        if(profilePic64Bit!=null){
            // The data URI always declares image/png, whatever format the stored bytes hold.
            image = "<img src='data:image/png;base64,"+profilePic64Bit+"' alt=\"Avatar\"  />";
            createImage=" <div class=\"resume_profile\">" +image+
                    "</div>";
        }else
            createImage="";

        return createImage;
    }

    /**
     * Shows the social link text as one white paragraph in the sidebar, and returns an empty
     * string when resume.socialLink is empty.
     */
    private String getSocialLink(){
        String link = "";
        if (!resume.socialLink.isEmpty()){
            link= "<div class=\"resume_item resume_social\">" +
                    "<div class=\"title\">" +
                    "<p class=\"bold\">Social Link</p>" +
                    "</div>" +
                    "<div class=\"data\"><p style=\"color:white;\">"+resume.socialLink+"</p></div>" +
                    "</div>";
        }
        return link;
    }

    // Personal Information method
    private String personalInfo(){

        // Each contact field becomes one list item only when its text has length greater than
        // zero. Every getter used in this method must return a non-null string, because length()
        // is called on each one.
        String dob="";
        if(resume.basicInfo.getDateOfBirth().length()>0){
            dob="<li>DOB: "+resume.basicInfo.getDateOfBirth()+"</li>";
        }

        String email="";
        if (resume.basicInfo.getEmail().length()>0){
            email="<li>Email: "+resume.basicInfo.getEmail()+"</li>";
        }

        String phone="";
        if(resume.basicInfo.getPhone().length()>0){
            phone="<li>Phone: "+resume.basicInfo.getPhone()+"</li>";
        }

        String address1="";
        if (resume.basicInfo.getAddressLine1().length()>0){
            address1 = "<li>Address 1: "+resume.basicInfo.getAddressLine1()+"</li>";
        }

        String address2="";
        if (resume.basicInfo.getAddressLine2().length()>0){
            address2 = "<li>Address 2: "+resume.basicInfo.getAddressLine2()+"</li>";
        }

        // The variables are built in a different order from the one they are joined in below: the
        // output lists DOB, email, phone, marital status, address 1, address 2, then location.
        String maritalStatus="";
        if (resume.basicInfo.getMaritalStatus().length()>0){
            maritalStatus = "<li>MaritalStatus: "+resume.basicInfo.getMaritalStatus()+"</li>";
        }

        // Location picks one of four forms. A city "Pune" with country "India" gives
        // "<li>Pune,India</li>"; a city alone gives "<li>City:Pune</li>"; a country alone gives
        // "<li>Country : India</li>"; with neither field set, no item is added.
        String locations;
        if (resume.basicInfo.getCity().length()>0){
            locations = "<li>City:"+resume.basicInfo.getCity()+"</li>";
            if (resume.basicInfo.getCountry().length()>0){
                locations = "<li>"+resume.basicInfo.getCity()+","+resume.basicInfo.getCountry()+"</li>";
            }
        }else {
            if (resume.basicInfo.getCountry().length()>0) {
                locations = "<li>Country : "+resume.basicInfo.getCountry()+"</li>";
            }else
                locations="";
        }
        // The heading and the list wrapper are always emitted, so the Personal Info section
        // appears even when every field is empty.
        return  "<div class=\"resume_item resume_info\">" +
                "         <div class=\"title\">" +
                "           <p class=\"bold\">Personal Info</p>" +
                "         </div>" +
                "  <ul>"+
                dob+
                email+
               phone+
                maritalStatus+
                address1+
                address2+
                locations+
                " </ul>" +
                "</div>";

    }

    /**
     * Builds the Work Experience section in the right column, with one list item per entry in
     * collection order, and returns an empty string when the list is empty.
     */
    private String getWorkingExperience(){
        String experience="";
        int occurance = resume.experience.size();
        if (occurance!=0){
            String items="";
            for (Experience data : resume.experience){
                 // Each entry shows "from - to" as the date line, then "title at company", then
                 // the description. For example, fromDate "2019", toDate "2021", job title "Dev"
                 // and company "Studio" give "2019 - 2021" over "Dev at Studio".
                 items = items+"<li>" +
                        "<div class=\"date\">"+data.getFromDate()+" - "+data.getToDate()+"</div>" +
                        " <div class=\"info\">" +
                        "<p class=\"semi-bold\">"+data.getJobTitle()+" at "+data.getCompany()+"</p>" +
                        " <p>"+data.getDescription()+"</p>" +
                        "</div>" +
                        "</li>";
            }

            // The resume_work class ties this list to the right column rules in getStyle, which
            // indent the ul by 40px.
            experience="<div class=\"resume_item resume_work\">" +
                    "<div class=\"title\">" +
                    "<p class=\"bold\">Work Experience</p>" +
                    "</div>" +
                    "<ul>"+
                    items+
                    "</ul>" +
                    "</div>";
        }
        return experience;
    }


    /**
     * Uses the same resume_work class as experience, so projects get identical indentation and
     * spacing. Each item's heading reads "name (detail)"; an empty project list removes the
     * section.
     */
    private String getWorkingProjects(){
        String projects ="";
        int occurance = resume.projects.size();
        if (occurance!=0){
            String items="";
            for (Project data : resume.projects){
                items = items+"<li>" +
                        "<div class=\"date\">"+data.getFromDate()+" - "+data.getToDate()+"</div>" +
                        " <div class=\"info\">" +
                        "<p class=\"semi-bold\">"+data.getName()+" ("+data.getDetail()+")</p>" +
                        " <p>"+data.getDescription()+"</p>" +
                        "</div>" +
                        "</li>";
            }

            projects="<div class=\"resume_item resume_work\">" +
                    "<div class=\"title\">" +
                    "<p class=\"bold\">Projects</p>" +
                    "</div>" +
                    "<ul>"+
                    items+
                    "</ul>" +
                    "</div>";
        }
        return projects;
    }

    /**
     * Each school becomes "degree (school name, location)" under its date range; items follow
     * collection order, and an empty list returns an empty string.
     */
    private String getEducation(){
        String edu="";
        int occurance = resume.schools.size();
        if (occurance!=0){
            String items="";
            for (School data : resume.schools){
                items = items+"<li>" +
                        "<div class=\"date\">"+data.getFromDate()+" - "+data.getToDate()+"</div>" +
                        " <div class=\"info\">" +
                        "<p class=\"semi-bold\">"+data.getDegree()+" ("+data.getSchoolName()+", "+data.getLocation()+")</p>" +
                        " <p>"+data.getDescription()+"</p>" +
                        "</div>" +
                        "</li>";
            }

            edu="<div class=\"resume_item resume_work\">" +
                    "<div class=\"title\">" +
                    "<p class=\"bold\">Education</p>" +
                    "</div>" +
                    "<ul>"+
                    items+
                    "</ul>" +
                    "</div>";
        }
        return edu;
    }


    /**
     * Sidebar list of language names, one item per entry; the section is left out entirely when
     * there are no languages.
     */
    private String knownLanguages(){
        String languages="";
        int occurance= resume.userLanguages.size();
        if (occurance!=0){
            String items="";
            // Uses a raw Iterator with a cast, so every element in userLanguages must be a
            // Language, or a ClassCastException is thrown here.
            Iterator iterator = resume.userLanguages.iterator();
            while (iterator.hasNext()){
                items=items+"<li>"+((Language) iterator.next()).getUserLanguage()+"</li>";
            }

            // The resume_social and skills-container classes place the list in a single-column
            // grid with white text, matching the skills and hobbies blocks.
            languages="<div class=\"resume_item resume_social\">" +
                    "<div class=\"title\">" +
                    "<p class=\"bold\">Languages</p>" +
                    "</div>" +
                    "<div class=\"skills-container\">" +
                    "<ul>"+
                    items+
                    "</div>" +
                    "</div>";
        }
        return languages;
    }

    /**
     * Sidebar skills list; it returns an empty string when userSkill is empty.
     */
    private String skillHighlights(){
        String skills = "";
        int occurance =resume.userSkill.size();
        if (occurance != 0){
           String firstSet="",secondSet="";
           int i =0;
            // i counts the items to choose a branch by parity; both branches append to firstSet,
            // so skills come out in collection order.
            for(Skill data : resume.userSkill){
                if (i%2==0){
                    firstSet=firstSet+"<li>"+data.getUserSkill()+"</li>";
                }else{
                    firstSet=firstSet+"<li>"+data.getUserSkill()+"</li>";
                }
                i++;
            }

            // The .bold rule in the stylesheet uppercases this heading when it is displayed.
            skills = "<div class=\"resume_item resume_social\">" +
                    "<div class=\"title\">" +
                    "<p class=\"bold\">skill's</p>" +
                    "</div>" +
                    "<div class=\"skills-container\">" +
                    "<ul>"+
                    firstSet+
                    secondSet+ "</div>" +
                    "</div>";
        }
        return skills;
    }

    /**
     * Same layout as the languages block. Each element of userHobbies is cast to Hobbies, so any
     * other element type throws ClassCastException.
     */
    private String hobbies(){
        String getHobbies ="";
        int occurance = resume.userHobbies.size();
        if (occurance!=0){
            String items="";
            Iterator iterator = resume.userHobbies.iterator();
            while (iterator.hasNext()){
                items=items+"<li>"+((Hobbies) iterator.next()).getUserHobbies()+"</li>";
            }
            getHobbies =  "<div class=\"resume_item resume_social\">" +
                    "<div class=\"title\">" +
                    "<p class=\"bold\">Hobbies</p>" +
                    "</div>" +
                    "<div class=\"skills-container\">"+
                    "<ul>"+items+
                    "</div>"+
                    "</div>";
        }
        return getHobbies;
    }

    /**
     * Puts the whole achievements value into one white paragraph, using its string form from
     * concatenation. An empty value removes the block.
     */
    private String achievements(){
        String achieve="";
        if (!resume.achievements.isEmpty()){
            achieve = "<div class=\"resume_item resume_social\">" +
                    "<div class=\"title\">" +
                    "<p class=\"bold\">Achievments</p>" +
                    "</div>" +
                    "<div class=\"data\"><p style=\"color:white;\">"+resume.achievements +"</p></div>"+
                    "</div>";
        }
        return achieve;
    }

    /**
     * Works like achievements: the reference value is placed as one white paragraph in the sidebar
     * and skipped when empty.
     */
    private String Reference(){
        String ref ="";
        if (!resume.userReference.isEmpty()){
            ref="<div class=\"resume_item resume_social\">" +
                    "<div class=\"title\">" +
                    " <p class=\"bold\">Reference</p>" +
                    "</div>" +
                    "<div class=\"data\"><p style=\"color:white;\">"+resume.userReference +"</p></div>" +
                    "   </div>";

        }
        return ref;
    }


    /**
     * Returns the embedded stylesheet as one string. The 280px sidebar plus the 520px right column
     * fill exactly the 800px width of the flex .resume container. The profile picture box takes
     * 90% of the sidebar width with a 10% left margin and a fixed 200px height, and the image is
     * stretched to fill it.
     */
    private String getStyle(){
        // HTML tag names are case-insensitive, so the opening "<Style>" pairs with the closing
        // "</style>". The Montserrat import brings in the font that the universal rule sets on
        // every element, with sans-serif as the fallback.
        String style ="<Style>"+
                "@import url(\"https://fonts.googleapis.com/css?family=Montserrat:400,500,700&display=swap\");" +
                "* {" +
                "  margin: 0;" +
                "  padding: 0;" +
                "  box-sizing: border-box;" +
                "  list-style: none;" +
                "  font-family: \"Montserrat\", sans-serif;" +
                "}" +
                "body {" +
                "  background: #EBEBEB;" +
                "  font-size: 14px;" +
                "  line-height: 22px;" +
                "  color: #555555;" +
                "}" +
                ".title .resume_item {" +
                "  padding: 25px 0;" +
                "}" +
                ".bold {" +
                "  font-weight: 600;" +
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
                "  background: #2F2F2F;" +
                "}" +
                ".resume .resume_left .resume_profile {" +
                "  width: 90%;" +
                "  margin-top : 10%;" +
                "  margin-left : 10%;" +
                "  height: 200px;" +
                "}" +
                ".resume .resume_left .resume_profile img {" +
                "  width: 100%;" +
                "  height: 100%;" +
                "}" +
                "" +
                ".resume .resume_left .resume_content {" +
                "  padding: 0 25px;" +
                "  margin-top: 10px;" +
                "}" +
                ".resume .title {" +
                "  margin-bottom: 20px;" +
                "}" +
                ".title_name {" +
                "margin-top : 5%;" +
                "margin-bottom: 10px;" +
                "font-weight: 600;" +
                "font-size: 40px;" +
                "text-transform: uppercase;" +
                "}" +
                ".resume .resume_left .bold {" +
                "  color: #ffffff;" +
                "}" +
                ".resume .resume_left .semi-bold {" +
                "  font-weight: 500;" +
                "  font-size: 16px;" +
                "}" +
                ".resume .resume_left .regular {" +
                "  color: #555756;" +
                "}" +
                ".resume .resume_item {" +
                "  padding: 25px 0;" +
                "}" +
                ".resume .resume_left .resume_item:last-child,.resume .resume_right .resume_item:last-child {" +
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
                "  color: #ffffff;" +
                "  border-radius: 50%;" +
                "  margin-right: 15px;" +
                "  font-size: 16px;" +
                "  position: relative;" +
                "}" +
                ".resume .icon i,.resume .resume_right .resume_hobby ul li i {" +
                "  position: absolute;" +
                "  top: 50%;" +
                "  left: 50%;" +
                "  transform: translate(-50%, -50%);" +
                "}" +
                ".resume .resume_left ul li .data {" +
                "  color: #ffffff;" +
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
                ".resume .resume_left ul li {" +
                "   color: #ffffff;" +
                "}" +
                ".resume .resume_right {" +
                "  width: 520px;" +
                "  background: #FCFDFF;" +
                "  padding: 25px;" +
                "}" +
                ".resume .resume_right .bold {" +
                "  color: #3C3E3D;" +
                "}" +

                ".resume .resume_right .resume_work ul,.resume .resume_right .resume_education ul {" +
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
                ".resume .resume_right .resume_work ul li:before,.resume .resume_right .resume_education ul li:before {" +
                "  content: \"\";" +
                "  position: absolute;" +
                "  top: 5px;" +
                "  left: -25px;" +
                "  width: 6px;" +
                "  height: 6px;" +
                "}" +
                ".resume .resume_right .resume_work ul li:after,.resume .resume_right .resume_education ul li:after {" +
                "  content: \"\";" +
                "  position: absolute;" +
                "  top: 14px;" +
                "  left: 21px;" +
                "  width: 2px;" +
                "}" +

                ".resume .resume_right .resume_hobby ul {" +
                "  display: flex;" +
                "  justify-content: space-between;" +
                "}" +
                ".resume .resume_right .resume_hobby ul li {" +
                "  width: 80px;" +
                "  height: 80px;" +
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
                "  grid-template-columns: 1fr;" +
                "  grid-gap: 5px;" +
                "}" +
                ".skills-container ul {" +
                "  list-style-type: disc;" +
                "  color: #ffffff;" +
                "}" +
                ".skills-container li {" +
                "  display: list-item;" +
                "}" +
                ".hobbies-container {" +
                "  display: grid;" +
                "  grid-template-columns: 1fr 1fr 1fr;" +
                "  grid-gap: 20px;" +
                "  margin-bottom: 24px;" +
                "  padding: 25px 0;" +
                "}" +
                ".hobbies-container ul {" +
                "  list-style-type: disc;" +
                "}" +
                ".hobbies-container li {" +
                "  display: list-item;" +
                "}" +
                ".resume .resume_right .resume_hobby ul li:last-child:before {" +
                "  display: none;" +
                "}" +
                "</style>";
        // Rules such as skills-container set a one-column grid with a 5px gap for the sidebar
        // lists, and the resume_hobby and hobbies-container rules style classes that are not used
        // in this page's markup.
        return style;
    }

}
