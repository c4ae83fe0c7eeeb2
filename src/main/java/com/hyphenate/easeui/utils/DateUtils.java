/*
 * Turns epoch-millisecond timestamps into display strings. timeText compares the timestamp with
 * local midnight today and with January 1 of this year. From that it picks a pattern: the full
 * date for earlier years, a time-of-day label plus HH:mm for today or yesterday, a weekday plus
 * label for the day before, and month-day otherwise. The other methods each format with one fixed
 * pattern in the default time zone.
 */
package com.hyphenate.easeui.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * 主要是获取时间差的相关逻辑
     */
    public static String timeText(long timesamp) {
        long diff = 0l;
        String timesamp_text = null;
        // One formatter is reused throughout, so both the parses and the final format depend on
        // whichever pattern was applied last.
        SimpleDateFormat formatter = new SimpleDateFormat();

        /**
         * 正常标准时间获取
         */
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1. The yyyy-MM-dd parse also accepts a
        // single-digit month and day.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        Date today = null;
        Date this_year = null;
        try {
            formatter.applyPattern("yyyy-MM-dd");
            // Parsing only the date gives local midnight today, which every diff below is measured
            // from.
            today = formatter.parse(year + "-" + month + "-" + day);
            formatter.applyPattern("yyyy");
            // Parsing the bare year gives midnight on January 1 of this year.
            this_year = formatter.parse("" + year);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        /**
         * 时间转换
         */
        if(this_year.getTime() > timesamp){
            // Timestamps from before this year get the full date including the year.
            formatter.applyPattern("yyyy年MM月dd日 HH:mm");
            timesamp_text = formatter.format(timesamp);
            return timesamp_text;
        }
        // A positive diff means today. For example, 10:00 today gives 36,000,000 ms, which is
        // above 21,600,000 and within 43,200,000, so the second label is chosen.
        diff = timesamp - today.getTime();

        if (diff > 0) {
            //是当天时间
            if(diff <= 21600000L){
                formatter.applyPattern("凌晨HH:mm");
            }else if(diff <= 43200000L){
                formatter.applyPattern("早上HH:mm");
            }else if(diff <= 52200000L){
                formatter.applyPattern("中午HH:mm");
            }else if(diff <= 64800000L){
                formatter.applyPattern("下午HH:mm");
            }else if(diff <= 82800000L){
                formatter.applyPattern("晚上HH:mm");
            }else if(diff <= 86400000L){
                formatter.applyPattern("深夜HH:mm");
            }
        } else if (diff > -86400000L) {
            //是否是昨天的时间
            diff = Math.abs(diff);
            // Here diff counts backwards from midnight. For example, 20:00 yesterday gives
            // 14,400,000, which is above 3,600,000 and within 21,600,000, so the second yesterday
            // label is chosen.
            if(diff <= 3600000L){
                formatter.applyPattern("昨天深夜HH:mm");
            }else if(diff <= 21600000L){
                formatter.applyPattern("昨天晚上HH:mm");
            }else if(diff <= 34200000L){
                formatter.applyPattern("昨天下午HH:mm");
            }else if(diff <= 43200000L){
                formatter.applyPattern("昨天中午HH:mm");
            }else if(diff <= 64800000L){
                formatter.applyPattern("昨天早上HH:mm");
            }else if(diff <= 86400000L){
                formatter.applyPattern("昨天凌晨HH:mm");
            }
        } else if (diff > -172800000L) {
            //是否是前天的时间
            diff = Math.abs(diff);
            // This covers one to two days before midnight. Each bound is the matching yesterday
            // bound plus 86,400,000, and E adds the weekday name.
            if(diff <= 90000000L){
                formatter.applyPattern("E 深夜HH:mm");
            }else if(diff <= 108000000L){
                formatter.applyPattern("E 晚上HH:mm");
            }else if(diff <= 120600000L){
                formatter.applyPattern("E 下午HH:mm");
            }else if(diff <= 129600000L){
                formatter.applyPattern("E 中午HH:mm");
            }else if(diff <= 151200000L){
                formatter.applyPattern("E 早上HH:mm");
            }else if(diff <= 172800000L){
                formatter.applyPattern("E 凌晨HH:mm");
            }
        }else{
            // Earlier dates within the current year drop the year.
            formatter.applyPattern("MM月dd日 HH:mm");
        }

        // This works because DateFormat.format accepts a Number and treats it as epoch
        // milliseconds.
        timesamp_text = formatter.format(timesamp);
        return timesamp_text;
    }

    /**
     * Each helper builds its own formatter, so the helpers share no state with each other or with
     * timeText.
     */
    public static String getTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日   HH:mm");
        return sdf.format(date);
    }
    public static String getDateTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(date);
    }

    public static String getDateAndTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    public static String getDateAndHourMinutes(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }
}
