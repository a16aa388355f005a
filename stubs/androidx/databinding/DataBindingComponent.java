// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves.
package androidx.databinding;

/** Supplies binding adapters to generated bindings; the layouts here use none. */
public interface DataBindingComponent {
}
