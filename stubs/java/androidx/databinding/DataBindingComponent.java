/*
 * Stand-in for the androidx.databinding runtime, which no registry serves: the members the app
 * calls, doing the real work of finding a layout's binding through the registered mappers.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
