package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler generates it: the app's binding adapters are all static,
 * so it asks for no instances.
 */
public interface DataBindingComponent {
}
