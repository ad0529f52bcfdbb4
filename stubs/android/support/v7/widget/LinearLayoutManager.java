// Stand-in for support library 27's LinearLayoutManager, written for this project: it tells the
// RecyclerView stand-in in which direction to lay out its rows.
package android.support.v7.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Ignores reverseLayout, unlike the library.
        this.orientation = orientation;
    }
}
