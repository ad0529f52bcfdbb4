package com.dorrazo.secretnote.activity.welcome;

import com.dorrazo.secretnote.util.PasswordStore;
import com.dorrazo.secretnote.font.FontProvider;

public final class WelcomeActivityInjector {

    /**
     * The password store goes into a field named passwordStore.
     */
    public static void injectPasswordStore (WelcomeActivity activity, PasswordStore passwordStore) {

        activity.passwordStore =  passwordStore;
    }

    /**
     * The font provider goes into a field named fontProvider.
     */
    public static void injectFontProvider (WelcomeActivity activity, FontProvider fontProvider) {

        activity.fontProvider =  fontProvider;
    }

}
