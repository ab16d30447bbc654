package bindings;

import androidx.viewbinding.ViewBinding;

/** The view binding of a list row (ViewBinding). */
public interface Binding extends ViewBinding {
}
