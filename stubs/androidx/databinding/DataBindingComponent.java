// Stand-in for the unserved data-binding runtime (androidx.databinding).
package androidx.databinding;

public interface DataBindingComponent {
}
