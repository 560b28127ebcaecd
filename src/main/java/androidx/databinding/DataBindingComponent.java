package androidx.databinding;

/**
 * The data-binding component interface that the data-binding compiler generates for an app whose
 * binding adapters are all static: it declares no getters.
 */
public interface DataBindingComponent {
}
