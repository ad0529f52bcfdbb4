package com.dorrazo.secretnote.di;

import android.content.Context;

public final class ContextProvideFactory implements a.a.b_2<Context> {
  private final AppModule module;

  public ContextProvideFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context b() {
    return provideContext();
  }

  public static a.a.b_2<Context> create(AppModule module) {
    return new ContextProvideFactory(module);
  }

  public Context provideContext() {
    // Fails with this message if the module returns null, instead of passing null to dependents.
    return a.a.c.a(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
