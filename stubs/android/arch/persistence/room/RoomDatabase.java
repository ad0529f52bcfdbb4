// Stand-in for Room 1.1's RoomDatabase, written for this project; it hands on to
// android.database.sqlite through the open helper that the generated subclass makes.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import java.util.List;

public abstract class RoomDatabase {
    /** Set by the generated open callback once the database is open. */
    protected volatile SupportSQLiteDatabase mDatabase;
    /** Stays null: this stand-in's builder takes no callbacks. */
    protected List<Callback> mCallbacks;
    private SupportSQLiteOpenHelper mOpenHelper;
    private InvalidationTracker mInvalidationTracker;
    private boolean mAllowMainThreadQueries;

    public void init(DatabaseConfiguration configuration) {
        mInvalidationTracker = createInvalidationTracker();
        mOpenHelper = createOpenHelper(configuration);
        mAllowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    protected abstract InvalidationTracker createInvalidationTracker();

    /** Nothing to set up: the tracker hears of changes from endTransaction, not from triggers. */
    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    }

    public InvalidationTracker getInvalidationTracker() {
        return mInvalidationTracker;
    }

    public Cursor query(SupportSQLiteQuery query) {
        assertNotMainThread();
        return mOpenHelper.getWritableDatabase().query(query);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return mOpenHelper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        assertNotMainThread();
        mOpenHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        mOpenHelper.getWritableDatabase().setTransactionSuccessful();
    }

    /** Ending the outermost transaction tells the tracker's observers, even after a rollback. */
    public void endTransaction() {
        SupportSQLiteDatabase db = mOpenHelper.getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            mInvalidationTracker.notifyObservers();
        }
    }

    private void assertNotMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        // Unlike Room, a null main looper skips the check.
        if (!mAllowMainThreadQueries && mainLooper != null && mainLooper.getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    /**
     * Unlike Room's builder, takes no migrations, callbacks or open helper factory.
     */
    public static class Builder<T extends RoomDatabase> {
        private final Context mContext;
        private final Class<T> mDatabaseClass;
        private final String mName;
        private boolean mAllowMainThreadQueries;

        Builder(Context context, Class<T> klass, String name) {
            mContext = context;
            mDatabaseClass = klass;
            mName = name;
        }

        public Builder<T> allowMainThreadQueries() {
            mAllowMainThreadQueries = true;
            return this;
        }

        /** Makes the generated subclass; the database file is opened on first use. */
        public T build() {
            if (mContext == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            T db = Room.getGeneratedImplementation(mDatabaseClass, "_Impl");
            db.init(new DatabaseConfiguration(mContext, mName, new FrameworkSQLiteOpenHelperFactory(), mAllowMainThreadQueries));
            return db;
        }
    }
}
