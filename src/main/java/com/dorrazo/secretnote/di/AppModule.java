/*
 * Supplies the app's shared objects: the App itself as Context, plus a FontProvider, a
 * PasswordStore and an AppDatabase built from that context. Each provide method creates a new
 * instance per call. DaggerAppComponent wraps every factory in DoubleCheck, so within one
 * component each provide method runs at most once.
 */
package com.dorrazo.secretnote.di;

import android.content.Context;

import com.dorrazo.secretnote.db.AppDatabase;
import com.dorrazo.secretnote.font.FontProvider;
import com.dorrazo.secretnote.util.PasswordStore;

public final class AppModule {
    private final App app;

    public final Context provideContext() {
        return app;
    }

    public final FontProvider provideFontProvider(Context context) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        return new FontProvider(context);
    }

    public final PasswordStore providePasswordStore(Context context) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        return new PasswordStore(context);
    }

    public final AppDatabase provideDatabase(Context context) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        // Builds the Room database file named Note_db. allowMainThreadQueries lets DAO calls run
        // on the main thread without Room throwing.
        AppDatabase database = android.arch.persistence.room.Room.databaseBuilder(context, AppDatabase.class, "Note_db").allowMainThreadQueries().build();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(database, "Room.databaseBuilder(con…inThreadQueries().build()");
        return database;
    }


    public AppModule(App app) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(app, "app");
        this.app = app;
    }
}
