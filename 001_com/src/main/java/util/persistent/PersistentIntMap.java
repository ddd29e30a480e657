/*
 * Wraps an IntMapNode root to give an immutable int-keyed map, where put returns a map for the
 * updated root and get delegates to the root. withRoot returns the receiver itself when the node's
 * put gives back the same root object, so an unchanged map keeps its identity.
 */
package util.persistent;

final class PersistentIntMap<V> {
    private static final PersistentIntMap<Object> EMPTY = new PersistentIntMap<>(IntMapNode.EMPTY);
    private final IntMapNode<V> root;

    public static <V> PersistentIntMap<V> empty() {
        return (PersistentIntMap<V>) EMPTY;
    }

    private PersistentIntMap(IntMapNode<V> root) {
        this.root = root;
    }

    public PersistentIntMap<V> put(int key, V value) {
        return withRoot(this.root.put(key, value));
    }

    private PersistentIntMap<V> withRoot(IntMapNode<V> root) {
        return root == this.root ? this : new PersistentIntMap<>(root);
    }

    public V get(int key) {
        return this.root.get(key);
    }
}
