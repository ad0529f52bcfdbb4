// Stand-in for Room 1.1's SupportSQLiteDatabase, written for this project: a small class, not an
// interface, handing on to android.database.sqlite.SQLiteDatabase.
package android.arch.persistence.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public class SupportSQLiteDatabase {
    private final SQLiteDatabase mDelegate;

    public SupportSQLiteDatabase(SQLiteDatabase delegate) {
        mDelegate = delegate;
    }

    public void execSQL(String sql) {
        mDelegate.execSQL(sql);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(mDelegate.compileStatement(sql));
    }

    /** For SQL without arguments, such as PRAGMAs. */
    public Cursor query(String sql) {
        return mDelegate.rawQuery(sql, null);
    }

    /** Binds the arguments onto the framework query itself, so that each keeps its type. */
    public Cursor query(final SupportSQLiteQuery query) {
        return mDelegate.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
                query.bindTo(sqliteQuery);
                return new SQLiteCursor(driver, editTable, sqliteQuery);
            }
        }, query.getSql(), new String[0], null);
    }

    public void beginTransaction() {
        mDelegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        mDelegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        mDelegate.endTransaction();
    }

    /** Whether the calling thread is in a transaction. */
    public boolean inTransaction() {
        return mDelegate.inTransaction();
    }
}
