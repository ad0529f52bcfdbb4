/*
 * Loads bold, light and regular typefaces from font files under assets/fonts. Each getter call
 * builds a new Typeface from the asset file, so code that binds often pays for that load every
 * time.
 */
package com.dorrazo.secretnote.font;

import android.content.Context;
import android.graphics.Typeface;

public final class FontProvider {

    private Context context;

    public final Typeface getRobotoSlabBold() {
        return Typeface.createFromAsset(this.context.getAssets(), "fonts/RobotoSlab-Bold.ttf");
    }

    public final Typeface getRobotoSlabLight() {
        return Typeface.createFromAsset(this.context.getAssets(), "fonts/RobotoSlab-Light.ttf");
    }


    public final Typeface getRobotoSlabRegular() {
        return Typeface.createFromAsset(this.context.getAssets(), "fonts/RobotoSlab-Regular.ttf");
    }

    public FontProvider(Context context) {

        super();

        this.context = context;
    }
}
