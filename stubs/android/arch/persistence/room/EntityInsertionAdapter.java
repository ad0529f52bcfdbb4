// Stand-in for Room 1.1's EntityInsertionAdapter, written for this project; it hands on to
// android.database.sqlite through the database's compiled statements.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> {
    private final RoomDatabase mDatabase;

    public EntityInsertionAdapter(RoomDatabase database) {
        mDatabase = database;
    }

    protected abstract String createQuery();

    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    public final void insert(T entity) {
        // Compiles each call; Room reuses one statement.
        try (SupportSQLiteStatement statement = mDatabase.compileStatement(createQuery())) {
            bind(statement, entity);
            statement.executeInsert();
        }
    }
}
