/*
 * Holds two untyped public fields, k and l; no behaviour.
 */
package com.bumptech.glide.manager;

/**
 * Merged holder under its shrunk name (two callbacks k and l).
 */
public class j_2 {
    public Object k;
    public Object l;
}
