package com.dorrazo.secretnote.activity.password;

import com.dorrazo.secretnote.util.PasswordStore;
import com.dorrazo.secretnote.font.FontProvider;

public final class PasswordActivityInjector {

    /**
     * The password store goes into a field named prefs.
     */
    public static void injectPasswordStore (PasswordActivity activity, PasswordStore passwordStore) {

        activity.prefs =  passwordStore;
    }

    /**
     * The font provider goes into a field named nTypeface.
     */
    public static void injectFontProvider (PasswordActivity activity, FontProvider fontProvider) {

        activity.nTypeface =  fontProvider;
    }

}
