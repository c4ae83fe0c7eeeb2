/*
 * Wraps the app's SQLite database, reached through DataBaseHelper, behind a lazily created shared
 * instance. The ad methods store and read rows of the ad table; the rest keep per-feature search
 * histories (product, information, circle, recruit-and-work, and a common table split by type),
 * each with an update that replaces a keyword's row, a newest-first query up to a limit, and a
 * delete. Every instance method is synchronized on the instance, and the history methods swallow
 * exceptions.
 */
package com.melrobex.kk.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melrobex.kk.KKApplication;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DBManager {

    private DataBaseHelper mDataBaseHelper;

    private static DBManager dbManager;

    private DBManager() {
        mDataBaseHelper = DataBaseHelper.getInstance(KKApplication.getContext());
    }

    /**
     * Creates the DBManager on the first call and returns that same object on later calls, so
     * callers share one helper and one lock for the synchronized methods.
     */
    public static DBManager getInstance() {
        if (dbManager == null) {
            dbManager = new DBManager();
        }
        return dbManager;
    }

    /**
     * Inserts one ad row, then updates every row with this id if getAd finds one.
     * SQLiteDatabase.insert returns -1 on a constraint conflict instead of throwing, so if id is
     * unique, a second call with id "7" and a new path still leaves that row holding the new path.
     */
    public synchronized void insert(String id, String adLong, String name, String path, int adType, String linkUrl,String linkAndroid) {
        SQLiteDatabase db = mDataBaseHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("adLong", adLong);
        values.put("name", name);
        values.put("path", path);
        // adType is stored under the column adlinktype, and getAd reads it back under the map key
        // linkType.
        values.put("adlinktype", adType);
        values.put("linkurl", linkUrl);
        values.put("linkAndroid",linkAndroid);
        if (db.isOpen()) {
            db.insert("ad", null, values);
        }
        // getAd locks this same object, which is already held here, so the reentrant call
        // proceeds; its map is empty only when no row has this id or the database reported closed.
        Map<String, Object> adMap = getAd(id);
        if (adMap.size() > 0) {
            db.update("ad", values, "id = ?", new String[]{id});
        }
    }

    /**
     * Returns only the keys name and path; each row overwrites them, so with rows A, B and C read
     * in that order the map holds C's values, and an empty table or closed database gives an empty
     * map.
     */
    public synchronized Map<String, String> getAdList() {
        SQLiteDatabase db = mDataBaseHelper.getReadableDatabase();

        Map<String, String> values = new HashMap<String, String>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from ad", null);

            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String startTime = cursor.getString(cursor.getColumnIndex("startTime"));
                String endTime = cursor.getString(cursor.getColumnIndex("endTime"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                Logger.d("id:" + id + " name:" + name);
                values.put("name", name);
                values.put("path", path);
            }
            cursor.close();
        }
        return values;
    }

    /**
     * Copies the columns of rows matching id into a map keyed name, path, linkType, longTime,
     * linkUrl and linkAndroid. If several rows match, the last one read wins; no match gives an
     * empty map, which insert uses as its existence test.
     */
    public synchronized Map<String, Object> getAd(String id) {
        SQLiteDatabase db = mDataBaseHelper.getReadableDatabase();

        Map<String, Object> values = new HashMap<>();
        if (db.isOpen()) {
            Cursor cursor = db.query("ad", null, "id=?", new String[]{id}, null, null, null);
            while (cursor.moveToNext()) {
                String startTime = cursor.getString(cursor.getColumnIndex("startTime"));
                String endTime = cursor.getString(cursor.getColumnIndex("endTime"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String path = cursor.getString(cursor.getColumnIndex("path"));
                int adType = cursor.getInt(cursor.getColumnIndex("adlinktype"));
                // insert writes adLong as a String, but it is read here with getInt, relying on
                // SQLite converting numeric text: a stored "5" reads as 5.
                int adLong = cursor.getInt(cursor.getColumnIndex("adLong"));
                String linkUrl = cursor.getString(cursor.getColumnIndex("linkurl"));
                String linkAndroid = cursor.getString(cursor.getColumnIndex("linkAndroid"));
                Logger.d("query name:" + name);
                values.put("name", name);
                values.put("path", path);
                values.put("linkType", adType);
                values.put("longTime",adLong);
                values.put("linkUrl", linkUrl);
                values.put("linkAndroid",linkAndroid);
            }
            cursor.close();
        }
        return values;
    }

    /**
     * 查询产品搜索历史
     */
    public synchronized List<String> queryLimitProductSearchHistory(String limit) {
        // Starts empty, so a closed database or an exception yields either an empty list or the
        // rows added before the failure.
        List<String> result = new ArrayList<>();
        try {
            SQLiteDatabase db = mDataBaseHelper.getReadableDatabase();
            if (db.isOpen()) {
                // The limit string is bound to the ? after LIMIT, so "10" returns at most the ten
                // rows with the latest createtime, newest first.
                addContents(db.rawQuery("select * from searchProductHistory order by createtime desc limit ?", new String[]{limit}), result);
            }
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * 更新产品搜索历史
     */
    public synchronized void updateProductSearchHistory(String keyword) {
        // Exceptions, such as the IllegalArgumentException Android raises for a null keyword bound
        // to ?, are caught and dropped, so callers get no signal when the history was not updated.
        try {
            SQLiteDatabase db = mDataBaseHelper.getWritableDatabase();
            if (db.isOpen()) {
                // Deleting every row with this content before inserting leaves exactly one row per
                // keyword: searching "sofa" twice keeps only the row inserted last.
                db.delete("searchProductHistory", "content=?", new String[]{keyword});
                ContentValues values = new ContentValues();
                values.put("content", keyword);
                db.insert("searchProductHistory", null, values);
                db.close();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 删除所有产品搜索历史
     */
    public synchronized void deleteProductSearchHistory() {
        try {
            SQLiteDatabase db = mDataBaseHelper.getWritableDatabase();
            if (db.isOpen()) {
                // Clears every product history row; unlike deleteCommonSearchHistory, no type
                // filter applies.
                db.execSQL("delete from searchProductHistory");
                db.close();
            }
        } catch (Exception e) {

        }
    }


    /**
     * 查询资讯搜索历史
     */
    public synchronized List<String> queryLimitInforamtionSearchHistory(String limit) {
        List<String> result = new ArrayList<>();
        try {
            SQLiteDatabase db = mDataBaseHelper.getReadableDatabase();
            if (db.isOpen()) {
                // Same ordering and limit binding as the product query, against
                // searchInformationHistory; a limit of "3" gives the three newest.
                addContents(db.rawQuery("select * from searchInformationHistory order by createtime desc limit ?", new String[]{limit}), result);
            }
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * 更新资讯搜索历史
     */
    public synchronized void updateInformationSearchHistory(String keyword) {
        // Same delete-then-insert and silent exception handling as the product update, on
        // searchInformationHistory.
        try {
            SQLiteDatabase db = mDataBaseHelper.getWritableDatabase();
            if (db.isOpen()) {
                db.delete("searchInformationHistory", "content=?", new String[]{keyword});
                ContentValues values = new ContentValues();
                values.put("content", keyword);
                db.insert("searchInformationHistory", null, values);
                db.close();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 删除所有资讯搜索历史
     */
    public synchronized void deleteInformationSearchHistory() {
        try {
            SQLiteDatabase db = mDataBaseHelper.getWritableDatabase();
            if (db.isOpen()) {
                db.execSQL("delete from searchInformationHistory");
                db.close();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 查询装修圈搜索历史
     */
    public synchronized List<String> queryLimitCircleSearchHistory(String limit) {
        List<String> result = new ArrayList<>();
        try {
            SQLiteDatabase db = mDataBaseHelper.getReadableDatabase();
            if (db.isOpen()) {
                // Queries searchCircleHistory with the same newest-first ordering and bound limit.
                addContents(db.rawQuery("select * from searchCircleHistory order by createtime desc limit ?", new String[]{limit}), result);
            }
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * 更新装修圈搜索历史
     */
    public synchronized void updateCircleSearchHistory(String keyword) {
        try {
            SQLiteDatabase db = mDataBaseHelper.getWritableDatabase();
            if (db.isOpen()) {
                // Drops any circle row with this keyword first, so the circle history holds it
                // once.
                db.delete("searchCircleHistory", "content=?", new String[]{keyword});
                ContentValues values = new ContentValues();
                values.put("content", keyword);
                db.insert("searchCircleHistory", null, values);
                db.close();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 删除通用搜索历史
     *
     * @param type
     */
    public synchronized void deleteCommonSearchHistory(String type) {
        try {
            SQLiteDatabase db = mDataBaseHelper.getWritableDatabase();
            if (db.isOpen()) {
                // Deletes only rows whose type matches, so other types' histories in the shared
                // searchCommonHistory table stay.
                db.delete("searchCommonHistory", "type=?", new String[]{type});
                db.close();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 查询通用搜索历史
     */
    public synchronized List<String> queryLimitCommonSearchHistory(String type,String limit) {
        List<String> result = new ArrayList<>();
        try {
            SQLiteDatabase db = mDataBaseHelper.getReadableDatabase();
            if (db.isOpen()) {
                // Binds type first and limit second, matching the order of the two ? marks; with
                // type "a" and limit "5", it returns up to five of the newest contents stored
                // under "a".
                addContents(db.rawQuery("select * from searchCommonHistory where type=? order by createtime desc limit ?", new String[]{type, limit}), result);
            }
            return result;
        } catch (Exception e) {
            return result;
        }
    }


    /**
     * 更新通用搜索历史
     */
    public synchronized void updateCommonSearchHistory(String type,String keyword) {
        try {
            SQLiteDatabase db = mDataBaseHelper.getWritableDatabase();
            if (db.isOpen()) {
                // Matches on both content and type, so the same keyword saved under two types
                // stays as two rows, and only this type's row is replaced.
                db.delete("searchCommonHistory", "content=? and type=?", new String[]{keyword,type});
                ContentValues values = new ContentValues();
                values.put("content", keyword);
                values.put("type",type);
                db.insert("searchCommonHistory", null, values);
                db.close();
            }
        } catch (Exception e) {

        }
    }


    /**
     * 删除所有装修圈搜索历史
     */
    public synchronized void deleteCircleSearchHistory() {
        try {
            SQLiteDatabase db = mDataBaseHelper.getWritableDatabase();
            if (db.isOpen()) {
                db.execSQL("delete from searchCircleHistory");
                db.close();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 查询招聘和找活搜索历史
     */
    public synchronized List<String> queryLimitRecruitAndWorkSearchHistory(String limit) {
        List<String> result = new ArrayList<>();
        try {
            SQLiteDatabase db = mDataBaseHelper.getReadableDatabase();
            if (db.isOpen()) {
                // Newest-first recruit-and-work history, capped by the bound limit string.
                addContents(db.rawQuery("select * from searchRecruitAndWorkHistory order by createtime desc limit ?", new String[]{limit}), result);
            }
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * 更新招聘和找活搜索历史
     */
    public synchronized void updateRecruitAndWorkSearchHistory(String keyword) {
        try {
            SQLiteDatabase db = mDataBaseHelper.getWritableDatabase();
            if (db.isOpen()) {
                // Same one-row-per-keyword replacement as the other history tables.
                db.delete("searchRecruitAndWorkHistory", "content=?", new String[]{keyword});
                ContentValues values = new ContentValues();
                values.put("content", keyword);
                db.insert("searchRecruitAndWorkHistory", null, values);
                db.close();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 删除所有招聘和找活搜索历史
     */
    public synchronized void deleteRecruitAndWorkSearchHistory() {
        try {
            SQLiteDatabase db = mDataBaseHelper.getWritableDatabase();
            if (db.isOpen()) {
                db.execSQL("delete from searchRecruitAndWorkHistory");
                db.close();
            }
        } catch (Exception e) {

        }
    }

    /** Adds each row's "content" to result, then closes the cursor, also when reading fails. */
    private static void addContents(Cursor cursor, List<String> result) {
        try {
            while (cursor.moveToNext()) {
                // Without a content column, getColumnIndex gives -1 and getString fails; the
                // finally still closes the cursor, and the caller's catch returns the partial
                // list.
                result.add(cursor.getString(cursor.getColumnIndex("content")));
            }
        } finally {
            cursor.close();
        }
    }
}
