// Stand-in for Room 1.1's DatabaseConfiguration, written for this project; the open helper factory
// it carries hands on to android.database.sqlite.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.content.Context;

/**
 * Unlike Room's, this carries no migrations or callbacks.
 */
public class DatabaseConfiguration {
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final Context context;
    public final String name;
    public final boolean allowMainThreadQueries;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory, boolean allowMainThreadQueries) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
