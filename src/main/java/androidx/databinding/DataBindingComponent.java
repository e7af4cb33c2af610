package androidx.databinding;

/**
 * The binding-component interface that the data-binding compiler writes into every app; this app
 * has no instance binding adapters, so it declares no members.
 */
public interface DataBindingComponent {
}
