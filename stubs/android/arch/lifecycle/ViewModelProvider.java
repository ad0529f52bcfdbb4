// Stand-in for Architecture Components 1.1's ViewModelProvider, written for this project: an
// AndroidViewModel is made through its (Application) constructor, any other through its empty one.
package android.arch.lifecycle;

import android.app.Application;

import java.util.Map;

public class ViewModelProvider {

    private final Application application;
    private final Map<String, ViewModel> store;

    ViewModelProvider(Application application, Map<String, ViewModel> store) {
        this.application = application;
        this.store = store;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        ViewModel model = store.get(modelClass.getName());
        if (model == null) {
            try {
                model = AndroidViewModel.class.isAssignableFrom(modelClass)
                        ? modelClass.getConstructor(Application.class).newInstance(application)
                        : modelClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.put(modelClass.getName(), model);
        }
        return modelClass.cast(model);
    }
}
