package com.dorrazo.secretnote.di;

import android.content.Context;

import com.dorrazo.secretnote.font.FontProvider;

public final class PreferencesFactory implements dagger.internal.Factory<FontProvider> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public PreferencesFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FontProvider get() {
    return providePreferences();
  }

  public static dagger.internal.Factory<FontProvider> create(AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }

  public FontProvider providePreferences() {
    // Gets the Context from the provider on each call. A null FontProvider from the module throws
    // with the given message.
    return dagger.internal.Preconditions.checkNotNull(module.providePreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
