/*
 * Implements an immutable singly linked list that serves as the hash map's buckets. Each node
 * holds a head element and a tail, and every list ends in a shared empty node with size 0 and a
 * null head and tail. prepend puts a new node on top of the receiver in constant time. Removal
 * rebuilds only the nodes before the removed element and shares the rest.
 */
package util.persistent;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class PersistentList<E> implements Iterable<E> {
    private static final PersistentList<Object> EMPTY = new PersistentList<>();

    final E head;
    /**
     * Cached length, equal to tail.size + 1 for each non-empty node, so size() never walks the
     * list.
     */
    private final int size;
    final PersistentList<E> tail;

    public static <E> PersistentList<E> empty() {
        return (PersistentList<E>) EMPTY;
    }

    private PersistentList() {
        this.size = 0;
        this.head = null;
        this.tail = null;
    }

    private PersistentList(E head, PersistentList<E> tail) {
        this.head = head;
        this.tail = tail;
        this.size = tail.size + 1;
    }

    public int size() {
        return this.size;
    }

    public PersistentList<E> prepend(E value) {
        return new PersistentList<>(value, this);
    }

    /**
     * Looks up the element at index and removes the first element equal to it, which is the same
     * position unless an equal element comes earlier.
     */
    public PersistentList<E> removeAt(int index) {
        return without(get(index));
    }

    // Returns a list without the first element equal to value, sharing the untouched tail.
    private PersistentList<E> without(Object value) {
        if (this.size == 0) {
            return this;
        }
        if (this.head.equals(value)) {
            return this.tail;
        }
        PersistentList<E> newTail = this.tail.without(value);
        // Identity check: when nothing was removed further down, the receiver is returned as it is
        // instead of a copy.
        if (newTail != this.tail) {
            return new PersistentList<>(this.head, newTail);
        }
        return this;
    }

    /**
     * Walks index steps down the tail chain; index may equal size, in which case it returns the
     * empty end node.
     */
    private PersistentList<E> nodeAt(int index) {
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException();
        }
        if (index == 0) {
            return this;
        }
        return this.tail.nodeAt(index - 1);
    }

    /**
     * An index equal to size passes the bounds check but lands on the empty node, whose next()
     * throws NoSuchElementException, rethrown here; for a two-element list, get(2) throws
     * IndexOutOfBoundsException with the message Index: 2.
     */
    public E get(int index) {
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException();
        }
        try {
            return iteratorFrom(index).next();
        } catch (NoSuchElementException e) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
    }

    private Iterator<E> iteratorFrom(int skip) {
        return new PersistentListIterator<>(nodeAt(skip));
    }

    @Override
    public Iterator<E> iterator() {
        return iteratorFrom(0);
    }

    private static class PersistentListIterator<E> implements Iterator<E> {
        private PersistentList<E> node;

        public PersistentListIterator(PersistentList<E> node) {
            this.node = node;
        }

        @Override
        public boolean hasNext() {
            return this.node.size > 0;
        }

        @Override
        public E next() {
            PersistentList<E> current = this.node;
            if (current.size == 0) {
                throw new NoSuchElementException();
            }
            E e = current.head;
            this.node = current.tail;
            return e;
        }

        /**
         * Removal is rejected because list nodes are immutable.
         */
        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
