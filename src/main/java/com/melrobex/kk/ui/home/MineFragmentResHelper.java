/*
 * Supplies the fixed menu entries of a personal screen as a list of MineChildBean items, each
 * pairing a label string with a mipmap icon.
 */
package com.melrobex.kk.ui.home;

import com.melrobex.kk.R;
import com.melrobex.kk.bean.MineChildBean;

import java.util.ArrayList;
import java.util.List;

public class MineFragmentResHelper {

    /**
     * Each call builds a new list of five entries, so a caller can change it without affecting
     * later calls. The order of the add calls, not of construction, sets positions 0 to 4, with
     * the settings entry last.
     */
    public static List<MineChildBean> getPersonalData() {
        List<MineChildBean> childBeans = new ArrayList<>();

        MineChildBean favoriteBean = new MineChildBean();
        favoriteBean.setName("我的收藏");
        favoriteBean.setImgRes(R.mipmap.ic_wd_1);

        MineChildBean examBean = new MineChildBean();
        examBean.setName("我的考试");
        examBean.setImgRes(R.mipmap.ic_wd_2);

        MineChildBean learnBean = new MineChildBean();
        learnBean.setName("我的学习");
        learnBean.setImgRes(R.mipmap.ic_wd_3);

        MineChildBean clockInbean = new MineChildBean();
        clockInbean.setName("我的打卡");
        clockInbean.setImgRes(R.mipmap.ic_wd_4);

        MineChildBean settingbean = new MineChildBean();
        settingbean.setName("设置");
        settingbean.setImgRes(R.mipmap.ic_wd_5);

        childBeans.add(favoriteBean);
        childBeans.add(examBean);
        childBeans.add(learnBean);
        childBeans.add(clockInbean);
        childBeans.add(settingbean);
        return childBeans;
    }

}
