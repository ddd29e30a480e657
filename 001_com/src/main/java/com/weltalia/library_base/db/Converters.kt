/*
 * Declares an empty class with no members or type conversions.
 */
package com.weltalia.library_base.db

class Converters
