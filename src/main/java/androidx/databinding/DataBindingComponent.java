package androidx.databinding;

/**
 * Written into the app by the data-binding compiler and missing from databinding-runtime.
 * Empty while every @BindingAdapter the layouts use is static (otherwise one getter per adapter class).
 */
public interface DataBindingComponent {
}
