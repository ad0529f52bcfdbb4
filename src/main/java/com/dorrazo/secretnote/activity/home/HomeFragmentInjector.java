/*
 * Assigns a FontProvider directly to the fontProvider field of a HomeActivityFragment, which must
 * be package-visible.
 */
package com.dorrazo.secretnote.activity.home;

import com.dorrazo.secretnote.font.FontProvider;

public final class HomeFragmentInjector {

    public static void injectFontProvider (HomeActivityFragment fragment, FontProvider fontProvider) {

        fragment.fontProvider =  fontProvider;
    }

}
