package com.tencent.odk.player.client.statistics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One day's send statistics of the player reports, kept in the preferences file of its name
 * ({prefix}{yyyyMMdd}). Counts: plays reported while connected or not, realtime and batch uploads,
 * and reports lost (refused by the store, too long, refused by the server); plus what the store
 * looked like at the next start (date, local count, whether the database was rebuilt).
 */
public class DailyStatStore {

    public static final String VV_CON = "vv_con_count";
    public static final String VV_DISCON = "vv_discon_count";
    public static final String REALTIME_UPLOAD = "realtime_upload_count";
    public static final String BATCH_UPLOAD = "batch_upload_count";
    public static final String VV_REJECT = "vv_reject_count";
    public static final String VV_LOST_BY_DB = "vv_lost_by_db_count";
    public static final String VV_LOST_BY_SERVER = "vv_lost_by_server_count";
    public static final String DB_REBUILD = "db_rebuild";
    public static final String NEXT_INIT_DATE = "next_init_date";
    public static final String NEXT_INIT_LOCAL_COUNT = "next_init_local_count";

    public final String name;
    public final String opDate;
    public final SharedPreferences prefs;

    public DailyStatStore(Context context, String name, String currentDate) {
        this.name = name;
        // Store names end in their day (yyyyMMdd).
        this.opDate = name.length() >= 8 ? name.substring(name.length() - 8) : currentDate;
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getName() {
        return name;
    }

    public String getOpDate() {
        return opDate;
    }

    public final void add(String key, int count) {
        prefs.edit().putInt(key, prefs.getInt(key, 0) + count).apply();
    }

    public void addVvConCount(int count) {
        add(VV_CON, count);
    }

    public void addVvDisconCount(int count) {
        add(VV_DISCON, count);
    }

    /**
     * Reports sent at once.
     */
    public void addSendOkCount(int count) {
        add(REALTIME_UPLOAD, count);
    }

    /**
     * Reports that first failed and went later with a stored batch.
     */
    public void addSendFailCount(int count) {
        add(BATCH_UPLOAD, count);
    }

    public void addRejectByDbCount(int count) {
        add(VV_REJECT, count);
    }

    public void addRejectByLengthCount(int count) {
        add(VV_LOST_BY_DB, count);
    }

    public void addRejectByServerCount(int count) {
        add(VV_LOST_BY_SERVER, count);
    }

    public int getVvConCount() {
        return prefs.getInt(VV_CON, 0);
    }

    public int getVvDisconCount() {
        return prefs.getInt(VV_DISCON, 0);
    }

    public int getRealtimeUploadCount() {
        return prefs.getInt(REALTIME_UPLOAD, 0);
    }

    public int getBatchUploadCount() {
        return prefs.getInt(BATCH_UPLOAD, 0);
    }

    public int getVvRejectCount() {
        return prefs.getInt(VV_REJECT, 0);
    }

    public int getVvLostByDbCount() {
        return prefs.getInt(VV_LOST_BY_DB, 0);
    }

    public int getVvLostByServerCount() {
        return prefs.getInt(VV_LOST_BY_SERVER, 0);
    }

    /**
     * Plays of the day neither uploaded nor lost, so still held on the device.
     */
    public int getLocalCount() {
        int left = getVvConCount() + getVvDisconCount() - getRealtimeUploadCount() - getBatchUploadCount()
                - getVvRejectCount() - getVvLostByDbCount() - getVvLostByServerCount();
        return Math.max(0, left);
    }

    public int getDbRebuild() {
        return prefs.getInt(DB_REBUILD, 0);
    }

    public String getNextInitDate() {
        return prefs.getString(NEXT_INIT_DATE, "");
    }

    public int getNextInitLocalCount() {
        return prefs.getInt(NEXT_INIT_LOCAL_COUNT, 0);
    }

    public void updateNextInit(String date, int localCount, boolean newCreated) {
        prefs.edit()
                .putString(NEXT_INIT_DATE, date)
                .putInt(NEXT_INIT_LOCAL_COUNT, localCount)
                .putInt(DB_REBUILD, newCreated ? 1 : 0)
                .apply();
    }
}
