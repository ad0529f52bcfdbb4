package com.dorrazo.secretnote.db;

import android.arch.b.b.f;

/**
 * Database with a single DAO; the concrete class is AppDatabase_Impl.
 */
public abstract class AppDatabase extends f {

    public abstract NoteDao noteDao();

}
