/*
 * Fills a HomeViewModel's passwordStore and appDatabase fields by direct assignment; the database
 * lands in a field named appDatabase, not database.
 */
package com.dorrazo.secretnote.activity.home;

import com.dorrazo.secretnote.util.PasswordStore;
import com.dorrazo.secretnote.db.AppDatabase;

public final class HomeViewModelInjector {

    /**
     * Puts the password store into the passwordStore field.
     */
    public static void injectPasswordStore (HomeViewModel viewModel, PasswordStore passwordStore) {

        viewModel.passwordStore =  passwordStore;
    }

    public static void injectDatabase (HomeViewModel viewModel, AppDatabase database) {

        viewModel.appDatabase =  database;
    }

}
