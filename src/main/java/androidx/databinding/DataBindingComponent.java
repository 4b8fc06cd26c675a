package androidx.databinding;

/** The app's binding component: the data-binding compiler writes this class; this app's layouts use no adapters. */
public interface DataBindingComponent {
}
