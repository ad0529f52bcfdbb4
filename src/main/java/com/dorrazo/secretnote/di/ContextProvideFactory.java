/*
 * Dagger factory that hands out the module's Context. get delegates to provideContext, which
 * throws a NullPointerException with the given message if the module returns null.
 */
package com.dorrazo.secretnote.di;

import android.content.Context;

public final class ContextProvideFactory implements dagger.internal.Factory<Context> {
  private final AppModule module;

  public ContextProvideFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  public static dagger.internal.Factory<Context> create(AppModule module) {
    return new ContextProvideFactory(module);
  }

  public Context provideContext() {
    return dagger.internal.Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
