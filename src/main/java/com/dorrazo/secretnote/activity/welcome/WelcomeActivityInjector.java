package com.dorrazo.secretnote.activity.welcome;

import com.dorrazo.secretnote.util.PasswordStore;
import com.dorrazo.secretnote.font.FontProvider;

public final class WelcomeActivityInjector {

    /**
     * The password store goes into a field named prefs.
     */
    public static void injectPasswordStore (WelcomeActivity activity, PasswordStore passwordStore) {

        activity.prefs =  passwordStore;
    }

    /**
     * The font provider goes into a field named nTypeface.
     */
    public static void injectFontProvider (WelcomeActivity activity, FontProvider fontProvider) {

        activity.nTypeface =  fontProvider;
    }

}
