package com.dorrazo.secretnote.di;

import android.content.Context;

import com.dorrazo.secretnote.db.AppDatabase;

public final class DatabaseFactory implements a.a.b_2<AppDatabase> {
  private final AppModule module;

  private final javax.a.a_2<Context> contextProvider;

  public DatabaseFactory(AppModule module, javax.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase b() {
    return provideDatabase();
  }

  public static a.a.b_2<AppDatabase> create(AppModule module, javax.a.a_2<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }

  public AppDatabase provideDatabase() {
    // Each call would build a new database; the caching wrapper in DaggerAppComponent keeps it to
    // one instance.
    return a.a.c.a(module.provideDatabase(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
