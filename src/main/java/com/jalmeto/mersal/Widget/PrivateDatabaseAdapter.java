/*
 * Keeps a local SQLite table of id and name pairs through SQLiteOpenHelper. insertData adds a row
 * only when getCount finds no row with that id. getData returns a cursor over all rows, and two
 * methods delete either every row or the rows for one id. getCount closes the shared database
 * handle in its finally block, so later calls reopen it through getReadableDatabase or
 * getWritableDatabase.
 */
package com.jalmeto.mersal.Widget;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PrivateDatabaseAdapter extends SQLiteOpenHelper {

    private static final String Database_Name = "Privatedatabase";
    /**
     * Raising this number makes the helper run onUpgrade on existing installs, which wipes the
     * table.
     */
    private static final int DB_VERSION = 3;
    private static final String TABLE_NAME = "PRIVATES_TABLE";
    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (calledid VARCHAR(255), callername VARCHAR(255));";
    private static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    public static final String CallerId = "calledid";
    public static final String CallerName = "callername";


    private Context context;

    /**
     * A shared handle that insertData, getData and getCount reassign; the delete methods use their
     * own local handle instead.
     */
    SQLiteDatabase db;

    public PrivateDatabaseAdapter(Context context) {
        super(context, Database_Name, null, DB_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(CREATE_TABLE);
        } catch (Exception e) {
            MessageToast.message(context, "" + e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // An upgrade drops every stored row and recreates an empty table; no data is carried
            // across versions.
            db.execSQL(DROP_TABLE);
            onCreate(db);
        } catch (Exception e) {
            MessageToast.message(context, "" + e);
        }
    }

    // Add new row to the database
    public long insertData(String calledId, String callerName) {

        // Returns -1 when the id already exists; otherwise it returns SQLite's new row id, or -1
        // if the insert fails. For example, calling insertData("7", "A") twice returns a row id
        // the first time and -1 the second.
        long insert = -1;

        if (getCount(calledId) == 0) {

            // getCount closed the database before returning, so a new writable handle is opened
            // here.
            db = getWritableDatabase();
            ContentValues values = new ContentValues();

            values.put(CallerId, calledId);
            values.put(CallerName, callerName);

            insert = db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_IGNORE);

        }

        return insert;
    }

    // Get data from the database
    public Cursor getData() {
        // The caller owns the returned cursor and must close it; no sort order is applied.
        db = this.getReadableDatabase();
        String[] columns = {CallerId, CallerName};

        Cursor c = db.query(TABLE_NAME, columns, null, null, null, null, null);

        return c;
    }

    public void deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_NAME);

    }

    public void DeletePrivateChate(String calledid) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound as a query argument, and every row whose id equals it is removed.
        db.execSQL("delete from " + TABLE_NAME + " where " + CallerId + "=?", new Object[]{calledid});

    }

    public int getCount(String calledid) {
        int count = 0;
        String countQuery = "";
        Cursor cursor = null;
        try {
            db = this.getReadableDatabase();
            // a null id matches no row
            if (calledid != null) {
                countQuery = "select count(*) from " + TABLE_NAME + " where " + CallerId + " = ?";
                cursor = db.rawQuery(countQuery, new String[]{calledid});
                if (cursor.moveToFirst())
                    count = cursor.getInt(0);
            }
        } finally {
            if (null != cursor)
                cursor.close();
            if (null != db) {
                db.close();
            }
        }
        return count;
    }

}
