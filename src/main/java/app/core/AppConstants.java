/*
 * Holds one shared Pool, created once when the class first loads.
 */
package app.core;

import pool.Pool;

public abstract class AppConstants {
    public static final Pool pool = new Pool(9);
}
