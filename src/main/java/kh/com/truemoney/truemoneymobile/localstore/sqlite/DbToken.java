package kh.com.truemoney.truemoneymobile.localstore.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.models.Token;

/**
 * The push-notification tokens of this device: the first row is the token in use, the others carry the
 * server's ids. setId/setToken name the row that insertTokenObject, update, isExistId and delete work on.
 */
public class DbToken extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "truetoken";
    private static final String TABLE = "token";

    /** Whether a token row existed when this helper was made. */
    public boolean isExist;
    private String id;
    private String token;

    public DbToken(Context context) {
        super(context, DATABASE_NAME, null, 1);
        isExist = !getList().isEmpty();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, token TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<Token> getList() {
        List<Token> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id", "token"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                list.add(new Token(cursor.getString(0), cursor.getString(1)));
            }
        }
        return list;
    }

    public void addListToken(Token item) {
        insert(item.getId(), item.getToken());
    }

    public void insertTokenObject() {
        insert(id, token);
    }

    private void insert(String id, String token) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("token", token);
        getWritableDatabase().insert(TABLE, null, values);
    }

    /** Replaces the token of the first row. */
    public void updateToken() {
        getWritableDatabase().execSQL("UPDATE " + TABLE + " SET token = ? WHERE _id = (SELECT MIN(_id) FROM " + TABLE + ")",
                new Object[]{token});
    }

    /** Replaces the token of the row with the current id. */
    public void update() {
        ContentValues values = new ContentValues();
        values.put("token", token);
        getWritableDatabase().update(TABLE, values, "id = ?", new String[]{id});
    }

    public boolean isExistId() {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"_id"}, "id = ?", new String[]{id}, null, null, null)) {
            return cursor.getCount() > 0;
        }
    }

    public void delete(String id) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{id});
    }

    public void deleteAll() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
