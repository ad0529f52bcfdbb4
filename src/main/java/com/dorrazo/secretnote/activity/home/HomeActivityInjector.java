/*
 * Sets a HomeActivity's passwordStore and fontProvider fields by plain assignment, so both fields
 * must stay visible within this package; either call may come first.
 */
package com.dorrazo.secretnote.activity.home;

import com.dorrazo.secretnote.util.PasswordStore;
import com.dorrazo.secretnote.font.FontProvider;

public final class HomeActivityInjector {

    public static void injectPasswordStore (HomeActivity activity, PasswordStore passwordStore) {

        activity.passwordStore =  passwordStore;
    }

    public static void injectFontProvider (HomeActivity activity, FontProvider fontProvider) {

        activity.fontProvider =  fontProvider;
    }

}
