// Stand-in for Room 1.1's EntityDeletionOrUpdateAdapter, written for this project; it hands on to
// android.database.sqlite through the database's compiled statements.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> {
    private final RoomDatabase mDatabase;

    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        mDatabase = database;
    }

    protected abstract String createQuery();

    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    /** Returns the number of rows updated or deleted. */
    public final int handle(T entity) {
        // Room reuses one statement; this compiles each call.
        try (SupportSQLiteStatement statement = mDatabase.compileStatement(createQuery())) {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        }
    }
}
