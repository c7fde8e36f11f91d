package com.my.car.rules.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.my.car.rules.utils.Util;

public class DBManager {

	private SQLiteDatabase db;

	private Cursor cursor;

	public DBManager() {
		db = SQLiteDatabase.openOrCreateDatabase(Util.DB_PATH + "wykjz.db",
				null);
	}

	/**
	 * Runs one statement in its own transaction. Any exception is swallowed and only shows up as
	 * false; the transaction rolls back because setTransactionSuccessful was never reached.
	 */
	protected Boolean executeSql(String sql, Object... parameter) {
		Boolean re = true;
		db.beginTransaction();
		try {
			db.execSQL(sql, parameter);
			db.setTransactionSuccessful();
		} catch (Exception e) {
			re = false;
		} finally {
			db.endTransaction();
		}
		return re;
	}

	/**
	 * Each argument is turned into a String with toString, so a null element throws. That
	 * exception, like any failed query, is swallowed and null is returned, never the cursor of an
	 * earlier call.
	 */
	protected Cursor executeReader(String sql, Object... selectionArgs) {
		try {
			String[] args = null;
			if (selectionArgs != null) {
				args = new String[selectionArgs.length];
				for (int i = 0; i < selectionArgs.length; i++) {
					args[i] = selectionArgs[i].toString();
				}
			}

			cursor = db.rawQuery(sql, args);
		} catch (Exception e) {
			cursor = null;
		}
		return cursor;
	}

	protected long save(String table, String nullColumnHack, ContentValues values) {
		long id = db.insert(table, nullColumnHack, values);
		// Every write closes the shared database afterwards, so later calls on this instance fail.
		closeDB();
		return id;
	}

	protected long update(String table, ContentValues values, String whereClause, String[] whereArgs) {
		long id = db.update(table, values, whereClause, whereArgs);
		closeDB();
		return id;
	}

	protected void del(String table, String whereClause, String[] whereArgs) {
		db.delete(table, whereClause, whereArgs);
		closeDB();
	}

	public void closeDB() {
		db.close();
	}

}
