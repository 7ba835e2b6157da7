/*
 * Holds the personal details of a resume as thirteen strings and moves them through a Parcel.
 * writeToParcel and the Parcel constructor use the same field order, which the CREATOR relies on
 * to rebuild an equal object. The remaining methods are plain getters and setters.
 */
package com.evvalia.resumebuilder.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public class BasicInfo implements Parcelable {

    /**
     * Every field starts as an empty string, so a new object has no null fields until a setter
     * passes one.
     */
    private String firstName = "";
    private String lastName = "";
    private String jobTitle = "";
    private String maritalStatus = "";
    private String dateOfBirth = "";
    private String knownLanguages = "";
    private String addressLine1 = "";
    private String addressLine2 = "";
    private String phone = "";
    private String city = "";
    private String country = "";
    private String email = "";
    private String aboutYourSelf = "";

    /**
     * Leaves every field at its empty default.
     */
    public BasicInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding, removing or reordering a field
     * means changing both, or values land in the wrong fields.
     */
    protected BasicInfo(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        jobTitle = in.readString();
        maritalStatus = in.readString();
        dateOfBirth = in.readString();
        knownLanguages = in.readString();
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        phone = in.readString();
        city = in.readString();
        country = in.readString();
        email = in.readString();
        aboutYourSelf = in.readString();
    }

    /**
     * Rebuilds a BasicInfo through the Parcel constructor when one is read from a Parcel.
     */
    public static final Creator<BasicInfo> CREATOR = new Creator<BasicInfo>() {
        @Override
        public BasicInfo createFromParcel(Parcel in) {
            return new BasicInfo(in);
        }

        @Override
        public BasicInfo[] newArray(int size) {
            return new BasicInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the read order of the Parcel constructor; flags is not used.
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(jobTitle);
        dest.writeString(maritalStatus);
        dest.writeString(dateOfBirth);
        dest.writeString(knownLanguages);
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(phone);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(email);
        dest.writeString(aboutYourSelf);
    }

    /**
     * Plain accessors; the setters store what they are given, null included.
     */
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getKnownLanguages() {
        return knownLanguages;
    }

    public void setKnownLanguages(String knownLanguages) {
        this.knownLanguages = knownLanguages;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAboutYourSelf() {
        return aboutYourSelf;
    }

    public void setAboutYourSelf(String aboutYourSelf) {
        this.aboutYourSelf = aboutYourSelf;
    }
}
