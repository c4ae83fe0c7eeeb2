/*
 * Holds a group's display fields with plain accessors and no checks. A group never filled in reads
 * null for its strings and 0 for memberNum and type.
 */
package com.melrobex.kk.bean;

/**
 * A chat group: its name, avatar, member count and kind (1 all staff, 2 a department, 3 other).
 */
public class GroupBean {
    private String groupName;
    private String groupUrl;
    /**
     * A stored count, not derived from any member list in this class.
     */
    private int memberNum;
    private int type;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupUrl() {
        return groupUrl;
    }

    public void setGroupUrl(String groupUrl) {
        this.groupUrl = groupUrl;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
