/*
 * Immutable pair of two typed values with data-class equality and copy.
 */
package com.weltalia.library_base.ext

data class StateTuple2<A, B>(val a: A, val b: B)
