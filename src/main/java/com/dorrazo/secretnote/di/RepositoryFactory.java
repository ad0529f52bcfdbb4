package com.dorrazo.secretnote.di;

import android.content.Context;

import com.dorrazo.secretnote.util.PasswordStore;

public final class RepositoryFactory implements dagger.internal.Factory<PasswordStore> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public RepositoryFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PasswordStore get() {
    return provideRepository();
  }

  public static dagger.internal.Factory<PasswordStore> create(AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new RepositoryFactory(module, contextProvider);
  }

  public PasswordStore provideRepository() {
    // Gets the Context on each call. The module must not return null, or the check throws with
    // this message.
    return dagger.internal.Preconditions.checkNotNull(module.provideRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
