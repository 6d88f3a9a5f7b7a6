package androidx.databinding;

/**
 * What the data-binding compiler generates into an app (it is not run here): the app declares no
 * instance binding adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
