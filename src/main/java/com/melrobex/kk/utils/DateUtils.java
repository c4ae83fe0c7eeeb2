/*
 * Turns a millisecond timestamp into a Chinese display string relative to the device's current
 * time. timeText compares the timestamp's calendar fields with the current ones, from year down to
 * day of month. It then picks one of five shapes: a day-period label with HH:mm, yesterday, a
 * weekday name, a month-day date or a full date. The helpers each build a new SimpleDateFormat
 * from their pattern, so no formatter instance is shared between calls.
 */
package com.melrobex.kk.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {


    /**
     * 把时间戳转换成显示用的文字
     * 今天      显示  时间段 + " " + HH:mm
     * 昨天      显示  昨天 HH:mm
     * 同月同周内 2 - 6 天前（非周日）  显示  周几 + HH:mm
     * 当年其他时间  显示  M月d日 时间段HH:mm
     * 不在当年  显示  yyyy年M月d日 时间段HH:mm
     * 时间段：0-5点 凌晨，6-11点 早上，12点 中午，13-17点 下午，18点以后 晚上
     * @param timestamp 毫秒时间戳
     * @return 格式化后的文字
     */
    public static String timeText(long timestamp) {
        //当前时间
        Calendar currentCa = Calendar.getInstance();//当前时间
        //获取要测试的时间
        Calendar testCa = Calendar.getInstance();
        // Both calendars use the default time zone and locale, so today, yesterday and the week
        // all follow the device's settings.
        testCa.setTimeInMillis(timestamp);

        //判断时间点的时间段
        int hour = testCa.get(Calendar.HOUR_OF_DAY);
        String time = "";
        // The branches cover every HOUR_OF_DAY value from 0 to 23, so the empty starting value of
        // time never reaches the patterns.
        if (hour >= 0 && hour < 6) {
            time = "凌晨";
        } else if (hour >= 6 && hour < 12) {
            time = "早上";
        } else if (hour == 12) {
            time = "中午";
        } else if (hour > 12 && hour < 18) {
            time = "下午";
        } else if (hour >= 18) {
            time = "晚上";
        }
        // The Chinese labels are not ASCII letters, so SimpleDateFormat copies them literally; for
        // 14:05 on 3 March the first pattern gives "3月3日 下午14:05".
        String format = "M月d日 " + time + "HH:mm";
        String format2 = "yyyy年M月d日 " + time + "HH:mm";

        boolean isSameYear = (currentCa.get(Calendar.YEAR) == testCa.get(Calendar.YEAR));
        //当年的
        if(isSameYear) {
            //再判断月份
            boolean isSameMonth = currentCa.get(Calendar.MONTH) == testCa.get(Calendar.MONTH);
            if(isSameMonth){
                //再判断天
                int currentD = currentCa.get(Calendar.DAY_OF_MONTH);
                int testD = testCa.get(Calendar.DAY_OF_MONTH);
                // A future time later in the same month gives a negative difference and falls to
                // the default case.
                int dayDiff = currentD - testD;//获取相差天数
                switch (dayDiff){
                    case 0://今天
                        return time + " " + getHourAndMin(timestamp);
                    case 1://昨天
                        return "昨天 " + getHourAndMin(timestamp);
                    case 2:case 3:case 4:case 5:case 6:
                        //判断是否跨周
                        //获取当前周数
                        int currentW = currentCa.get(Calendar.WEEK_OF_MONTH);
                        int testW = testCa.get(Calendar.WEEK_OF_MONTH);
                        // WEEK_OF_MONTH depends on the locale's first day of the week, so whether
                        // two dates count as the same week follows the device setting.
                        boolean isZhou = (currentW == testW);
                        if(isZhou){//不跨周
                            //判断时星期日
                            boolean isSunDay = (testCa.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
                            if(!isSunDay){
                                // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so subtracting
                                // 1 indexes dayNames; no space is added, giving for example
                                // "周三14:05" for a Wednesday.
                                return dayNames[testCa.get(Calendar.DAY_OF_WEEK) - 1] + getHourAndMin(timestamp);
                            }else {//周日
                                return getTime(timestamp, format);
                            }
                        }else {//跨周 显示日期加时间
                            return getTime(timestamp, format);
                        }
                    default:
                        return getTime(timestamp, format);
                }
            }else {//不在同一个月 显示日期加时间
                return getTime(timestamp, format);
            }
        }else {//不在同一年
            return getYearTime(timestamp, format2);
        }
    }


    static String [] dayNames= {"周日","周一","周二","周三","周四","周五","周六"};


    //几点钟
    public static String getHourAndMin(long time) {
        //时间是这样的 09:00
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String currentHour = format.format(new Date(time));
        return currentHour;
    }

    //时间返回类型 显示日期加时间
    public static String getTime(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String currentTime = sdf.format(new Date(time));
        return currentTime;
    }

    //年月日
    public static String getYearTime(long time, String format2) {
        SimpleDateFormat sdf = new SimpleDateFormat(format2);
        String currentTime = sdf.format(new Date(time));
        return currentTime;
    }
}
