/*
 * SQLite store for inbox notifications, with one table and three access paths. addListnotification
 * derives the month and day keys from the notification time and inserts a row.
 * getListnotifications reads every row into a map of month to notifications. getLsDate returns the
 * latest day of each month in the same month order. deleteTable clears the rows, while
 * deleteDatabase removes the whole database file.
 */
package kh.com.truemoney.truemoneymobile.localstore.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import kh.com.truemoney.truemoneymobile.models.NotificationModel;

/**
 * The notification inbox. Each row keeps its month ("yyyy MM") and day ("yyyy MM dd"), read from the time
 * "dd/MM/yyyy | HH:mm:ss"; the inbox shows one section a month, newest first.
 */
public class DbNotifications extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "truenotification";
    private static final String TABLE = "notification";

    public DbNotifications(Context context) {
        // Version 1. Raising it runs onUpgrade, which drops the table, so every stored
        // notification is lost.
        super(context, DATABASE_NAME, null, 1);
    }

    public static void deleteDatabase(Context context) {
        context.deleteDatabase(DATABASE_NAME);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id grows with each insert and breaks ties within a day. day and month are stored as
        // "yyyy MM dd" and "yyyy MM", so they sort chronologically as plain text.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, title TEXT, content TEXT,"
                + " time TEXT, month TEXT, day TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void addListnotification(NotificationModel notification) {
        // day stays empty when the time is null or does not parse, and month then stays empty too.
        // Such rows sort after all dated ones under both "day DESC" and the reverse-ordered map.
        String day = "";
        try {
            // Locale.US keeps the digits and parsing independent of the device language.
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls into the next year instead of failing.
            day = new SimpleDateFormat("yyyy MM dd", Locale.US).format(
                    new SimpleDateFormat("dd/MM/yyyy' | 'HH:mm:ss", Locale.US).parse(notification.getTime()));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        ContentValues values = new ContentValues();
        values.put("id", notification.getId());
        values.put("title", notification.getNotify_title());
        values.put("content", notification.getNotify_cotent());
        values.put("time", notification.getTime());
        // The first seven characters of "yyyy MM dd" are "yyyy MM", the month key.
        values.put("month", day.isEmpty() ? "" : day.substring(0, 7));
        values.put("day", day);
        getWritableDatabase().insert(TABLE, null, values);
    }

    /** Notifications by month, newest month and newest day first. */
    public TreeMap<String, List<NotificationModel>> getListnotifications() {
        // Reverse natural order makes iteration run from the newest month key to the oldest, with
        // the empty key last.
        TreeMap<String, List<NotificationModel>> months = new TreeMap<>(Collections.reverseOrder());
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id", "title", "content", "time", "month"},
                null, null, null, null, "day DESC, _id DESC")) {
            while (cursor.moveToNext()) {
                NotificationModel notification = new NotificationModel();
                notification.setId(cursor.getString(0));
                notification.setNotify_title(cursor.getString(1));
                notification.setNotify_cotent(cursor.getString(2));
                notification.setTime(cursor.getString(3));
                months.computeIfAbsent(cursor.getString(4), month -> new ArrayList<>()).add(notification);
            }
        }
        return months;
    }

    /** The newest day of each month, in the order of getListnotifications. */
    public List<String> getLsDate() {
        List<String> days = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT MAX(day) FROM " + TABLE + " GROUP BY month ORDER BY month DESC", null)) {
            while (cursor.moveToNext()) {
                days.add(cursor.getString(0));
            }
        }
        return days;
    }

    public void deleteTable() {
        // Only the rows are removed. The table and its AUTOINCREMENT counter stay, so new _id
        // values keep growing.
        getWritableDatabase().delete(TABLE, null, null);
    }
}
