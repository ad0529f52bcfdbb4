// Stand-in for Architecture Components 1.1's ViewModel, written for this project.
package android.arch.lifecycle;

public abstract class ViewModel {
}
