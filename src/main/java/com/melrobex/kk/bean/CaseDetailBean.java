/*
 * Holds the detail of one decoration case together with its designer's profile and three image
 * lists, with a plain getter and setter for every field. Nothing is derived or validated, and
 * text, list and numeric fields read as null or zero until set. Several properties are carried
 * twice, once as display text and once as a number, and the bean never checks that the pair
 * agrees.
 */
package com.melrobex.kk.bean;

import java.util.List;

public class CaseDetailBean {
    private String title;
    private String residentialArea;
    private double renovationCosts;
    /**
     * Text form of the style; decorationStyleNum below holds the numeric form, and the two are set
     * independently.
     */
    private String decorationStyle;
    private int decorationStyleNum;  //style_id
    private int decorationMethod;
    /**
     * A double, so fractional areas are kept; renovationCosts is likewise a double.
     */
    private double area;
    private int constructionPeriod;  //工期
    private String designerHeadPortrait;
    private String designerName;
    /**
     * The designer's job appears three ways: this text, designerJobNum as an int and designerJobId
     * as a long; a caller updating one must update the others itself.
     */
    private String designerJob;
    private int designerJobNum;
    /**
     * A long, wider than the int designerJobNum, so values beyond the int range fit only here.
     */
    private long designerJobId;
    /**
     * The three lists are separate; each setter stores the given list reference, so a caller
     * mutating that list after setting it changes what the getter returns.
     */
    private List<String> originalStructureList;
    private List<String> floorPlanList;
    private List<String> decorationPlanList;

    public long getDesignerJobId() {
        return designerJobId;
    }

    public void setDesignerJobId(long designerJobId) {
        this.designerJobId = designerJobId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResidentialArea() {
        return residentialArea;
    }

    public void setResidentialArea(String residentialArea) {
        this.residentialArea = residentialArea;
    }

    public double getRenovationCosts() {
        return renovationCosts;
    }

    public void setRenovationCosts(double renovationCosts) {
        this.renovationCosts = renovationCosts;
    }

    public String getDecorationStyle() {
        return decorationStyle;
    }

    public void setDecorationStyle(String decorationStyle) {
        this.decorationStyle = decorationStyle;
    }

    public int getDecorationStyleNum() {
        return decorationStyleNum;
    }

    public void setDecorationStyleNum(int decorationStyleNum) {
        this.decorationStyleNum = decorationStyleNum;
    }

    public int getDecorationMethod() {
        return decorationMethod;
    }

    public void setDecorationMethod(int decorationMethod) {
        this.decorationMethod = decorationMethod;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public int getConstructionPeriod() {
        return constructionPeriod;
    }

    public void setConstructionPeriod(int constructionPeriod) {
        this.constructionPeriod = constructionPeriod;
    }

    public String getDesignerHeadPortrait() {
        return designerHeadPortrait;
    }

    public void setDesignerHeadPortrait(String designerHeadPortrait) {
        this.designerHeadPortrait = designerHeadPortrait;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public String getDesignerJob() {
        return designerJob;
    }

    public void setDesignerJob(String designerJob) {
        this.designerJob = designerJob;
    }

    public int getDesignerJobNum() {
        return designerJobNum;
    }

    public void setDesignerJobNum(int designerJobNum) {
        this.designerJobNum = designerJobNum;
    }

    public List<String> getOriginalStructureList() {
        return originalStructureList;
    }

    public void setOriginalStructureList(List<String> originalStructureList) {
        this.originalStructureList = originalStructureList;
    }

    public List<String> getFloorPlanList() {
        return floorPlanList;
    }

    public void setFloorPlanList(List<String> floorPlanList) {
        this.floorPlanList = floorPlanList;
    }

    public List<String> getDecorationPlanList() {
        return decorationPlanList;
    }

    public void setDecorationPlanList(List<String> decorationPlanList) {
        this.decorationPlanList = decorationPlanList;
    }
}
