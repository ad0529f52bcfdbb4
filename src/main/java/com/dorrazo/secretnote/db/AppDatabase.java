/*
 * Room database whose only DAO is NoteDao, obtained through noteDao().
 */
package com.dorrazo.secretnote.db;

import android.arch.persistence.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract NoteDao noteDao();

}
