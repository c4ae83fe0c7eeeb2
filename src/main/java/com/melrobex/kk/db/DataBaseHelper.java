/*
 * Defines a single SQLite database that holds a cached ad table and several search-history tables,
 * and builds or migrates it through numbered schema versions. Callers get one shared helper from
 * getInstance, and SQLiteOpenHelper then calls onCreate for a new database file or onUpgrade for
 * an older one. onCreate builds the ad table and then replays every upgrade step from version 1.
 * That way, new installs and upgraded installs end with the same set of tables.
 */
package com.melrobex.kk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.yanzhenjie.nohttp.Logger;

/**
 * 与数据库相关的帮助器
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    /**
     * 数据库名字
     */
    private static final String DB_NAME = "ad_sql.db";
    /**
     * 数据库版本
     */
    private static final int DATABASE_VERSION = 5;


    /**
     * Created lazily on the first getInstance call and reused for the rest of the process.
     */
    private static DataBaseHelper instance;

    private DataBaseHelper(Context context) {
        super(context, DB_NAME, null, DATABASE_VERSION);
    }

    /**
     * Wraps the application context rather than the caller's context, so the cached helper does
     * not hold on to an Activity.
     */
    public static DataBaseHelper getInstance(Context context) {
        if (instance == null)
            instance = new DataBaseHelper(context.getApplicationContext());
        return instance;
    }

    public static final String TABLE_NAME = "ad";

    /**
     * 图片路径
     */
    public static final String AD_PATH = "path";
    /**
     * 图片名称
     */
    public static final String AD_NAME = "name";
    /**
     * 链接类型
     */
    public static final String AD_LINKTYPE = "adlinktype";
    /**
     * 链接URL
     */
    public static final String AD_LINKURL = "linkurl";
    /**
     * android跳转原生页面的链接
     */
    public static final String AD_LINKANDROID = "linkAndroid";
    /**
     * 开始时间
     */
    public static final String AD_START_TIME = "startTime";
    /**
     * 结束时间
     */
    public static final String AD_END_TIME = "endTime";
    /**
     * 广告时长
     */
    public static final String AD_LONG = "adLong";

    /**
     * 广告ID
     */
    public static final String AD_ID = "id";

    /**
     * Version 1 schema. Rows are keyed by the text id, so inserting a second row with the same id
     * conflicts with the primary key.
     */
    private static final String AD_TABLE_CREATE =
            "CREATE TABLE " + TABLE_NAME + " ("
                    + AD_PATH + " TEXT, "
                    + AD_NAME + " TEXT, "
                    + AD_LINKTYPE + " INTEGER, "
                    + AD_LINKURL + " TEXT, "
                    + AD_LINKANDROID + " TEXT, "
                    + AD_START_TIME + " INTEGER, "
                    + AD_END_TIME + " INTEGER, "
                    + AD_LONG + " INTEGER, "
                    + AD_ID + " TEXT PRIMARY KEY);";


    public static final String SEARCH_PRODUCT_HISTORY_TABLE_NAME = "searchProductHistory";
    /**
     * Every history table has the same shape: an autoincrement id, the searched text, and a
     * createtime that defaults to local time at insert when no value is given.
     */
    private static final String CREATE_PRODUCT_HISTORY_SEARCH = "create table " + SEARCH_PRODUCT_HISTORY_TABLE_NAME
            + "(id integer primary key autoincrement, content text,createtime timestamp default (datetime('now', 'localtime')))";
    public static final String PRODUCT_SEATCH_HISTORY_CONTENT = "content";
    public static final String PRODUCT_SEATCH_HISTORY_CREATETIME = "createtime";
    public static final String PRODUCT_SEATCH_HISTORY_ID = "id";


    public static final String SEARCH_INFORMATION_HISTORY_TABLE_NAME = "searchInformationHistory";
    private static final String CREATE_INFORMATION_HISTORY_SEARCH = "create table " + SEARCH_INFORMATION_HISTORY_TABLE_NAME
            + "(id integer primary key autoincrement, content text,createtime timestamp default (datetime('now', 'localtime')))";
    public static final String INFORMATION_SEATCH_HISTORY_CONTENT = "content";
    public static final String INFORMATION_SEATCH_HISTORY_CREATETIME = "createtime";
    public static final String INFORMATION_SEATCH_HISTORY_ID = "id";


    public static final String SEARCH_CIRCLE_HISTORY_TABLE_NAME = "searchCircleHistory";
    private static final String CREATE_CIRCLE_HISTORY_SEARCH = "create table " + SEARCH_CIRCLE_HISTORY_TABLE_NAME
            + "(id integer primary key autoincrement, content text,createtime timestamp default (datetime('now', 'localtime')))";
    public static final String CIRCLE_SEATCH_HISTORY_CONTENT = "content";
    public static final String CIRCLE_SEATCH_HISTORY_CREATETIME = "createtime";
    public static final String CIRCLE_SEATCH_HISTORY_ID = "id";


    public static final String SEARCH_RECRUIT_AND_WORK_HISTORY_TABLE_NAME = "searchRecruitAndWorkHistory";
    private static final String CREATE_RECRUIT_AND_WORK_HISTORY_SEARCH = "create table " + SEARCH_RECRUIT_AND_WORK_HISTORY_TABLE_NAME
            + "(id integer primary key autoincrement, content text,createtime timestamp default (datetime('now', 'localtime')))";
    public static final String RECRUIT_AND_WORK_SEATCH_HISTORY_CONTENT = "content";
    public static final String RECRUIT_AND_WORK_SEATCH_HISTORY_CREATETIME = "createtime";
    public static final String RECRUIT_AND_WORK_SEATCH_HISTORY_ID = "id";


    public static final String SEARCH_COMMON_HISTORY_TABLE_NAME = "searchCommonHistory";
    /**
     * Adds a type column to the common history shape, so one table can hold several kinds of
     * history, told apart by type.
     */
    private static final String CREATE_COMMON_HISTORY_SEARCH = "create table " + SEARCH_COMMON_HISTORY_TABLE_NAME
            + "(id integer primary key autoincrement, content text,type text,createtime timestamp default (datetime('now', 'localtime')))";
    public static final String COMMON_SEARCH_HISTORY_CONTENT = "content";
    public static final String COMMON_SEARCH_HISTORY_CREATETIME = "createtime";
    public static final String COMMON_SEARCH_HISTORY_TYPE = "type";
    public static final String COMMON_SEARCH_HISTORY_ID = "id";

    @Override
    public void onCreate(SQLiteDatabase db) {
        Logger.d("db oncreate---");
        db.execSQL(AD_TABLE_CREATE);
        // Passing 1 as the old version makes onUpgrade run steps 2 through 5 in turn, so a new
        // database gets all history tables. The ad table is created only here because it belongs
        // to version 1.
        onUpgrade(db, 1, DATABASE_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.d("db onupgrade---");
        // Increments first because each case applies the changes that version introduced. For
        // example, an upgrade from 3 to 5 runs case 4 and then case 5, that is upgradeToVersion03
        // followed by upgradeToVersion04.
        oldVersion++;
        while (oldVersion <= newVersion) {
            // Case numbers are one higher than the method suffixes. Versions with no matching case
            // do nothing and the loop moves on.
            switch (oldVersion) {
                case 2:
                    upgradeToVersion01(db);
                    break;
                case 3:
                    upgradeToVersion02(db);
                    break;
                case 4:
                    upgradeToVersion03(db);
                    break;
                case 5:
                    upgradeToVersion04(db);
            }
            oldVersion++;
        }
    }

    /**
     * Schema version 2 adds the product and information history tables.
     */
    private void upgradeToVersion01(SQLiteDatabase db) {
        db.execSQL(CREATE_PRODUCT_HISTORY_SEARCH);
        db.execSQL(CREATE_INFORMATION_HISTORY_SEARCH);
    }

    /**
     * Schema version 3 adds the circle history table.
     */
    private void upgradeToVersion02(SQLiteDatabase db) {
        db.execSQL(CREATE_CIRCLE_HISTORY_SEARCH);
    }

    /**
     * Schema version 4 adds the recruit-and-work history table.
     */
    private void upgradeToVersion03(SQLiteDatabase db) {
        db.execSQL(CREATE_RECRUIT_AND_WORK_HISTORY_SEARCH);
    }

    /**
     * Schema version 5 adds the typed common history table.
     */
    private void upgradeToVersion04(SQLiteDatabase db) {
        db.execSQL(CREATE_COMMON_HISTORY_SEARCH);
    }
}
