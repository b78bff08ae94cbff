/*
 * Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served here).
 * The generated bindings only pass it through; no layout here uses binding adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
