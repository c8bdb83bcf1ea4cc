package kh.com.truemoney.truemoneymobile.adapters;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.sql.SQLException;

public class DBHelper {
	
	private final Context context;
	
	private DatabaseHelper databaseHelper;
	private SQLiteDatabase db;
	
	private static final String DATABASE_NAME = "truedb";
	private static final String DATABASE_TABLE = "contacts";
	private static final int DATABASE_VERSION = 1;
	
	public static final String KEY_ROWID = "id";
	public static final String KEY_NAME = "name";
	public static final String KEY_CARDNUM = "card_num";
	
	// SQL statement used to create the database
	private static final String DATABASE_CREATE =
			"create table " + DATABASE_TABLE + " ("
					+ KEY_ROWID + " integer primary key autoincrement, "
					+ KEY_NAME + " text not null, "
					+ KEY_CARDNUM + " text not null);";
	
	public DBHelper(Context context) {
		this.context = context;
		databaseHelper = new DatabaseHelper(context);
	}
	
	public void close() {
		databaseHelper.close();
	}
	
	/**
	 * Return a Cursor over the list of all contacts in the database
	 *
	 * @return Cursor over all contacts
	 */
	public Cursor getAllContacts() {
		return db.query(DATABASE_TABLE, new String[]{
						KEY_ROWID, KEY_NAME, KEY_CARDNUM},
				null, null, null, null, null);
	}
	
	/**
	 * Check whether a contact with the given card number exists
	 *
	 * @return true if at least one contact has this card number
	 */
	public boolean getContactByCard(String cardNumber) {
		Cursor cursor = db.query(DATABASE_TABLE, new String[]{
						KEY_ROWID, KEY_NAME, KEY_CARDNUM},
				KEY_CARDNUM + "=?", new String[]{String.valueOf(cardNumber)}, null, null, null, null);
		
		if (cursor.getCount() == 0)
			return false;
		else
			return true;
	}
	
	/**
	 * Return a Cursor positioned at the first contact whose name contains the given text
	 *
	 * @param last_name text to search for in contact names
	 * @return Cursor positioned to matching contact, if found
	 */
	public Cursor getContactByName(String last_name) throws SQLException {
		
		Cursor mCursor =
				
				db.query(true, DATABASE_TABLE, new String[]{
								KEY_ROWID, KEY_NAME, KEY_CARDNUM},
						KEY_NAME + " LIKE ?", new String[]{"%"
								+ last_name + "%"},
						null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
		
	}
	
	public boolean insertContact(String name, String card_num) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_NAME, name);
		initialValues.put(KEY_CARDNUM, card_num);
		
		return db.insert(DATABASE_TABLE, null, initialValues) > 0;
	}
	
	public DBHelper open() throws SQLException {
		db = databaseHelper.getWritableDatabase();
		return this;
	}
	

	
	public boolean updateContact(String name, String card_num) {
		ContentValues args = new ContentValues();
		args.put(KEY_NAME, name);
		return db.update(DATABASE_TABLE, args,
				KEY_CARDNUM + "=?", new String[]{String.valueOf(card_num)}) > 0;
	}
	
	public static class DatabaseHelper extends SQLiteOpenHelper {
		
		public DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}
		
		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_CREATE);
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase db,
		                      int oldVersion, int newVersion) {
			
			String message = oldVersion + " to "
					+ newVersion + ", which will destroy all old data";
			
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}
	}
}
