package com.melrobex.kk.bean.job;

/**
 * A worker looking for a job, as the job lists show them.
 */
public class FindWorkBean {
    private String avatar;
    private String userName;
    private int certificationStatus;
    private int workYear;
    private int sex;
    private int age;
    private String introduction;
    private String jobStr;
    private String jobContent;
    private String districtName;
    private String cityName;
    private int minSalary;
    private int maxSalary;
    private String id;

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public int getWorkYear() {
        return workYear;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getJobStr() {
        return jobStr;
    }

    public String getJobContent() {
        return jobContent;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getCityName() {
        return cityName;
    }

    public int getMinSalary() {
        return minSalary;
    }

    public int getMaxSalary() {
        return maxSalary;
    }

    public String getId() {
        return id;
    }
}
