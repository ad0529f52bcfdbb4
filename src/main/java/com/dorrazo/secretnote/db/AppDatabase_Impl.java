/*
 * Implements AppDatabase on Room. It builds the SQLite open helper and supplies the callbacks Room
 * uses to create, validate and open the single NoteModel table, and it hands out one shared
 * NoteDaoImpl. When the database opens, the delegate's onOpen records it and starts the
 * invalidation tracker that createInvalidationTracker set up for NoteModel, so observers of that
 * table learn of writes. Any schema change must keep the CREATE statement, the expected column map
 * and the identity hash consistent with one another.
 */
package com.dorrazo.secretnote.db;

import android.arch.persistence.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked read in noteDao() sees a fully published instance once another
     * thread has set it.
     */
    private volatile NoteDao _noteDao;

    @Override
    protected android.arch.persistence.db.SupportSQLiteOpenHelper createOpenHelper(android.arch.persistence.room.DatabaseConfiguration config) {
        // Version 2 is the schema version Room compares with the stored database to decide whether
        // a migration must run.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void dropAllTables(android.arch.persistence.db.SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `NoteModel`");
            }

            @Override
            public void createAllTables(android.arch.persistence.db.SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `NoteModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` INTEGER, `editedAt` INTEGER, `content` TEXT NOT NULL)");
                // Room's bookkeeping table. The hash written here is checked on later opens
                // against the one passed to RoomOpenHelper, so both must match.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"03161c8d71928a79c249a9e4f806ec87\")");
            }

            @Override
            public void onOpen(android.arch.persistence.db.SupportSQLiteDatabase db) {
                AppDatabase_Impl.this.mDatabase = db;
                // Starts tracking writes to NoteModel, so LiveData queries such as those in
                // NoteDao can refresh.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            protected void onCreate(android.arch.persistence.db.SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Rebuilds the schema this class expects and compares it with the one read from disk
            // after a migration. Any difference in columns, types, nullability or keys aborts with
            // an IllegalStateException that lists both.
            @Override
            protected void validateMigration(android.arch.persistence.db.SupportSQLiteDatabase db) {
                final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsNoteModel = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(4);
                // The Column arguments are name, SQL type, not-null flag and primary-key position.
                // id is the first and only key column, content must be non-null, and both
                // timestamps may be null.
                _columnsNoteModel.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
                _columnsNoteModel.put("createdAt", new android.arch.persistence.room.util.TableInfo.Column("createdAt", "INTEGER", false, 0));
                _columnsNoteModel.put("editedAt", new android.arch.persistence.room.util.TableInfo.Column("editedAt", "INTEGER", false, 0));
                _columnsNoteModel.put("content", new android.arch.persistence.room.util.TableInfo.Column("content", "TEXT", true, 0));
                final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysNoteModel = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
                final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesNoteModel = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
                final android.arch.persistence.room.util.TableInfo _infoNoteModel = new android.arch.persistence.room.util.TableInfo("NoteModel", _columnsNoteModel, _foreignKeysNoteModel, _indicesNoteModel);
                final android.arch.persistence.room.util.TableInfo _existingNoteModel = android.arch.persistence.room.util.TableInfo.read(db, "NoteModel");
                if (! _infoNoteModel.equals(_existingNoteModel)) {
                    throw new IllegalStateException("Migration didn't properly handle NoteModel(com.dorrazo.secretnote.db.NoteModel).\n"
                            + " Expected:\n" + _infoNoteModel + "\n"
                            + " Found:\n" + _existingNoteModel);
                }
            }
        }, "03161c8d71928a79c249a9e4f806ec87");
        final android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        final android.arch.persistence.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
        return _helper;
    }

    @Override
    protected android.arch.persistence.room.InvalidationTracker createInvalidationTracker() {
        return new android.arch.persistence.room.InvalidationTracker(this, "NoteModel");
    }

    /**
     * Double-checked locking: the fast path skips the lock once the DAO exists, and the second
     * check inside the lock stops two threads from each building one.
     */
    @Override
    public NoteDao noteDao() {
        if (_noteDao != null) {
            return _noteDao;
        } else {
            synchronized(this) {
                if(_noteDao == null) {
                    _noteDao = new NoteDaoImpl(this);
                }
                return _noteDao;
            }
        }
    }
}
