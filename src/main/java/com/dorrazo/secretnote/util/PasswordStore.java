/*
 * Keeps one password in a private SharedPreferences file named after the package, under a key made
 * of the package name plus a string resource. A read returns an empty string when nothing has been
 * saved.
 */
package com.dorrazo.secretnote.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrazo.secretnote.R;

public final class PasswordStore {

    private final String packageName;

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private String passwordKey;

    public PasswordStore(Context context) {

        packageName = context.getPackageName();

        this.prefs = context.getSharedPreferences(packageName, Context.MODE_PRIVATE);

        this.editor = prefs.edit();
        passwordKey = context.getPackageName() + context.getString(R.string.password_key);
    }

    public final String getPassword() {

        return prefs.getString(passwordKey, "");
    }

    public final void setPassword(String pass) {

        editor.putString(passwordKey, pass);

        // commit writes synchronously, so a following getPassword sees the new value.
        editor.commit();
    }

}
