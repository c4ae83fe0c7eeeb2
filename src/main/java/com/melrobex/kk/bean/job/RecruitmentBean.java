/*
 * Holds one recruitment listing and turns some of its raw codes into display text. updateTime is
 * stored raw but read back as formatted date text, jobContent is filled on demand from job, and
 * the work-year label is built from workYear on each call. The other getters and setters are
 * plain, so a set followed by a get returns the same value everywhere except updateTime and, for
 * known job codes, jobContent.
 */
package com.melrobex.kk.bean.job;

import android.text.TextUtils;

import com.hyphenate.easeui.utils.DateUtils;

public class RecruitmentBean {
    
    private String id;
    private String updateTime;
    private String content;
    private int job;
    private int minSalary;
    private int maxSalary;
    private String jobStr;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String userName;
    /**
     * Typed Object, so whatever value is assigned is kept as is and callers must check its type
     * before using it.
     */
    private Object tel;
    private String avatar;
    private int status;
    /**
     * These status fields are ints, not booleans; the bean returns them unchanged and gives no
     * meaning to any particular value.
     */
    private int isBuy;
    private int isCollection;
    private int hasShopAuth;
    private int hasAuth;
    /**
     * The getter returns this same array, so edits to its elements change the bean.
     */
    private String[] tagList;
    
    private String activeTime;
    
    private String shopName;

    private int workYear;
    
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    
    public String getUpdateTime() {
        // A null or empty value yields a single space rather than null. Otherwise the text must be
        // a whole number, because Long.valueOf throws NumberFormatException on anything else, such
        // as "12:30". The parsed long is passed to DateUtils.getDateAndHourMinutes, so this getter
        // never returns the raw stored string.
        return updateTime != null && !TextUtils.isEmpty(updateTime) ?
                DateUtils.getDateAndHourMinutes(Long.valueOf(updateTime)) : " ";
    }
    
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    
    public String getContent() {
        return content;
    }
    
    public void setContent(String content) {
        this.content = content;
    }
    
    public int getJob() {
        return job;
    }
    
    public void setJob(int job) {
        this.job = job;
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
    
    public String getProvinceName() {
        return provinceName;
    }
    
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
    
    public String getCityName() {
        return cityName;
    }
    
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
    
    public String getDistrictName() {
        return districtName;
    }
    
    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
    
    public String getUserName() {
        return userName;
    }
    
    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    public Object getTel() {
        return tel;
    }
    
    public void setTel(Object tel) {
        this.tel = tel;
    }
    
    public String getAvatar() {
        return avatar;
    }
    
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    
    public int getStatus() {
        return status;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    
    public int getIsBuy() {
        return isBuy;
    }
    
    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }
    
    public int getIsCollection() {
        return isCollection;
    }
    
    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }
    
    public String getActiveTime() {
        return activeTime;
    }
    
    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }
    
    public int getHasShopAuth() {
        return hasShopAuth;
    }
    
    public void setHasShopAuth(int hasShopAuth) {
        this.hasShopAuth = hasShopAuth;
    }
    
    public int getHasAuth() {
        return hasAuth;
    }
    
    public void setHasAuth(int hasAuth) {
        this.hasAuth = hasAuth;
    }
    
    public String getJobStr() {
        return jobStr;
    }
    
    public void setJobStr(String jobStr) {
        this.jobStr = jobStr;
    }
    
    public String[] getTagList() {
        return tagList;
    }
    
    public void setTagList(String[] tagList) {
        this.tagList = tagList;
    }
    
    public String getShopName() {
        return shopName;
    }
    
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
    
    public int getWorkYear() {
        return workYear;
    }
    
    public void setWorkYear(int workYear) {
        this.workYear = workYear;
    }
    
    /**
     * Shared by getJobContent and setJobContent; calling the getter overwrites it whenever job is
     * a known code, so the setter's value survives only for other codes.
     */
    private String jobContent;
    
    // Maps the job code to its display text; unknown codes keep the previous value
    public String getJobContent() {
        // Codes 0 through 15 each overwrite jobContent, even a value set earlier through
        // setJobContent; for example, job 3 returns the case 3 label whatever was set before. A
        // code such as 16 or -1 matches no case, so the result is the last stored value, or null
        // if nothing was ever stored.
        switch (job) {
            case 0:
                jobContent = "不限";
                break;
            case 1:
                jobContent = "厨师/厨师长/后厨/行政总厨/学徒/助理";
                break;
            case 2:
                jobContent = "餐厅服务员/送餐员/预定员";
                break;
            case 3:
                jobContent = "店长/大堂经理/领班/迎宾员/助理";
                break;
            case 4:
                jobContent = "墩子/打荷/砧板/切菜工/配菜工";
                break;
            case 5:
                jobContent = "尾灶/后厨打杂/传菜员";
                break;
            case 6:
                jobContent = "洗碗工/杂工";
                break;
            case 7:
                jobContent = "柜台收银员/前台";
                break;
            case 8:
                jobContent = "西餐厨师/日本菜/泰国菜/越南菜等";
                break;
            case 9:
                jobContent = "火锅炒料师傅/炒料工";
                break;
            case 10:
                jobContent = "鱼类菜品厨师/各类海鲜菜师傅/水案";
                break;
            case 11:
                jobContent = "熬粥师傅/酱类师傅";
                break;
            case 12:
                jobContent = "面类厨师/米粉厨师/米线师傅/凉皮";
                break;
            case 13:
                jobContent = "烧烤师傅/烤肉/烤鱼/炒小龙虾师傅";
                break;
            case 14:
                jobContent = "面点师/甜点师/咖啡师/茶艺师";
                break;
            case 15:
                jobContent = "卤菜师傅/凉菜师傅";
                break;
        }
        return jobContent;
    }
    
    public void setJobContent(String jobContent) {
        this.jobContent = jobContent;
    }
    
    public String getWorkYearMsg() {
        // Starts empty, so any workYear other than -1 and 1 to 5, including the unset default 0,
        // returns an empty string rather than null.
        String workYearMsg = "";
        // -1 is handled apart from the switch and gives the no-limit label; 1 to 5 map to year
        // ranges, so workYear 3 gives the 3-5 years label.
        if (workYear != -1) {
            switch (workYear) {
                case 1:
                    workYearMsg = "一年以内";
                    break;
                case 2:
                    workYearMsg = "1-3年";
                    break;
                case 3:
                    workYearMsg = "3-5年";
                    break;
                case 4:
                    workYearMsg = "5-8年";
                    break;
                case 5:
                    workYearMsg = "8年以上";
                    break;
            }
            
        } else {
            workYearMsg = "不限";
        }
        return workYearMsg;
    }
}
