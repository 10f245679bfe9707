package androidx.databinding;

/** The component that binding adapters are looked up on; the app's adapters are all static. */
public interface DataBindingComponent {
}
