/*
 * Shows the saved notes as a vertical list and opens a tapped note in NoteActivity for editing.
 * Dependencies are injected in onCreateView, and the typeface is applied later in
 * onActivityCreated, once the synthetic view lookups can find tvNoExistingNote. showNotes rebuilds
 * the list for whatever data it is given and toggles an empty-state label.
 */
package com.dorrazo.secretnote.activity.home

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.secretnote.R
import com.dorrazo.secretnote.activity.home.HomeActivity.Companion.NOTE_ACTION
import com.dorrazo.secretnote.activity.home.HomeActivity.Companion.NOTE_ACTION_OPEN
import com.dorrazo.secretnote.activity.home.HomeActivity.Companion.NOTE_ID
import com.dorrazo.secretnote.activity.newnote.NoteActivity
import com.dorrazo.secretnote.db.NoteModel
import com.dorrazo.secretnote.di.App
import com.dorrazo.secretnote.font.FontProvider
import kotlinx.android.synthetic.main.fragment_home.*
import javax.inject.Inject

class HomeActivityFragment : Fragment() {
    fun injectDependencies() {
        (activity.application as App).appComponent.inject(this)
    }

    @Inject
    lateinit var fontProvider: FontProvider

    fun applyTypeface() {
        tvNoExistingNote.typeface = fontProvider.robotoSlabRegular
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The `!!` throws if the framework passes a null inflater; the view is returned without
        // attaching it to the container.
        val view = inflater!!.inflate(R.layout.fragment_home, container, false)
        // Injection must happen before onActivityCreated, because applyTypeface reads the lateinit
        // fontProvider and would throw if it were unset.
        injectDependencies()
        return view
    }

    fun showNotes(list: List<NoteModel>) {
        // A non-empty list hides the empty-state label; an empty list shows it. For example, zero
        // notes leaves only the label visible.
        if (list.size > 0) tvNoExistingNote.visibility = View.GONE
        else tvNoExistingNote.visibility = View.VISIBLE

        // A new layout manager and adapter are set on every call, so each call redraws from the
        // passed list rather than merging with the previous one.
        rvNote.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        // The lambda runs on an item tap and receives the tapped value, whose id is forwarded to
        // the editor.
        rvNote.adapter = NoteAdapter(list, {

            Log.i("HomeActivityFragment", "it:${it.toString()}")
            // NoteActivity reads NOTE_ACTION to switch into edit mode and NOTE_ID to load that
            // note.
            startActivity(Intent(activity, NoteActivity::class.java).putExtra(NOTE_ACTION,NOTE_ACTION_OPEN).putExtra(NOTE_ID,it.id))
            // This slide is the reverse of the one NoteActivity plays in onBackPressed.
            activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        applyTypeface()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
