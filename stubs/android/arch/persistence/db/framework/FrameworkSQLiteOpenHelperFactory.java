// Stand-in for Room 1.1's FrameworkSQLiteOpenHelperFactory, written for this project: its helpers
// hand on to android.database.sqlite.SQLiteOpenHelper, which opens the database (creating or
// upgrading it) on the first getWritableDatabase().
package android.arch.persistence.db.framework;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        final SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        final SQLiteOpenHelper helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new SupportSQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new SupportSQLiteDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(new SupportSQLiteDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new SupportSQLiteDatabase(db));
            }
        };
        return new SupportSQLiteOpenHelper() {
            @Override
            public SupportSQLiteDatabase getWritableDatabase() {
                // This makes a new wrapper on each call, unlike the library, which keeps one
                // wrapper per open database.
                return new SupportSQLiteDatabase(helper.getWritableDatabase());
            }
        };
    }
}
