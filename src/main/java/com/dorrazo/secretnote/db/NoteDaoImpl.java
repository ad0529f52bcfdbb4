/*
 * Reads and writes NoteModel rows through one RoomDatabase. The constructor builds adapters that
 * bind a note's id, timestamps and content into fixed SQL statements, and insert, delete and
 * updateNote each run one adapter inside its own transaction. findAll and findNoteById return
 * LiveData that runs a select, maps each cursor row back into a NoteModel, and runs it again
 * whenever the invalidation tracker reports a change to the NoteModel table. A single
 * DateConverter turns Date values into Long timestamps on the way in and turns them back into Date
 * on the way out.
 */
package com.dorrazo.secretnote.db;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.lifecycle.LiveData;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class NoteDaoImpl implements NoteDao {
  private final RoomDatabase __db;

  /**
   * Used by insert. On a constraint conflict, such as an id that already exists, ABORT makes the
   * statement fail instead of overwriting the existing row.
   */
  private final android.arch.persistence.room.EntityInsertionAdapter __insertionAdapterOfNoteModel;

  private final android.arch.persistence.room.EntityInsertionAdapter __insertionAdapterOfNoteModel_1;

  private final android.arch.persistence.room.EntityDeletionOrUpdateAdapter __deletionAdapterOfNoteModel;

  private final android.arch.persistence.room.EntityDeletionOrUpdateAdapter __updateAdapterOfNoteModel;

  /**
   * One converter instance serves all four adapters and both queries, so Date-to-Long conversion
   * on write and Long-to-Date conversion on read go through the same object.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public NoteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoteModel = new android.arch.persistence.room.EntityInsertionAdapter<NoteModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL and passes any other id through unchanged.
        // For example, 0 is written as NULL and 7 is written as 7, so a note whose id is still 0
        // never stores 0 as its key.
        return "INSERT OR ABORT INTO `NoteModel`(`id`,`createdAt`,`editedAt`,`content`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, NoteModel value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // The converter may return null for a date. In that case the column gets NULL instead of a
        // number, and the same null check applies to editedAt and content below.
        _tmp = __dateConverter.toTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toTimestamp(value.getEditedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
      }
    };
    this.__insertionAdapterOfNoteModel_1 = new android.arch.persistence.room.EntityInsertionAdapter<NoteModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NoteModel`(`id`,`createdAt`,`editedAt`,`content`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, NoteModel value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = __dateConverter.toTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toTimestamp(value.getEditedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
      }
    };
    this.__deletionAdapterOfNoteModel = new android.arch.persistence.room.EntityDeletionOrUpdateAdapter<NoteModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a note is matched by its key alone. If no row has that id,
        // nothing is deleted and no error is raised.
        return "DELETE FROM `NoteModel` WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, NoteModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNoteModel = new android.arch.persistence.room.EntityDeletionOrUpdateAdapter<NoteModel>(__db) {
      @Override
      public String createQuery() {
        // The id is written back to itself and also used in the WHERE clause, so the row keeps its
        // key. OR REPLACE lets a conflicting row be removed instead of failing the update.
        return "UPDATE OR REPLACE `NoteModel` SET `id` = ?,`createdAt` = ?,`editedAt` = ?,`content` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, NoteModel value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = __dateConverter.toTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toTimestamp(value.getEditedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        // The fifth parameter is the WHERE id, so only the row whose id equals the note's id is
        // changed. If no row matches, nothing is updated.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(NoteModel noteModel) {
    // setTransactionSuccessful is reached only if the adapter does not throw. endTransaction in
    // finally then commits, or rolls back when a failed insert skipped that call. delete and
    // updateNote follow the same pattern.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNoteModel.insert(noteModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(NoteModel noteModel) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfNoteModel.handle(noteModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNote(NoteModel noteModel) {
    __db.beginTransaction();
    try {
      __updateAdapterOfNoteModel.handle(noteModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<NoteModel>> findAll() {
    final String _sql = "select * from NoteModel";
    // Takes a query object with zero arguments from Room's shared pool. It is kept for the life of
    // this LiveData and handed back in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData calls compute when the LiveData becomes active and again after each
    // invalidate(), then publishes the returned list as the new value.
    return new android.arch.lifecycle.ComputableLiveData() {
      private android.arch.persistence.room.InvalidationTracker.Observer _observer;

      @Override
      protected List<NoteModel> compute() {
        // The observer is created and registered only on the first compute. The tracker holds it
        // weakly, so this field is what keeps it reachable while the LiveData exists.
        if (_observer == null) {
          // Recompute whenever the NoteModel table changes
          _observer = new android.arch.persistence.room.InvalidationTracker.Observer("NoteModel") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws if the result lacks a column, so a table missing any of
          // these four columns fails here instead of yielding partly filled notes.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfEditedAt = _cursor.getColumnIndexOrThrow("editedAt");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          // The list is sized to the row count. An empty table yields an empty list, never null.
          final List<NoteModel> _result = new ArrayList<NoteModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NoteModel _item;
            _item = new NoteModel();
            final int _tmpId;
            // The id is read as an int even though findNoteById takes a long. Ids above the int
            // range would be truncated here.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmp_1;
            // A NULL createdAt reaches the converter as null, and whatever it returns is stored on
            // the note unchanged.
            _tmp_1 = __dateConverter.toDate(_tmp);
            _item.setCreatedAt(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEditedAt);
            }
            final Date _tmp_3;
            _tmp_3 = __dateConverter.toDate(_tmp_2);
            _item.setEditedAt(_tmp_3);
            final String _tmpContent;
            // getString returns null for a NULL content column, so such a note comes back with
            // null content.
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item.setContent(_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup or row read
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when this object is garbage collected. Until then, every
        // compute reuses the same statement.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<NoteModel> findNoteById(long id) {
    final String _sql = "select * from NoteModel where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once here, so every recompute reruns the same query for the same id.
    _statement.bindLong(1, id);
    return new android.arch.lifecycle.ComputableLiveData() {
      private android.arch.persistence.room.InvalidationTracker.Observer _observer;

      @Override
      protected NoteModel compute() {
        if (_observer == null) {
          // Recompute whenever the NoteModel table changes
          _observer = new android.arch.persistence.room.InvalidationTracker.Observer("NoteModel") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfEditedAt = _cursor.getColumnIndexOrThrow("editedAt");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final NoteModel _result;
          // Only the first row is read. When no note has this id, the cursor is empty and the
          // LiveData value becomes null; for example, this happens after that note is deleted and
          // the table change triggers a recompute.
          if(_cursor.moveToFirst()) {
            _result = new NoteModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmp_1;
            _tmp_1 = __dateConverter.toDate(_tmp);
            _result.setCreatedAt(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEditedAt);
            }
            final Date _tmp_3;
            _tmp_3 = __dateConverter.toDate(_tmp_2);
            _result.setEditedAt(_tmp_3);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _result.setContent(_tmpContent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
