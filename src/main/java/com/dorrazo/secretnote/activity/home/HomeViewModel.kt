/*
 * Exposes every stored note as observable data and deletes notes on a background thread.
 */
package com.dorrazo.secretnote.activity.home

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import com.dorrazo.secretnote.db.AppDatabase
import com.dorrazo.secretnote.db.NoteModel
import com.dorrazo.secretnote.di.App
import com.dorrazo.secretnote.util.PasswordStore
import org.jetbrains.anko.doAsync
import javax.inject.Inject

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    val notes: LiveData<List<NoteModel>>

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var passwordStore: PasswordStore

    init {
        (getApplication<Application>() as App).appComponent.inject(this)
        // Injection must come first, because appDatabase is lateinit and reading it earlier would
        // throw.
        notes = appDatabase.noteDao().findAll()
    }

    fun deleteNote(note: NoteModel) {
        // doAsync moves the delete off the main thread, so the call returns before the row is
        // removed.
        doAsync {
            appDatabase.noteDao().delete(note)
        }
    }
}
