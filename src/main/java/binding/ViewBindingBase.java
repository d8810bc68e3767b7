package binding;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding: getRoot returns the root view of the layout it binds.
 */
public interface ViewBindingBase extends ViewBinding {
}
