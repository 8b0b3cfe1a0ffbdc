/*
 * Stores chat messages in a local SQLite table, one row per message tagged with a room id, and
 * reads recent ones back per room. As an SQLiteOpenHelper, it builds the table in onCreate the
 * first time the database is opened and rebuilds it in onUpgrade when DB_VERSION rises. insertData
 * writes rows, getData reads a room's most recent rows, and the two delete methods clear either
 * everything or one room. Each data method gets its own handle from getWritableDatabase or
 * getReadableDatabase, and insertData and getData keep the last handle in the db field.
 */
package com.jalmeto.mersal.Widget;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BasemDatabaseAdapter extends SQLiteOpenHelper {

    /**
     * Holds the handle from the most recent insertData or getData call; deleteAll and
     * DeleteSpeceficRows open a local handle instead and leave this field untouched.
     */
    SQLiteDatabase db;

    /**
     * Kept only so that failures in onCreate and onUpgrade can be shown through MessageToast.
     */
    private Context context;

    // database name
    private static final String Database_Name = "Besodatabase";
    //  Tables Name
    private static final String TABLE_NAME = "APPLICANTS_TABLE";
    // Database Version
    private static final int DB_VERSION = 10;
    // columns names
    public static final String mess_id = "mes_id";
    /**
     * insertData and getData spell these column names again as string literals, so renaming a
     * constant here without changing those literals makes their inserts and reads use a column
     * that no longer exists.
     */
    public static final String senderid = "senderid";
    public static final String msg = "message";
    public static final String sender_name = "sendername";
    public static final String role = "role";
    public static final String msg_date = "msgdate";
    public static final String sender_color = "sendercolor";
    public static final String photoo = "photooo";
    public static final String activateRainbow = "activate_rainbow";
    public static final String adminStyle = "have_admin_style";
    public static final String roomId = "roomId";

    //create table queries
    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + mess_id + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + senderid + " VARCHAR(255), "
            + msg + " VARCHAR(255), "
            + sender_name + " VARCHAR(255), "
            + role + " VARCHAR(255), "
            + msg_date + " VARCHAR(255), "
            + sender_color + " VARCHAR(255), "
            + photoo + " VARCHAR(255), "
            + activateRainbow + " VARCHAR(255), "
            + adminStyle + " VARCHAR(255), "
            + roomId + " VARCHAR(255));";

    /**
     * IF EXISTS keeps onUpgrade from failing when the table was never created, for example after a
     * failed onCreate.
     */
    private static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;


    public BasemDatabaseAdapter(Context context) {
        // The framework compares DB_VERSION with the version stored on the device and calls
        // onCreate or onUpgrade on first open; a device holding version 9 gets onUpgrade(db, 9,
        // 10).
        super(context, Database_Name, null, DB_VERSION);
        this.context = context;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        try {
            db.execSQL(CREATE_TABLE);
        } catch (Exception e) {
            // A failure here only shows a toast with the exception text, so the helper still opens
            // and later inserts and queries meet a missing table.
            MessageToast.message(context, "" + e);
        }

    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Drops and recreates the table, so every stored message in every room is lost on any
            // version change; no rows are carried over.
            db.execSQL(DROP_TABLE);
            onCreate(db);
        } catch (Exception e) {
            MessageToast.message(context, "" + e);
        }
    }


    /**
     * Leaves the activate_rainbow and have_admin_style columns NULL and returns the new row id
     * from SQLiteDatabase.insert, which is -1 when the insert fails.
     */
    public long insertData(String senderid, String message, String msgdate, String sendername, String role, String sendercolor, String roomId,String photo) {
        //Write Data In Database
        db = getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("senderid", senderid);
        contentValues.put("message", message);
        contentValues.put("msgdate", msgdate);
        contentValues.put("sendername", sendername);
        contentValues.put("role", role);
        contentValues.put("sendercolor", sendercolor);
        contentValues.put("roomId", roomId);

        contentValues.put("photooo", photo);

        long raw_id = db.insert(TABLE_NAME, null, contentValues);
        return raw_id;
    }
    /**
     * Same as the eight-argument overload, but also fills activate_rainbow and have_admin_style
     * from the last two arguments.
     */
    public long insertData(String senderid, String message, String msgdate, String sendername, String role, String sendercolor, String roomId,String photo,String activateRainbow,String haveAdminStyle) {
        //Write Data In Database
        db = getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("senderid", senderid);
        contentValues.put("message", message);
        contentValues.put("msgdate", msgdate);
        contentValues.put("sendername", sendername);
        contentValues.put("role", role);
        contentValues.put("sendercolor", sendercolor);
        contentValues.put("roomId", roomId);

        contentValues.put("photooo", photo);
        contentValues.put("activate_rainbow", activateRainbow);
        contentValues.put("have_admin_style", haveAdminStyle);

        long raw_id = db.insert(TABLE_NAME, null, contentValues);
        return raw_id;
    }

    /**
     * The inner select orders the room's rows by descending mes_id and keeps 85, and the outer
     * select turns them back to ascending; with ids 1 to 100 in one room it returns 16 to 100, and
     * with 10 rows it returns all 10. The caller owns the returned cursor.
     */
    public Cursor getData(String roomId) {

        db = getReadableDatabase();

        String array[] = {
                "mes_id",
                "senderid",
                "message",
                "msgdate",
                "sendername",
                "role",
                "sendercolor",
                "photooo",
                "roomId",
                "activate_rainbow",
        };

        String selection = "roomId" + " = " + roomId;


        // last 85 messages of the room, oldest first
        String sql = "select * from (select * from " + TABLE_NAME + " where " + BasemDatabaseAdapter.roomId + " = ?" + " order by " + BasemDatabaseAdapter.mess_id + " DESC" + " limit 85" + ")" + " order by " + BasemDatabaseAdapter.mess_id + " ASC";

        Cursor cursor;
        // roomId is bound as a ? argument rather than pasted into the SQL, so it is matched as
        // text against the VARCHAR column.
        cursor = db.rawQuery(sql, new String[]{String.valueOf(roomId)});

        return cursor;
    }

    public void deleteAll() {
        // Removes every row of every room but keeps the table; because the key is AUTOINCREMENT,
        // new ids continue above the highest one ever used.
        String deleteSortName = "delete from " + TABLE_NAME;
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(deleteSortName);

    }

    public void DeleteSpeceficRows(String roomId) {
        // Removes only the rows whose roomId equals the argument, which is bound as a parameter;
        // other rooms are untouched.
        String deleteSortName = "delete from " + TABLE_NAME + " where roomId=?";
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(deleteSortName, new Object[]{roomId});

    }

}
