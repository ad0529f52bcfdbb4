// Stand-in for support library 27's TextInputLayout, written for this project: it holds a text
// field, puts its hint on that field, and shows an error under it while the error is enabled.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {

    private CharSequence hint;
    private CharSequence error;
    private boolean errorEnabled;
    private Typeface typeface;
    private TextView errorView;

    /**
     * This stub ignores the layout's own XML attributes such as android:hint, which the support
     * library applies.
     */
    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                ((EditText) getChildAt(i)).setHint(hint);
            }
        }
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (errorView != null) {
            errorView.setTypeface(typeface);
        }
    }

    public CharSequence getError() {
        return errorEnabled ? error : null;
    }

    public void setError(CharSequence error) {
        this.error = error;
        // An empty error enables the error here; the support library leaves it off.
        if (error != null && !errorEnabled) {
            setErrorEnabled(true);
        }
        showError();
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        if (enabled && errorView == null) {
            errorView = new TextView(getContext());
            errorView.setTextColor(Color.rgb(176, 0, 32));
            errorView.setTypeface(typeface);
            addView(errorView);
        }
        if (!enabled) {
            error = null;
        }
        showError();
    }

    private void showError() {
        if (errorView != null) {
            errorView.setText(error);
            errorView.setVisibility(errorEnabled && error != null ? View.VISIBLE : View.GONE);
        }
    }
}
