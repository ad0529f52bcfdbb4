// Stand-in for Room 1.1's RoomSQLiteQuery, written for this project; its arguments are bound onto
// the android.database.sqlite query. Arguments left unbound are NULL.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.database.sqlite.SQLiteProgram;

/**
 * Binds only longs, unlike Room's, which also binds text, doubles and blobs.
 */
public class RoomSQLiteQuery implements SupportSQLiteQuery {
    private final String mQuery;
    private final Long[] mBindings;

    private RoomSQLiteQuery(String query, int argumentCount) {
        mQuery = query;
        mBindings = new Long[argumentCount];
    }

    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return new RoomSQLiteQuery(query, argumentCount);
    }

    /** index starts at 1. */
    public void bindLong(int index, long value) {
        mBindings[index - 1] = value;
    }

    @Override
    public String getSql() {
        return mQuery;
    }

    @Override
    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < mBindings.length; i++) {
            if (mBindings[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindLong(i + 1, mBindings[i]);
            }
        }
    }

    /** Room gives the query back to a pool; this stand-in keeps none, so there is nothing to do. */
    public void release() {
    }
}
