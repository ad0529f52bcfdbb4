package android.arch.persistence.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;

/**
 * Stand-in for Room 1.1's SupportSQLiteDatabase, written for this project: a small class (not an
 * interface) handing on to android.database.sqlite.SQLiteDatabase.
 */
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

    /** Runs sql with bindArgs bound in order: null as NULL, Long and Integer as integers, others as text. */
    public Cursor query(final String sql, final Object... bindArgs) {
        return query(new SupportSQLiteQuery() {
            @Override
            public String getSql() {
                return sql;
            }

            @Override
            public void bindTo(SQLiteProgram program) {
                for (int i = 0; i < bindArgs.length; i++) {
                    Object arg = bindArgs[i];
                    if (arg == null) {
                        program.bindNull(i + 1);
                    } else if (arg instanceof Long || arg instanceof Integer) {
                        program.bindLong(i + 1, ((Number) arg).longValue());
                    } else {
                        program.bindString(i + 1, arg.toString());
                    }
                }
            }
        });
    }

    /** Binds the query's arguments onto the framework query itself, so each keeps its type. */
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

    /** Whether the calling thread is inside a transaction. */
    public boolean inTransaction() {
        return mDelegate.inTransaction();
    }
}
