package android.databinding;

/** What the data binding compiler generates into the app: empty while every binding adapter is static. */
public interface DataBindingComponent {
}
