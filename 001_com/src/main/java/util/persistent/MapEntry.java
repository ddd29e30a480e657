/*
 * Holds one immutable key-value pair for the persistent hash map's buckets. Equality and hashing
 * cover both the key and the value, and either may be null.
 */
package util.persistent;

import java.io.Serializable;

final class MapEntry<K, V> implements Serializable {
    public final K key;
    public final V value;

    public MapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MapEntry)) {
            return false;
        }
        MapEntry<?, ?> that = (MapEntry) other;
        K k = this.key;
        if (k == null ? that.key == null : k.equals(that.key)) {
            V v = this.value;
            if (v != null ? v.equals(that.value) : that.value == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * XORs the two hashes, with null counting as 0, so the result agrees with equals; for example,
     * a key hash of 5 and a value hash of 3 give 6.
     */
    @Override
    public int hashCode() {
        K k = this.key;
        int i = 0;
        int hashCode = k == null ? 0 : k.hashCode();
        V v = this.value;
        if (v != null) {
            i = v.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public String toString() {
        return ((Object) this.key) + "=" + ((Object) this.value);
    }
}
