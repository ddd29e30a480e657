/*
 * Implements an immutable hash map in which put returns a new map and leaves the receiver
 * unchanged. Entries are grouped by their key's full hashCode into buckets held in a
 * PersistentIntMap, and each bucket is a PersistentList of MapEntry pairs searched with equals, so
 * colliding keys share one list. Maps start from the shared empty instance and grow through put,
 * which carries the size along instead of recounting it.
 */
package util.persistent;

public final class PersistentHashMap<K, V> {
    private static final PersistentHashMap<Object, Object> EMPTY = new PersistentHashMap<>(PersistentIntMap.empty(), 0);
    private final PersistentIntMap<PersistentList<MapEntry<K, V>>> buckets;
    private final int size;

    // Reports a @NotNull-annotated method that returned null.
    private static void throwNullError(int i) {
        String str2;
        if (i != 1) {
            str2 = "empty";
        } else {
            str2 = "minus";
        }
        String format = String.format("@NotNull method %s.%s must not return null", "kotlin/reflect/jvm/internal/pcollections/HashPMap", str2);
        throw new IllegalStateException(format);
    }

    /**
     * Returns the one shared empty map, cast to the requested key and value types.
     */
    public static <K, V> PersistentHashMap<K, V> empty() {
        PersistentHashMap<K, V> map = (PersistentHashMap<K, V>) EMPTY;
        if (map == null) {
            throwNullError(0);
        }
        return map;
    }

    private PersistentHashMap(PersistentIntMap<PersistentList<MapEntry<K, V>>> buckets, int size) {
        this.buckets = buckets;
        this.size = size;
    }

    /**
     * Returns the bucket stored for a hash, or the empty list when there is none, so callers never
     * receive null.
     */
    private PersistentList<MapEntry<K, V>> bucketAt(int offset) {
        PersistentList<MapEntry<K, V>> bucket = this.buckets.get(offset);
        return bucket == null ? PersistentList.empty() : bucket;
    }

    /**
     * Scans the bucket for key.hashCode() and returns the value of the first entry whose key
     * equals the argument, or null when there is no match; a stored null value also yields null,
     * and a null key throws NullPointerException at hashCode.
     */
    public V get(Object key) {
        for (PersistentList<MapEntry<K, V>> bucket = bucketAt(key.hashCode()); bucket != null && bucket.size() > 0; bucket = bucket.tail) {
            MapEntry<K, V> entry = bucket.head;
            if (entry.key.equals(key)) {
                return entry.value;
            }
        }
        return null;
    }

    /**
     * Replaces any existing entry for the key by removing it and prepending the new pair, so the
     * newest entry sits at the bucket head. The size changes by the bucket's growth: with size 4
     * and a two-entry bucket, an existing key leaves the bucket at 2 and the size at 4, while a
     * new key makes the bucket 3 and the size 5.
     */
    public PersistentHashMap<K, V> put(K key, V value) {
        PersistentList<MapEntry<K, V>> bucket = bucketAt(key.hashCode());
        int startSize = bucket.size();
        int indexOf = indexOf(bucket, key);
        if (indexOf != -1) {
            bucket = bucket.removeAt(indexOf);
        }
        PersistentList<MapEntry<K, V>> newBucket = bucket.prepend(new MapEntry<>(key, value));
        return new PersistentHashMap<>(this.buckets.put(key.hashCode(), newBucket), (this.size - startSize) + newBucket.size());
    }

    /**
     * Returns the position of the first entry whose key equals the given key, or -1 when no entry
     * matches.
     */
    private static <K, V> int indexOf(PersistentList<MapEntry<K, V>> bucket, Object key) {
        int i = 0;
        for (PersistentList<MapEntry<K, V>> b = bucket; b != null && b.size() > 0; b = b.tail) {
            if (b.head.key.equals(key)) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
