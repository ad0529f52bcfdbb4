// Stand-in for support library 27's Fragment, written for this project: the framework's
// android.app.Fragment runs its lifecycle.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
