/*
 * Home screen of the notes app. onCreate lays out the screen, has the application's component fill
 * the injected fields, wires the new-note button, then hands each list from HomeViewModel's notes
 * to the layout's fragment. Injection has to come before setupViews, because setupViews reads
 * fontProvider.
 */
package com.dorrazo.secretnote.activity.home

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import com.dorrazo.secretnote.R
import com.dorrazo.secretnote.activity.newnote.NoteActivity
import com.dorrazo.secretnote.db.NoteModel
import com.dorrazo.secretnote.di.App
import com.dorrazo.secretnote.font.FontProvider
import com.dorrazo.secretnote.util.PasswordStore
import javax.inject.Inject

class HomeActivity : AppCompatActivity() {

    @Inject
    lateinit var passwordStore: PasswordStore

    @Inject
    lateinit var fontProvider: FontProvider

    /**
     * These are intent extra names and action codes; the new-note button sends NOTE_ACTION_CREATE
     * under NOTE_ACTION.
     */
    companion object {
        val NOTE_ACTION = "note_action"
        val NOTE_ID = "note_id"
        val NOTE_ACTION_CREATE = 1
        val NOTE_ACTION_OPEN = 2
    }

    fun injectDependencies() {
        (application as App).appComponent.inject(this)
    }

    fun setupViews() {

        findViewById<Button>(R.id.btnNewNote).apply {
            typeface = fontProvider.robotoSlabBold

            setOnClickListener {
                startActivity(Intent(this@HomeActivity, NoteActivity::class.java).putExtra(NOTE_ACTION, NOTE_ACTION_CREATE))
                // This is called right after startActivity so that the slide animations apply to
                // this transition.
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // This must run before setupViews, since reading a lateinit field before injection throws
        // UninitializedPropertyAccessException.
        injectDependencies()
        setupViews()

        // The list follows the table: each new list from the view model goes to the fragment.
        val fragment = fragmentManager.findFragmentById(R.id.fragment) as HomeActivityFragment
        ViewModelProviders.of(this).get(HomeViewModel::class.java).notes.observe(this, Observer<List<NoteModel>> {
            // The observer's argument is nullable, so a null value is skipped and the fragment
            // keeps the list it last showed.
            if (it != null) fragment.showNotes(it)
        })
    }
}
