/*
 * Immutable triple of typed values with data-class equality and copy.
 */
package com.weltalia.library_base.ext

data class StateTuple3<A, B, C>(val a: A, val b: B, val c: C)
