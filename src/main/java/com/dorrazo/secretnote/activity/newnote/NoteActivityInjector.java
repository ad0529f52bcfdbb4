/*
 * Assigns a FontProvider directly to a NoteActivity's package-visible fontProvider field.
 */
package com.dorrazo.secretnote.activity.newnote;

import com.dorrazo.secretnote.font.FontProvider;

public final class NoteActivityInjector {

    public static void injectFontProvider (NoteActivity activity, FontProvider fontProvider) {

        activity.fontProvider =  fontProvider;
    }

}
