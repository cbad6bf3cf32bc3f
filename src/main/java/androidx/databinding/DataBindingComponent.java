package androidx.databinding;

/**
 * The component interface that the data-binding compiler normally generates in the app. Every
 * binding adapter of this project is static (MyBindingAdapters is an object with @JvmStatic
 * members), so no generated binding asks the component for an adapter instance and the interface
 * has no getters.
 */
public interface DataBindingComponent {
}
