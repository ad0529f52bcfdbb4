/*
 * Robolectric checks of two rules beneath the notes. HashUtils.md5 gives 32 lowercase hex digits.
 * Notes written through one database instance read back through a second instance, with null dates
 * kept null and set dates kept to the millisecond.
 */
package com.dorrazo.secretnote;

import static com.dorrazo.secretnote.AppRobot.launch;
import static com.dorrazo.secretnote.AppRobot.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.app.AppCompatActivity;

import com.dorrazo.secretnote.db.NoteDao;
import com.dorrazo.secretnote.db.NoteModel;
import com.dorrazo.secretnote.di.App;
import com.dorrazo.secretnote.di.AppModule;
import com.dorrazo.secretnote.util.HashUtils;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void md5IsLowercaseHexWithLeadingZeros() {
        // The hash of "a" begins with a 0 digit, so this shows that leading zeros are kept.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", HashUtils.md5("a"));
    }

    @Test
    public void datesStayNullOrTheirTimeAndTheFileOpensAgain() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The launched activity serves only as a live owner for the observer below.
        AppCompatActivity owner = (AppCompatActivity) launch();
        // One AppModule's database writes and a second one's reads, so the rows must come back
        // from the file rather than from the first instance.
        NoteDao first = new AppModule(app).provideDatabase(app).noteDao();
        NoteModel undated = new NoteModel("undated");
        undated.setCreatedAt(null);
        undated.setEditedAt(null);
        first.insert(undated);
        NoteModel dated = new NoteModel("dated");
        dated.setCreatedAt(new Date(1000));
        dated.setEditedAt(new Date(2000));
        first.insert(dated);

        List<?>[] found = new List<?>[1];
        new AppModule(app).provideDatabase(app).noteDao().findAll().observe(owner, notes -> found[0] = notes);
        waitUntil(() -> found[0] != null);
        // The notes are read in insert order: index 0 is the undated note and index 1 the dated
        // one.
        NoteModel readUndated = (NoteModel) found[0].get(0);
        NoteModel readDated = (NoteModel) found[0].get(1);
        assertEquals("undated", readUndated.getContent());
        assertNull(readUndated.getCreatedAt());
        assertNull(readUndated.getEditedAt());
        // Dates come back as the same millisecond values, 1000 and 2000.
        assertEquals(1000, readDated.getCreatedAt().getTime());
        assertEquals(2000, readDated.getEditedAt().getTime());
    }
}
