/*
 * Dagger factory for the AppDatabase. Each get takes a Context from contextProvider and passes it
 * to the module's provideDatabase. Used directly, every get would build a new AppDatabase, but
 * DaggerAppComponent wraps this factory in DoubleCheck so the build runs once. A null result
 * throws a NullPointerException with the given message.
 */
package com.dorrazo.secretnote.di;

import android.content.Context;

import com.dorrazo.secretnote.db.AppDatabase;

public final class DatabaseFactory implements dagger.internal.Factory<AppDatabase> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public DatabaseFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase();
  }

  public static dagger.internal.Factory<AppDatabase> create(AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }

  public AppDatabase provideDatabase() {
    return dagger.internal.Preconditions.checkNotNull(module.provideDatabase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
