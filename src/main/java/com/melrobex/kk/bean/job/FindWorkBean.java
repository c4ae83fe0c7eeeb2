/*
 * Holds one job seeker's profile as plain private fields, each with a getter and setter; nothing
 * is validated or derived, so every value reads back exactly as it was set, and unset numbers read
 * as 0.
 */
package com.melrobex.kk.bean.job;

/**
 * A worker looking for a job, as the job lists show them.
 */
public class FindWorkBean {
    private String avatar;
    private String userName;
    /**
     * An int code whose values are not interpreted in this class; the readers of the bean decide
     * what each code means.
     */
    private int certificationStatus;
    private int workYear;
    /**
     * Also an int code; like age and workYear it defaults to 0, which cannot be told apart from a
     * real zero.
     */
    private int sex;
    private int age;
    private String introduction;
    /**
     * jobStr and jobContent are separate strings; neither is built from the other.
     */
    private String jobStr;
    private String jobContent;
    /**
     * Place names are kept as text rather than as ids.
     */
    private String districtName;
    private String cityName;
    /**
     * The two salary ends are set independently, so nothing keeps minSalary at or below maxSalary;
     * for example, setting min to 8000 and max to 5000 leaves min above max.
     */
    private int minSalary;
    private int maxSalary;
    private String id;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public int getWorkYear() {
        return workYear;
    }

    public void setWorkYear(int workYear) {
        this.workYear = workYear;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getJobStr() {
        return jobStr;
    }

    public void setJobStr(String jobStr) {
        this.jobStr = jobStr;
    }

    public String getJobContent() {
        return jobContent;
    }

    public void setJobContent(String jobContent) {
        this.jobContent = jobContent;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getMinSalary() {
        return minSalary;
    }

    public void setMinSalary(int minSalary) {
        this.minSalary = minSalary;
    }

    public int getMaxSalary() {
        return maxSalary;
    }

    public void setMaxSalary(int maxSalary) {
        this.maxSalary = maxSalary;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
