package androidx.databinding;

/**
 * The binding component the generated bindings take. The app declares no @BindingAdapter
 * instance methods, so it provides no getters; the bindings use the static adapters of
 * androidx.databinding.adapters only.
 */
public interface DataBindingComponent {
}
