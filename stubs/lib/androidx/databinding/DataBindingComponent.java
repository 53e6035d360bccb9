// Stand-in for androidx.databinding.DataBindingComponent, the interface the data-binding compiler
// (databinding-compiler, not served) generates into each app. This app declares no binding
// adapters, so the generated interface has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
