package com.dorrazo.secretnote.di;

import android.content.Context;

import com.dorrazo.secretnote.font.FontProvider;

public final class PreferencesFactory implements a.a.b_2<FontProvider> {
  private final AppModule module;

  private final javax.a.a_2<Context> contextProvider;

  public PreferencesFactory(AppModule module, javax.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FontProvider b() {
    return providePreferences();
  }

  public static a.a.b_2<FontProvider> create(AppModule module, javax.a.a_2<Context> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }

  public FontProvider providePreferences() {
    // Gets the Context from the provider on each call. A null FontProvider from the module throws
    // with the given message.
    return a.a.c.a(module.providePreferences(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
