/*
 * Implements Factory while declaring no members of its own.
 */
package app.core;

import factory.Factory;

public final class NoopFactory implements Factory {
}
