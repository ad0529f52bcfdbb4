// Stand-in for Architecture Components 1.1's AndroidViewModel, written for this project.
package android.arch.lifecycle;

import android.app.Application;

public class AndroidViewModel extends ViewModel {

    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        return (T) application;
    }
}
