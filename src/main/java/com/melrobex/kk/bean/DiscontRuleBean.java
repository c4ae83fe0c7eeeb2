package com.melrobex.kk.bean;

/**
 * The discount that a number of chosen projects earns: the total, the saving and the discount in tenths.
 */
public class DiscontRuleBean {
    private int projectNumber;
    private double total;
    private double save;
    private double discont;

    public int getProjectNumber() {
        return projectNumber;
    }

    public void setProjectNumber(int projectNumber) {
        this.projectNumber = projectNumber;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getSave() {
        return save;
    }

    public void setSave(double save) {
        this.save = save;
    }

    public double getDiscont() {
        return discont;
    }

    public void setDiscont(double discont) {
        this.discont = discont;
    }
}
