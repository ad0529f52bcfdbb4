// Stand-in for Architecture Components 1.1's ViewModelProviders, written for this project: each
// activity keeps its own view models for as long as it lives.
package android.arch.lifecycle;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewModelProviders {

    private static final Map<Activity, Map<String, ViewModel>> STORES = new WeakHashMap<>();

    public static ViewModelProvider of(Activity activity) {
        // Unlike the library, a recreated activity gets new view models.
        Map<String, ViewModel> store = STORES.get(activity);
        if (store == null) {
            store = new HashMap<>();
            STORES.put(activity, store);
        }
        return new ViewModelProvider(activity.getApplication(), store);
    }
}
