/*
 * Carries a pending bundle order between pages as one Serializable object: buyer details, order
 * number, expiry, deposit amounts and a list of chosen packages. Both this class and its nested
 * package type implement Serializable, because serialising the outer object walks into every list
 * element. No logic runs here; fields are read back as set.
 */
package com.melrobex.kk.bean;

import java.util.List;
import java.io.Serializable;

/**
 * A bundled-service order awaiting its deposit, as its order page hands it on: the buyer, the
 * packages and the deposit (tailPayMoney, from tailOriginalMoney) due before expireDate.
 */
public class PackBean implements Serializable {
    private String nickName;
    private String tel;
    private String address;
    /**
     * Money is held as double, so amounts are binary approximations; round or format them before
     * display or comparison.
     */
    private double tailPayMoney;
    private double tailOriginalMoney;
    /**
     * The list object itself must also be serialisable, for example an ArrayList, or writing this
     * object fails.
     */
    private List<PackageRuleDTOSBean> packageRuleDTOS;
    /**
     * Held as a string; this class does not parse it or compare it with the current time.
     */
    private String expireDate;
    private String orderNumber;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getTailPayMoney() {
        return tailPayMoney;
    }

    public void setTailPayMoney(double tailPayMoney) {
        this.tailPayMoney = tailPayMoney;
    }

    public double getTailOriginalMoney() {
        return tailOriginalMoney;
    }

    public void setTailOriginalMoney(double tailOriginalMoney) {
        this.tailOriginalMoney = tailOriginalMoney;
    }

    public List<PackageRuleDTOSBean> getPackageRuleDTOS() {
        return packageRuleDTOS;
    }

    public void setPackageRuleDTOS(List<PackageRuleDTOSBean> packageRuleDTOS) {
        this.packageRuleDTOS = packageRuleDTOS;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Must stay Serializable, because a non-serialisable element in packageRuleDTOS would make
     * serialising the enclosing PackBean throw NotSerializableException.
     */
    public static class PackageRuleDTOSBean implements Serializable {
        private double price;
        private String packageName;
        private String projectName;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }
    }
}
