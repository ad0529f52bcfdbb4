// Stand-in for Room 1.1's RoomOpenHelper, written for this project; it hands on to
// android.database.sqlite through SupportSQLiteDatabase. It keeps no migrations.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.database.Cursor;

public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private final Delegate mDelegate;
    private final String mIdentityHash;

    /** configuration is taken for Room's signature; it carries no migrations here. */
    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash) {
        super(delegate.version);
        mDelegate = delegate;
        mIdentityHash = identityHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        mDelegate.createAllTables(db);
        mDelegate.onCreate(db);
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // This stub always throws, unlike Room, which first looks for migrations in the
        // configuration and can fall back to dropping and recreating the tables.
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
    }

    @Override
    public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    /** The hash that createAllTables wrote must be this schema's. */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT identity_hash FROM room_master_table WHERE id = ?", 1);
        query.bindLong(1, 42);
        String identityHash = "";
        try (Cursor cursor = db.query(query)) {
            if (cursor.moveToFirst()) {
                identityHash = cursor.getString(0);
            }
        }
        if (!mIdentityHash.equals(identityHash)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number.");
        }
        mDelegate.onOpen(db);
    }

    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void dropAllTables(SupportSQLiteDatabase db);

        public abstract void createAllTables(SupportSQLiteDatabase db);

        public abstract void onOpen(SupportSQLiteDatabase db);

        protected abstract void onCreate(SupportSQLiteDatabase db);

        protected abstract void validateMigration(SupportSQLiteDatabase db);
    }
}
