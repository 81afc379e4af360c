/*
 * Keeps a queue of the most recent elements by dropping the oldest one whenever a new element
 * arrives and the size has reached capacity. Every insertion, including add and addAll, goes
 * through offer. All reads and removals pass straight to the backing LinkedList.
 */
package e.n.E.a.e.queue;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class BoundedQueue<E> implements Queue<E> {

    /**
     * Backing store. Writing to it directly skips the capacity check in offer.
     */
    public Queue<E> queue = new LinkedList<>();
    public int capacity;

    public BoundedQueue(int capacity){
        this.capacity = capacity;
    }

    @Override
    public boolean add(E e) {
        return offer(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        // Each element goes through offer, so adding five items to a queue of capacity 3 leaves
        // only the last three. The result is true if any single offer succeeded.
        boolean changed = false;
        for (E e : c) {
            changed |= offer(e);
        }
        return changed;
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public boolean contains(Object o) {
        return queue.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return queue.containsAll(c);
    }

    @Override
    public E element() {
        return queue.element();
    }

    @Override
    public boolean isEmpty() {
        return queue.size() == 0;
    }

    @Override
    public Iterator<E> iterator() {
        return queue.iterator();
    }

    @Override
    public boolean offer(E e) {
        // Evicts the head before inserting once the limit is reached: with capacity 3 holding a,
        // b, c, offer(d) leaves b, c, d. A capacity of 0 or below still keeps one element, because
        // the head is dropped and the new element is added on every call.
        if(queue.size() >= capacity){
            queue.poll();
        }
        return queue.offer(e);
    }

    @Override
    public E peek() {
        return queue.peek();
    }

    @Override
    public E poll() {
        return queue.poll();
    }

    @Override
    public E remove() {
        return queue.remove();
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return queue.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return queue.retainAll(c);
    }

    @Override
    public int size() {
        return queue.size();
    }

    @Override
    public Object[] toArray() {
        return queue.toArray();
    }

    @Override
    public <T> T[] toArray(T[] a) {
        return queue.toArray(a);
    }

    @Override
    public boolean remove(Object o) {
        return queue.remove(o);
    }
}
