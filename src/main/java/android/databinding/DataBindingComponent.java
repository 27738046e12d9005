package android.databinding;

/**
 * The data-binding compiler's component interface. No @BindingAdapter of this app is an instance
 * method, so it declares no getters.
 */
public interface DataBindingComponent {
}
