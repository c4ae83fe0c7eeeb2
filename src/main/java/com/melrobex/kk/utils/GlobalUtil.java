package com.melrobex.kk.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide state shared by screens: the user's invite code and sign-up flags, the job filters
 * chosen, and the banner images' width-to-height ratios.
 */
public class GlobalUtil {
    public static String invitationCode = "";
    public static int isNewRegister;
    public static boolean isNeedGetCoinPresentState;
    public static boolean isShowCoinPresentDialog;
    public static boolean isNeesRefresh;
    public static long goldCount;

    public static int workYear = -2;
    public static int jobSelectSalaryKey = -1;
    public static int recruitSelectSalaryKey = -1;
    public static List<Integer> workSelectJobKeyList = new ArrayList<>();
    public static List<Integer> recruitSelectJobKeyList = new ArrayList<>();
    public static List<String> jobsBeanIdList = new ArrayList<>();

    public static double recommendBannerImageScale = 0.4;
    public static double serviceSecondBannerImageScale = 0.4;
    public static double hotActivityBannerImageScale = 0.4;
}
