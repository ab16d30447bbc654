package items;

import lambdas.Lambda2;

/** Binds a list item to its row's binding: apply(item, binding). */
public interface ItemBindAction extends Lambda2 {
}
