package com.dorrazo.secretnote.di;

import android.app.Application;

import b.c_2;
import b.d.b.h;
import b.d.b.k;
import b.d.b.l;

public final class App extends Application {

    /**
     * Property metadata for the lazy appComponent accessor. getAppComponent reads it but does not
     * use it to get the value.
     */
    static final b.f.e[] delegatedProperties = {
            (b.f.e) l
                    .a(new k(l.a(App.class), "appComponent", "getAppComponent()Lcom/dorrazo/secretnote/di/AppComponent;"))
    };


    // The component is created lazily on first access
    private final b.b_2 appComponentLazy = c_2.a((b.d.a.a_2) new AppComponentFactory());

    public final AppComponent getAppComponent() {
        b.b_2 lazy = this.appComponentLazy;
        b.f.e property = delegatedProperties[0];
        // The factory runs on the first call only; later calls return the same component.
        return (AppComponent) lazy.a();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Builds the component eagerly at startup. inject(App) has no fields to fill.
        getAppComponent().inject(this);
    }

    final class AppComponentFactory extends h implements b.d.a.a_2 {
        AppComponentFactory() {
            super(0);
        }

        @Override
        public Object a() {
            return createComponent();
        }

        public final AppComponent createComponent() {
            return DaggerAppComponent.builder().setModule(new AppModule(App.this)).build();
        }
    }
}
