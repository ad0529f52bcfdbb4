/*
 * Fills a NoteViewModel's passwordStore and appDatabase fields by direct assignment, with no
 * checks, in the same way as the home view model setters.
 */
package com.dorrazo.secretnote.activity.newnote;

import com.dorrazo.secretnote.util.PasswordStore;
import com.dorrazo.secretnote.db.AppDatabase;

public final class NoteViewModelInjector {

    /**
     * Puts the password store into the passwordStore field.
     */
    public static void injectPasswordStore (NoteViewModel viewModel, PasswordStore passwordStore) {

        viewModel.passwordStore =  passwordStore;
    }

    public static void injectDatabase (NoteViewModel viewModel, AppDatabase database) {

        viewModel.appDatabase =  database;
    }

}
