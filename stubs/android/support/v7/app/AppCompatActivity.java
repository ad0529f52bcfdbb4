// Stand-in for support library 27's AppCompatActivity, written for this project: the framework's
// Activity, able to own LiveData observers and view models.
package android.support.v7.app;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;

public class AppCompatActivity extends Activity implements LifecycleOwner {
}
