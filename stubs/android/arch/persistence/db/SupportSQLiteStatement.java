// Stand-in for Room 1.1's SupportSQLiteStatement, written for this project: a small class, not an
// interface, handing on to android.database.sqlite.SQLiteStatement. Indices start at 1.
package android.arch.persistence.db;

import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

public class SupportSQLiteStatement implements Closeable {
    private final SQLiteStatement mDelegate;

    SupportSQLiteStatement(SQLiteStatement delegate) {
        mDelegate = delegate;
    }

    public void bindNull(int index) {
        mDelegate.bindNull(index);
    }

    public void bindLong(int index, long value) {
        mDelegate.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        mDelegate.bindString(index, value);
    }

    /** Returns the new row's id, or -1 if none was inserted. */
    public long executeInsert() {
        return mDelegate.executeInsert();
    }

    /** Returns the number of rows changed. */
    public int executeUpdateDelete() {
        return mDelegate.executeUpdateDelete();
    }

    @Override
    public void close() {
        mDelegate.close();
    }
}
