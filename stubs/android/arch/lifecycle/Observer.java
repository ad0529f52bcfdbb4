// Stand-in for Architecture Components 1.1's Observer, written for this project.
package android.arch.lifecycle;

public interface Observer<T> {

    void onChanged(T t);
}
