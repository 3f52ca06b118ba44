// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime (an AAR that no
// registry here serves).
package androidx.databinding;

public interface DataBindingComponent {
}
