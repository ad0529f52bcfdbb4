// Stand-in for Architecture Components 1.1's LifecycleOwner, written for this project: a LiveData
// observer is dropped once its owner is destroyed, so the owner only has to tell that.
package android.arch.lifecycle;

public interface LifecycleOwner {

    boolean isDestroyed();
}
