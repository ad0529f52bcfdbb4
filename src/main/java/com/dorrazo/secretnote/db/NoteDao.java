/*
 * Room data access interface for NoteModel rows; the LiveData lookups re-emit when the table
 * changes.
 */
package com.dorrazo.secretnote.db;

import android.arch.lifecycle.LiveData;

import java.util.List;

public interface NoteDao {

    void insert (NoteModel note);

    void updateNote (NoteModel note);

    void delete (NoteModel note);

    LiveData<NoteModel> findNoteById(long noteId);

    LiveData<List<NoteModel>> findAll();


}
