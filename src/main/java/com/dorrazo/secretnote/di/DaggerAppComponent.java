/*
 * Implements AppComponent by holding four providers, for Context, AppDatabase, PasswordStore and
 * FontProvider, all built from one AppModule. Builder must receive the module before build is
 * called. The constructor then wraps each factory in a caching provider, and no object is created
 * until its first get. Each inject method passes the cached objects to static injector helpers of
 * the target class, which assign them to its fields. The other three factories all take
 * contextProvider, so they share the same App instance as their Context.
 */
package com.dorrazo.secretnote.di;

import android.content.Context;

import com.dorrazo.secretnote.activity.home.HomeActivity;
import com.dorrazo.secretnote.activity.home.HomeActivityFragment;
import com.dorrazo.secretnote.activity.home.HomeActivityInjector;
import com.dorrazo.secretnote.activity.home.HomeFragmentInjector;
import com.dorrazo.secretnote.activity.home.HomeViewModel;
import com.dorrazo.secretnote.activity.home.HomeViewModelInjector;
import com.dorrazo.secretnote.activity.newnote.NoteActivity;
import com.dorrazo.secretnote.activity.newnote.NoteActivityInjector;
import com.dorrazo.secretnote.activity.newnote.NoteViewModel;
import com.dorrazo.secretnote.activity.newnote.NoteViewModelInjector;
import com.dorrazo.secretnote.activity.password.PasswordActivity;
import com.dorrazo.secretnote.activity.password.PasswordActivityInjector;
import com.dorrazo.secretnote.activity.welcome.WelcomeActivity;
import com.dorrazo.secretnote.activity.welcome.WelcomeActivityInjector;
import com.dorrazo.secretnote.db.AppDatabase;
import com.dorrazo.secretnote.font.FontProvider;
import com.dorrazo.secretnote.util.PasswordStore;

public final class DaggerAppComponent implements AppComponent {
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<FontProvider> fontProviderProvider;

  private javax.inject.Provider<PasswordStore> passwordStoreProvider;

  private javax.inject.Provider<AppDatabase> databaseProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which checks the module
   * first.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // contextProvider is assigned first because the next three factories take it as an argument.
    // Assigning it later would pass them a null provider.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextProvideFactory.create(builder.module));
    // DoubleCheck.provider keeps the result of the first get(). The Room database is therefore
    // built once, on the first injection of HomeViewModel or NoteViewModel, and reused for every
    // later one.
    this.databaseProvider = dagger.internal.DoubleCheck.provider(DatabaseFactory.create(builder.module, contextProvider));
    this.passwordStoreProvider = dagger.internal.DoubleCheck.provider(PasswordStoreFactory.create(builder.module, contextProvider));
    this.fontProviderProvider = dagger.internal.DoubleCheck.provider(FontProviderFactory.create(builder.module, contextProvider));
  }

  @Override
  public void inject(App app) {
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(HomeViewModel homeViewModel) {
    injectHomeViewModel(homeViewModel);
  }

  @Override
  public void inject(NoteActivity noteActivity) {
    injectNoteActivity(noteActivity);
  }

  @Override
  public void inject(NoteViewModel noteViewModel) {
    injectNoteViewModel(noteViewModel);
  }

  @Override
  public void inject(HomeActivityFragment homeActivityFragment) {
    injectHomeActivityFragment(homeActivityFragment);
  }

  @Override
  public void inject(PasswordActivity passwordActivity) {
    injectPasswordActivity(passwordActivity);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    // passwordStoreProvider and fontProviderProvider are cached, so every injected class gets the same
    // PasswordStore and FontProvider.
    HomeActivityInjector.injectPasswordStore(instance, passwordStoreProvider.get());
    HomeActivityInjector.injectFontProvider(instance, fontProviderProvider.get());
    return instance;
  }

  private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
    // HomeViewModel gets the same AppDatabase instance as NoteViewModel, so both read the same
    // tables through one invalidation tracker.
    HomeViewModelInjector.injectDatabase(instance, databaseProvider.get());
    HomeViewModelInjector.injectPasswordStore(instance, passwordStoreProvider.get());
    return instance;
  }

  private NoteViewModel injectNoteViewModel(NoteViewModel instance) {
    NoteViewModelInjector.injectDatabase(instance, databaseProvider.get());
    NoteViewModelInjector.injectPasswordStore(instance, passwordStoreProvider.get());
    return instance;
  }

  private NoteActivity injectNoteActivity(NoteActivity instance) {
    // NoteActivity receives only the FontProvider. The PasswordStore goes to NoteViewModel
    // instead.
    NoteActivityInjector.injectFontProvider(instance, fontProviderProvider.get());
    return instance;
  }

  private HomeActivityFragment injectHomeActivityFragment(HomeActivityFragment instance) {
    HomeFragmentInjector.injectFontProvider(instance, fontProviderProvider.get());
    return instance;
  }

  private PasswordActivity injectPasswordActivity(PasswordActivity instance) {
    PasswordActivityInjector.injectFontProvider(instance, fontProviderProvider.get());
    PasswordActivityInjector.injectPasswordStore(instance, passwordStoreProvider.get());
    return instance;
  }

  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    WelcomeActivityInjector.injectFontProvider(instance, fontProviderProvider.get());
    WelcomeActivityInjector.injectPasswordStore(instance, passwordStoreProvider.get());
    return instance;
  }

  /**
   * Collects the AppModule. setModule rejects null at once, and build throws IllegalStateException
   * if setModule was never called.
   */
  public static final class Builder {
    private AppModule module;

    private Builder() {
    }

    public AppComponent build() {
      if (module == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder setModule(AppModule module) {
      // Calling setModule again replaces the earlier module, so build uses only the last one set.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
