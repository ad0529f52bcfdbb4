/*
 * Application class that owns the app's single dependency component, built lazily from an
 * AppModule that wraps this instance. AppComponentFactory is the function handed to Kotlin's lazy,
 * and its invoke builds the component the first time getAppComponent is called.
 */
package com.dorrazo.secretnote.di;

import android.app.Application;

import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class App extends Application {

    /**
     * Property metadata for the lazy appComponent accessor.
     */
    static final kotlin.reflect.KProperty[] delegatedProperties = {
            Reflection
                    .property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(App.class), "appComponent", "getAppComponent()Lcom/dorrazo/secretnote/di/AppComponent;"))
    };


    // The component is created lazily on first access
    private final kotlin.Lazy appComponentLazy = LazyKt.lazy(new AppComponentFactory());

    public final AppComponent getAppComponent() {
        return (AppComponent) appComponentLazy.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Calling getAppComponent here forces the component to be built at startup. The
        // inject(App) call itself assigns no fields.
        getAppComponent().inject(this);
    }

    final class AppComponentFactory extends Lambda implements kotlin.jvm.functions.Function0 {
        AppComponentFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return createComponent();
        }

        public final AppComponent createComponent() {
            return DaggerAppComponent.builder().setModule(new AppModule(App.this)).build();
        }
    }
}
