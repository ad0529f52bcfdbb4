/*
 * Dagger factory for PasswordStore. Each get resolves a Context through contextProvider and hands
 * it to the module's providePasswordStore, which creates a fresh store per call.
 * DaggerAppComponent wraps this factory in DoubleCheck, so all injected classes share the first
 * store built. A null result throws a NullPointerException carrying the given message.
 */
package com.dorrazo.secretnote.di;

import android.content.Context;

import com.dorrazo.secretnote.util.PasswordStore;

public final class PasswordStoreFactory implements dagger.internal.Factory<PasswordStore> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public PasswordStoreFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PasswordStore get() {
    return providePasswordStore();
  }

  public static dagger.internal.Factory<PasswordStore> create(AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new PasswordStoreFactory(module, contextProvider);
  }

  public PasswordStore providePasswordStore() {
    return dagger.internal.Preconditions.checkNotNull(module.providePasswordStore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
