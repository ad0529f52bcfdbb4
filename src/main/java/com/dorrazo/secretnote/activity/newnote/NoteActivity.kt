/*
 * Single screen for creating a new note or editing an existing one, chosen by the NOTE_ACTION
 * extra. In open mode the view model loads the note by NOTE_ID, and an observer fills the editor
 * and keeps the loaded object in existingNote. The save button then either updates that object or
 * inserts a new note, and delete asks for confirmation first. Both paths return at once through
 * onBackPressed, while the database work runs in the background.
 */
package com.dorrazo.secretnote.activity.newnote

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.dorrazo.secretnote.R
import com.dorrazo.secretnote.activity.home.HomeActivity.Companion.NOTE_ACTION
import com.dorrazo.secretnote.activity.home.HomeActivity.Companion.NOTE_ACTION_CREATE
import com.dorrazo.secretnote.activity.home.HomeActivity.Companion.NOTE_ACTION_OPEN
import com.dorrazo.secretnote.activity.home.HomeActivity.Companion.NOTE_ID
import com.dorrazo.secretnote.db.NoteModel
import com.dorrazo.secretnote.di.App
import com.dorrazo.secretnote.font.FontProvider
import kotlinx.android.synthetic.main.activity_note.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.yesButton
import java.util.Date
import javax.inject.Inject

class NoteActivity : AppCompatActivity() {

    @Inject
    lateinit var fontProvider: FontProvider

    val tag: String = NoteActivity::class.java.simpleName
    lateinit var noteViewModel: NoteViewModel
    /**
     * This is only a default; initViews overwrites it from the intent.
     */
    var noteAction: Int = NOTE_ACTION_CREATE
    /**
     * Set only by the observer in onCreate, so it stays uninitialised until the note has loaded.
     */
    lateinit var existingNote: NoteModel

    fun injectDependencies() {
        (application as App).appComponent.inject(this)
    }

    fun initViews() {
        Log.i("NoteActivity", "initViews")

        // The extras bundle must be present; Bundle.getInt gives 0 for a missing key.
        noteAction = intent.extras.getInt(NOTE_ACTION)

        // fontProvider is lateinit, which is why onCreate injects before calling initViews.
        tvNoteAct.typeface = fontProvider.robotoSlabBold
        btnDeleteNoteAction.typeface = fontProvider.robotoSlabBold
        btnNoteAction.typeface = fontProvider.robotoSlabBold
        etNote.typeface = fontProvider.robotoSlabLight

        if (noteAction == NOTE_ACTION_OPEN) {
            tvNoteAct.text = getString(R.string.edit_note)
            btnNoteAction.text = getString(R.string.edit_note)
            // The id is read as an Int and widened to Long for the lookup. This replaces the view
            // model's note LiveData, and the observer in onCreate attaches to whichever instance
            // is held at that moment.
            noteViewModel.findNoteById(intent.extras.getInt(NOTE_ID).toLong())
            btnDeleteNoteAction.visibility = View.VISIBLE
            btnDeleteNoteAction.setOnClickListener {
                // In Anko, the first argument is the dialog message and the second is the title.
                alert(getString(R.string.are_you_sure), getString(R.string.delete_note)) {
                    yesButton {
                        // This relies on existingNote having already been set by the observer.
                        noteViewModel.deleteNote(existingNote)
                        // The delete runs asynchronously, so the screen closes without waiting for
                        // it.
                        onBackPressed()
                    }
                    noButton { }
                }.show()
            }
        }

        btnNoteAction.setOnClickListener {
            if (noteAction == NOTE_ACTION_OPEN) {
                // existingNote is only assigned by the observer, so a tap before the note loads
                // does nothing.
                if (!::existingNote.isInitialized) return@setOnClickListener
                Log.i(tag, "BEFORE NOTE_ID:" + existingNote.toString())
                // The loaded object is changed in place, and then updateNote persists it on a
                // background thread.
                existingNote.content = etNote.text.toString()
                existingNote.editedAt = Date()
                Log.i(tag, "AFTER NOTE_ID:" + existingNote.toString())
                noteViewModel.updateNote(existingNote)
            } else {
                // A new note is built from the editor text alone.
                noteViewModel.insertNote(NoteModel(etNote.text.toString()))
            }
            // Both branches close the screen right after queuing the write.
            onBackPressed()
        }

        etNote.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text hides the save button. INVISIBLE keeps its layout space, so the
                // screen does not shift while typing.
                if (s == null || s.length == 0) btnNoteAction.visibility = View.INVISIBLE
                else btnNoteAction.visibility = View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This reverses the slide played when the home list opened this screen.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_note)
        // The view model must exist before initViews, because open mode calls findNoteById on it.
        // ViewModelProviders returns the same instance after a configuration change.
        noteViewModel = ViewModelProviders.of(this).get(NoteViewModel::class.java)
        injectDependencies()
        initViews()

        // The observer is tied to this activity's lifecycle. Null values are skipped, so
        // existingNote is only ever assigned a real note.
        noteViewModel.note.observe(this, Observer<NoteModel> {
            if (it != null) {
                Log.i("NoteActivity", "observe:${it.toString()}")
                etNote.setText(it.content)
                // This puts the cursor at the end of the loaded text.
                etNote.setSelection(etNote.text.length)
                existingNote = it
            }
        })
        // This runs initViews a second time, which repeats the lookup and replaces the click
        // listeners. addTextChangedListener adds another watcher rather than replacing the first.
        initViews()
    }
}
