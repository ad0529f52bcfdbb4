package com.dorrazo.secretnote.di;

import android.content.Context;

import com.dorrazo.secretnote.util.PasswordStore;

public final class RepositoryFactory implements a.a.b_2<PasswordStore> {
  private final AppModule module;

  private final javax.a.a_2<Context> contextProvider;

  public RepositoryFactory(AppModule module, javax.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PasswordStore b() {
    return provideRepository();
  }

  public static a.a.b_2<PasswordStore> create(AppModule module, javax.a.a_2<Context> contextProvider) {
    return new RepositoryFactory(module, contextProvider);
  }

  public PasswordStore provideRepository() {
    // Gets the Context on each call. The module must not return null, or the check throws with
    // this message.
    return a.a.c.a(module.provideRepository(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
