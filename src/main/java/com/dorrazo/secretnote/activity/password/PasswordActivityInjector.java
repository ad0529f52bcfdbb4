package com.dorrazo.secretnote.activity.password;

import com.dorrazo.secretnote.util.PasswordStore;
import com.dorrazo.secretnote.font.FontProvider;

public final class PasswordActivityInjector {

    /**
     * The password store goes into a field named passwordStore.
     */
    public static void injectPasswordStore (PasswordActivity activity, PasswordStore passwordStore) {

        activity.passwordStore =  passwordStore;
    }

    /**
     * The font provider goes into a field named fontProvider.
     */
    public static void injectFontProvider (PasswordActivity activity, FontProvider fontProvider) {

        activity.fontProvider =  fontProvider;
    }

}
