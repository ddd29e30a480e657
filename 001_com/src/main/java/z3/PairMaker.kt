package z3

/**
 * Builds the (name, value) pairs of KeyIconConfig's tables.
 */
object PairMaker {
    fun <A, B> pair(first: A, second: B): Pair<A, B> = Pair(first, second)
}
