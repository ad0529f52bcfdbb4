/*
 * Holds the one note being edited and runs all writes for it on background threads. note starts as
 * an empty holder, and findNoteById swaps in the DAO's live query for that id.
 */
package com.dorrazo.secretnote.activity.newnote

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.util.Log
import com.dorrazo.secretnote.db.AppDatabase
import com.dorrazo.secretnote.db.NoteModel
import com.dorrazo.secretnote.di.App
import com.dorrazo.secretnote.util.PasswordStore
import org.jetbrains.anko.doAsync
import javax.inject.Inject

class NoteViewModel(application: Application) : AndroidViewModel(application) {

    var note: LiveData<NoteModel>

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var passwordStore: PasswordStore

    init {
        (getApplication<Application>() as App).appComponent.inject(this)
        // This empty holder lets callers read note before any lookup; it carries no value until it
        // is replaced.
        note = MutableLiveData<NoteModel>()
    }

    fun findNoteById(id: Long) {
        Log.i("NoteViewModel", "findNoteById:${id}")
        // This swaps the reference. Observers attached to the previous LiveData keep watching the
        // old object and do not see this query.
        note = appDatabase.noteDao().findNoteById(id)
    }

    fun updateNote(note: NoteModel) {
        // doAsync keeps the database write off the main thread; the caller's object is passed
        // through as is.
        doAsync {
            appDatabase.noteDao().updateNote(note)
        }
    }

    fun insertNote(note: NoteModel) {
        doAsync {
            // The insert is queued in the background, so the new row is not yet visible when this
            // returns.
            appDatabase.noteDao().insert(note)
        }
    }

    fun deleteNote(note: NoteModel) {
        doAsync {
            appDatabase.noteDao().delete(note)
        }
    }


}
