package com.dorrazo.secretnote.db;

import android.arch.b.b.h;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
    private volatile NoteDao _noteDao;

    @Override
    protected android.arch.b.a.c b(android.arch.b.b.a_2 config) {
        // Schema version is 2; the hash passed with it must match the one written to
        // room_master_table.
        final h _openCallback = new h(config, new h.a_2(2) {
            @Override
            public void a(android.arch.b.a.b_2 db) {
                // Drops the notes table, so its data is lost.
                db.c("DROP TABLE IF EXISTS `NoteModel`");
            }

            @Override
            public void b(android.arch.b.a.b_2 db) {
                // The column nullability here must match the expectations checked when the
                // database opens; createdAt and editedAt may be null, content may not.
                db.c("CREATE TABLE IF NOT EXISTS `NoteModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` INTEGER, `editedAt` INTEGER, `content` TEXT NOT NULL)");
                db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the one passed to the open helper, or the open check fails.
                db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"03161c8d71928a79c249a9e4f806ec87\")");
            }

            @Override
            public void c(android.arch.b.a.b_2 db) {
                // Store the opened database before any callbacks run so they can use it.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.a(db);
                if (AppDatabase_Impl.this.b != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.b.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.b.get(_i).b(db);
                    }
                }
            }

            @Override
            protected void d(android.arch.b.a.b_2 db) {
                if (AppDatabase_Impl.this.b != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.b.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.b.get(_i).a(db);
                    }
                }
            }

            @Override
            protected void e(android.arch.b.a.b_2 db) {
                // The expected table layout, compared with the real one read from the database.
                final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsNoteModel = new HashMap<String, android.arch.b.b.b.a_2.a_3>(4);
                _columnsNoteModel.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
                _columnsNoteModel.put("createdAt", new android.arch.b.b.b.a_2.a_3("createdAt", "INTEGER", false, 0));
                _columnsNoteModel.put("editedAt", new android.arch.b.b.b.a_2.a_3("editedAt", "INTEGER", false, 0));
                _columnsNoteModel.put("content", new android.arch.b.b.b.a_2.a_3("content", "TEXT", true, 0));
                final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysNoteModel = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
                final HashSet<android.arch.b.b.b.a_2.d> _indicesNoteModel = new HashSet<android.arch.b.b.b.a_2.d>(0);
                final android.arch.b.b.b.a_2 _infoNoteModel = new android.arch.b.b.b.a_2("NoteModel", _columnsNoteModel, _foreignKeysNoteModel, _indicesNoteModel);
                final android.arch.b.b.b.a_2 _existingNoteModel = android.arch.b.b.b.a_2.a(db, "NoteModel");
                // A mismatch means the schema and table disagree, so opening fails rather than
                // running on bad data.
                if (! _infoNoteModel.equals(_existingNoteModel)) {
                    throw new IllegalStateException("Migration didn't properly handle NoteModel(com.dorrazo.secretnote.db.NoteModel).\n"
                            + " Expected:\n" + _infoNoteModel + "\n"
                            + " Found:\n" + _existingNoteModel);
                }
            }
        }, "03161c8d71928a79c249a9e4f806ec87");
        final android.arch.b.a.c.b_2 _sqliteConfigBuilder = android.arch.b.a.c.b_2.a(config.b)
                .a(config.c)
                .a(_openCallback)
                .a();
        final android.arch.b.a.c _helper = config.a.a(_sqliteConfigBuilder);
        return _helper;
    }

    @Override
    protected android.arch.b.b.d c() {
        return new android.arch.b.b.d(this, "NoteModel");
    }

    @Override
    public NoteDao noteDao() {
        // Lazily made DAO with double-checked locking; the field is volatile so other threads see
        // a fully built object.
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
