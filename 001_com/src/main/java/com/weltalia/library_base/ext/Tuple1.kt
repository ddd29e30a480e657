package com.weltalia.library_base.ext

/**
 * Equality, hashCode and copy compare the one value as a data class.
 */
data class Tuple1<A>(val a: A)
