/*
 * Robolectric tests of the notes list on HomeActivity and of its round trips to the note screen.
 * Each test starts its own HomeActivity and takes the DAO from that activity's HomeViewModel. It
 * writes notes straight through the DAO, then waits until the RecyclerView rows show the expected
 * texts, because rows change only when the observed notes arrive, not when insert returns. Note
 * screens are reached by starting the intent the home screen started last.
 */
package com.dorrazo.secretnote;

import static com.dorrazo.secretnote.AppRobot.click;
import static com.dorrazo.secretnote.AppRobot.nextStarted;
import static com.dorrazo.secretnote.AppRobot.shown;
import static com.dorrazo.secretnote.AppRobot.start;
import static com.dorrazo.secretnote.AppRobot.startedNext;
import static com.dorrazo.secretnote.AppRobot.text;
import static com.dorrazo.secretnote.AppRobot.type;
import static com.dorrazo.secretnote.AppRobot.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrazo.secretnote.activity.home.HomeActivity;
import com.dorrazo.secretnote.activity.home.HomeViewModel;
import com.dorrazo.secretnote.db.NoteDao;
import com.dorrazo.secretnote.db.NoteModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh HomeActivity,
     * already resumed by start.
     */
    private final HomeActivity home = (HomeActivity) start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));

    /**
     * ViewModelProviders.of keeps one store per activity, so this is the view model instance the
     * activity created in onCreate.
     */
    private final NoteDao dao = ViewModelProviders.of(home).get(HomeViewModel.class).appDatabase.noteDao();

    /**
     * Rows are read as the children of the RecyclerView's first child view.
     */
    private ViewGroup rows() {
        return (ViewGroup) ((RecyclerView) home.findViewById(R.id.rvNote)).getChildAt(0);
    }

    private String row(int position, int id) {
        return ((TextView) rows().getChildAt(position).findViewById(id)).getText().toString();
    }

    /** Whether the list shows these note texts, in this order. */
    private boolean listShows(String... texts) {
        // Collects each current row's description in child order.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows().getChildCount(); i++) {
            shown.add(row(i, R.id.tvNoteDescription));
        }
        // An adapter is required too, so a call with no texts counts only once the adapter is set.
        return ((RecyclerView) home.findViewById(R.id.rvNote)).getAdapter() != null && shown.equals(Arrays.asList(texts));
    }

    /**
     * Taps the row's cvNote view, starts the activity that tap started, and waits for etNote to
     * fill in. Opening a note whose text is empty would time out after 20 seconds.
     */
    private Activity openRow(int position) {
        click(rows().getChildAt(position).findViewById(R.id.cvNote));
        Activity note = startedNext(home);
        waitUntil(() -> !text(note, R.id.etNote).isEmpty());
        return note;
    }

    @Test
    public void listShowsNoNotesTextThenARowPerNoteThatOpensIt() {
        // With an empty database, the test waits for the bound list with no rows before it checks
        // the no-notes text.
        waitUntil(this::listShows);
        assertTrue(shown(home, R.id.tvNoExistingNote));

        NoteModel first = new NoteModel("first");
        dao.insert(first);
        dao.insert(new NoteModel("second"));
        // Rows are expected in insert order: first, then second.
        waitUntil(() -> listShows("first", "second"));
        assertFalse(shown(home, R.id.tvNoExistingNote));
        // The row title is the note's createdAt formatted with this pattern, in the default locale
        // and zone, so it agrees to the second.
        assertEquals(new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss").format(first.getCreatedAt()), row(0, R.id.tvNoteTitle));

        Activity note = openRow(1);
        assertEquals("second", text(note, R.id.etNote));
        // Opening an existing note shows the edit heading.
        assertEquals("Edit note", text(note, R.id.tvNoteAct));
    }

    @Test
    public void newNoteIsSavedAndListed() {
        click(home, R.id.btnNewNote);
        Activity note = startedNext(home);
        // The save button stays hidden until the note text is non-empty.
        assertFalse(shown(note, R.id.btnNoteAction));
        type(note, R.id.etNote, "buy milk");
        assertTrue(shown(note, R.id.btnNoteAction));

        click(note, R.id.btnNoteAction);
        // Saving finishes the note screen at once, but the new row appears only later, hence the
        // wait.
        assertTrue(note.isFinishing());
        waitUntil(() -> listShows("buy milk"));
    }

    @Test
    public void editedNoteIsUpdatedInPlace() {
        NoteModel draft = new NoteModel("draft");
        // An edited time of 1000 ms lets the last check show that saving stamped a later one.
        draft.setEditedAt(new Date(1000));
        dao.insert(draft);
        waitUntil(() -> listShows("draft"));
        // The creation title is kept here to show that editing leaves createdAt as it was.
        String created = row(0, R.id.tvNoteTitle);

        Activity note = openRow(0);
        type(note, R.id.etNote, "final");
        click(note, R.id.btnNoteAction);
        assertTrue(note.isFinishing());
        waitUntil(() -> listShows("final"));
        assertEquals(created, row(0, R.id.tvNoteTitle));

        NoteModel[] stored = new NoteModel[1];
        // This assumes the only note in the fresh database got id 1. The one-element array lets
        // the lambda hand back the found note.
        dao.findNoteById(1).observe(home, found -> stored[0] = found);
        waitUntil(() -> stored[0] != null);
        assertEquals("final", stored[0].getContent());
        // Saving stamped editedAt with a time later than the 1000 ms set above.
        assertTrue(stored[0].getEditedAt().getTime() > 1000);
    }

    @Test
    public void deleteAsksFirstAndRemovesTheNoteOnlyOnYes() {
        dao.insert(new NoteModel("old"));
        waitUntil(() -> listShows("old"));
        Activity note = openRow(0);

        click(note, R.id.btnDeleteNoteAction);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button only dismisses: the dialog closes and the note screen stays open.
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(note.isFinishing());

        click(note, R.id.btnDeleteNoteAction);
        // The dialog is fetched again for the second tap before yes is pressed.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(note.isFinishing());
        // Deleting the only note brings back an empty list and the no-notes text.
        waitUntil(this::listShows);
        assertTrue(shown(home, R.id.tvNoExistingNote));
    }
}
