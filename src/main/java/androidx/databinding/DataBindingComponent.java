package androidx.databinding;

/**
 * The app's data-binding component. No part declares instance binding adapters, so it has no
 * members; the generated binding classes only pass it through.
 */
public interface DataBindingComponent {
}
