package androidx.databinding;

/**
 * The app's binding component. It would hold a getter for each binding adapter class with instance
 * methods; the adapters in app.binding.BindingAdapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
