/*
 * Declares no members beyond Listenable; ProductItemView holds one as its listener.
 */
package ui.productitem;

import app.torlanor.Listenable;

public interface ProductItemCallback
extends Listenable {

}
