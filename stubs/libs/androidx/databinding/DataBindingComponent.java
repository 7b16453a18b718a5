// Stands in for the data-binding runtime (the per-app DataBindingComponent), which is not served.
package androidx.databinding;

/** The app declares no instance binding adapters, so the component has no getters. */
public interface DataBindingComponent {
}
