/*
 * Dagger factory for FontProvider. get takes a Context from contextProvider and calls the module's
 * provideFontProvider with it, so each call builds a new FontProvider. DaggerAppComponent caches
 * the result with DoubleCheck, so one instance is shared. A null from the module throws a
 * NullPointerException with the given message.
 */
package com.dorrazo.secretnote.di;

import android.content.Context;

import com.dorrazo.secretnote.font.FontProvider;

public final class FontProviderFactory implements dagger.internal.Factory<FontProvider> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public FontProviderFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FontProvider get() {
    return provideFontProvider();
  }

  public static dagger.internal.Factory<FontProvider> create(AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new FontProviderFactory(module, contextProvider);
  }

  public FontProvider provideFontProvider() {
    return dagger.internal.Preconditions.checkNotNull(module.provideFontProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
