/*
 * Stores configuration rows in SQLite, one table per user named uid_ plus the uid, such as uid_42,
 * each with an autoincrement _id and text key and value. queryConfigModel loads the current user's
 * whole table into a model, queryValue fetches one key from it, and insertOrUpdate writes a
 * model's entries into the table for that model's uid. Each of these opens the database, does its
 * work and closes it in finally, and all three are synchronized on the helper so these open–close
 * sequences never overlap. The file name depends on test mode, and deleteAllDatabases removes both
 * possible files.
 */
package app.config.local;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.tencent.ilivesdk.liveconfigservice.impl.ConfigModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigDbHelper extends SQLiteOpenHelper {
    /**
     * Fixed once, when the class loads, from ConfigUtils.isTestMode; a later change of mode does
     * not switch files.
     */
    public static final String dbName = (ConfigUtils.isTestMode() ? "live_sdk_config_test.db" : "live_sdk_config.db");

    public ConfigDbHelper(Context context) {
        super(context, dbName, null, 1);
    }

    /**
     * Deletes both file names whatever the current mode, and does nothing while
     * ConfigServiceHolder.appContext is null, such as after ConfigCenter.release.
     */
    public static void deleteAllDatabases() {
        if (ConfigServiceHolder.appContext != null) {
            ConfigServiceHolder.appContext.deleteDatabase("live_sdk_config_test.db");
            ConfigUtils.logInfo("ConfigDbHelper", "deleteDatabase-> live_sdk_config_test.db");
            ConfigServiceHolder.appContext.deleteDatabase("live_sdk_config.db");
            ConfigUtils.logInfo("ConfigDbHelper", "deleteDatabase-> live_sdk_config.db");
        }
    }

    /**
     * Returns null when the database cannot be opened, the table is missing or anything throws. A
     * missing table is created, so the next call finds an empty one. Rows go into the map in
     * cursor order, so a repeated key keeps its last value.
     */
    public synchronized ConfigModel queryConfigModel() {
        ConfigUtils.logInfo("ConfigDbHelper", "queryConfigModel start");
        long curUid = ConfigUtils.getCurUid();
        SQLiteDatabase readableDatabase = null;
        Cursor cursor = null;
        try {
            readableDatabase = getReadableDatabase();
            if (readableDatabase == null || !readableDatabase.isOpen()) {
                return null;
            }
            String tableName = "uid_" + curUid;
            if (!tableExists(readableDatabase, tableName)) {
                ConfigUtils.logInfo("ConfigDbHelper", "table not exist and created " + tableName);
                readableDatabase.execSQL(String.format("create table if not exists %s (_id integer primary key autoincrement, key text not null, value text not null);", new Object[]{tableName}));
                return null;
            }
            ConfigModel configModel = new ConfigModel(curUid);
            cursor = readableDatabase.query(tableName, new String[]{"key", "value"}, null, null, null, null, null);
            if (cursor == null) {
                return null;
            }
            ConcurrentHashMap<String, String> concurrentHashMap = new ConcurrentHashMap<>(50);
            int columnIndex = cursor.getColumnIndex("key");
            int columnIndex2 = cursor.getColumnIndex("value");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                concurrentHashMap.put(cursor.getString(columnIndex), cursor.getString(columnIndex2));
                cursor.moveToNext();
            }
            configModel.setConfigMap(concurrentHashMap);
            ConfigUtils.logInfo("ConfigDbHelper", "queryConfigModel success " + configModel);
            return configModel;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (readableDatabase != null) {
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                    readableDatabase.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a table only when the current uid is positive; other tables are created on demand by
     * the query and write paths.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        long curUid = ConfigUtils.getCurUid();
        if (curUid > 0) {
            db.execSQL(String.format("create table if not exists %s (_id integer primary key autoincrement, key text not null, value text not null);", new Object[]{"uid_" + curUid}));
        }
    }

    /**
     * Only logs, so tables from an older schema are kept unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        ConfigUtils.logInfo("ConfigDbHelper", "Upgrading database from version " + oldVersion + " to " + newVersion);
    }

    /**
     * All writes share one transaction. An exception, such as bindString receiving a null value,
     * skips setTransactionSuccessful, so endTransaction rolls back every entry of this call. Keys
     * absent from the model are left in the table, not deleted.
     */
    public synchronized void insertOrUpdate(ConfigModel configModel) {
        if (configModel != null) {
            ConfigUtils.logInfo("ConfigDbHelper", "insertOrUpdate start " + configModel);
            SQLiteDatabase writableDatabase = null;
            try {
                writableDatabase = getWritableDatabase();
                if (writableDatabase != null && writableDatabase.isOpen() && !writableDatabase.isReadOnly()) {
                    Map<String, String> configMap = configModel.getConfigMap();
                    String tableName = "uid_" + configModel.getUid();
                    writableDatabase.beginTransaction();
                    writableDatabase.execSQL(String.format("create table if not exists %s (_id integer primary key autoincrement, key text not null, value text not null);", new Object[]{tableName}));
                    // Reuses the existing row id for a key so that the row is replaced rather than duplicated
                    SQLiteStatement compileStatement = writableDatabase.compileStatement(String.format("insert or replace into %s (_id,key,value) values ((select _id from %s where key = ?), ?, ?)", new Object[]{tableName, tableName}));
                    if (configMap != null) {
                        for (Map.Entry<String, String> entry : configMap.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            // Parameter 1 feeds the subselect and parameter 2 the key column, so
                            // the key is bound twice. With a row (_id 7, key a, value 1), writing
                            // a=2 finds _id 7 and replaces that row with (7, a, 2). A new key
                            // makes the subselect yield NULL, and a fresh _id is assigned.
                            compileStatement.bindString(1, key);
                            compileStatement.bindString(2, key);
                            compileStatement.bindString(3, value);
                            // executeInsert returns -1 when the row is not written; that case is
                            // only logged and the loop goes on.
                            if (compileStatement.executeInsert() < 0) {
                                ConfigUtils.logInfo("ConfigDbHelper", "insert key : " + key + " value : " + value);
                            }
                        }
                    }
                    writableDatabase.setTransactionSuccessful();
                    ConfigUtils.logInfo("ConfigDbHelper", "insertOrUpdate success " + configModel);
                }
            } catch (Exception e) {
                ConfigUtils.logInfo("ConfigDbHelper", "insertOrUpdate fail " + e);
                e.printStackTrace();
            } finally {
                if (writableDatabase != null) {
                    try {
                        writableDatabase.endTransaction();
                        writableDatabase.close();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Looks only in the current user's table. A missing table makes rawQuery throw, which is
     * caught and yields null.
     */
    public synchronized String queryValue(String key) {
        Cursor cursor = null;
        SQLiteDatabase readableDatabase = null;
        try {
            readableDatabase = getReadableDatabase();
            long curUid = ConfigUtils.getCurUid();
            if (readableDatabase == null || !readableDatabase.isOpen()) {
                return null;
            }
            // A table name cannot be a bound parameter, only the key is bound
            cursor = readableDatabase.rawQuery(String.format("select * from %s where key=?", "uid_" + curUid), new String[]{key});
            if (cursor == null) {
                return null;
            }
            int columnIndex = cursor.getColumnIndex("key");
            int columnIndex2 = cursor.getColumnIndex("value");
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                String rowKey = cursor.getString(columnIndex);
                String rowValue = cursor.getString(columnIndex2);
                if (key.equals(rowKey)) {
                    return rowValue;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (readableDatabase != null) {
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                    readableDatabase.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Looks the name up in sqlite_master with a bound parameter; any matching row means the table
     * exists.
     */
    public final boolean tableExists(SQLiteDatabase db, String tableName) {
        boolean exists = false;
        Cursor rawQuery = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{tableName});
        if (rawQuery != null) {
            if (rawQuery.getCount() > 0) {
                exists = true;
            }
            rawQuery.close();
        }
        return exists;
    }
}
