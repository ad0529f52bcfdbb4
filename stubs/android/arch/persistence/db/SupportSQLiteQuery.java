// Stand-in for Room 1.1's SupportSQLiteQuery, written for this project; it hands on to
// android.database.sqlite, binding straight onto the framework's SQLiteProgram.
package android.arch.persistence.db;

import android.database.sqlite.SQLiteProgram;

public interface SupportSQLiteQuery {
    String getSql();

    /** Binds this query's arguments onto program, indices starting at 1. */
    void bindTo(SQLiteProgram program);
}
