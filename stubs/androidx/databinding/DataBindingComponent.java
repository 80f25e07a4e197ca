// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime), which no registry here serves.
package androidx.databinding;

public interface DataBindingComponent {
}
