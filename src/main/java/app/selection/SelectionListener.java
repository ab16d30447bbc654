/*
 * Declares no members of its own, so any Listenable-style implementer can serve as the listener
 * that CheckboxWidget holds.
 */
package app.selection;

import app.torlanor.Listenable;

public interface SelectionListener extends Listenable {
}
