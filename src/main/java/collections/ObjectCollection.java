/*
 * Implements Collection and Container with every Collection operation throwing
 * UnsupportedOperationException, so an instance can be passed where a Collection of objects or a
 * Container is expected, but it cannot be read, counted or changed.
 */
package collections;

import java.util.Collection;
import java.util.Iterator;

import markers.Container;

public class ObjectCollection implements Collection<Object>, Container {
public boolean add(Object e) {
    throw new UnsupportedOperationException();
}

public boolean addAll(Collection c) {
    throw new UnsupportedOperationException();
}

public void clear() {
    throw new UnsupportedOperationException();
}
public boolean remove(Object o) {
    throw new UnsupportedOperationException();
}
public boolean removeAll(Collection c) {
    throw new UnsupportedOperationException();
}
public boolean retainAll(Collection c) {
    throw new UnsupportedOperationException();
}
public int size() {
    throw new UnsupportedOperationException();
}
public Object[] toArray() {
    throw new UnsupportedOperationException();
}
public Object[] toArray(Object[] a) {
    throw new UnsupportedOperationException();
}
public boolean isEmpty() {
    throw new UnsupportedOperationException();
}
public boolean contains(Object o) {
    throw new UnsupportedOperationException();
}
public boolean containsAll(Collection c) {
    throw new UnsupportedOperationException();
}
/**
 * Iteration throws as well, so a for-each loop over an instance fails on its first step.
 */
public Iterator iterator() {
    throw new UnsupportedOperationException();
}
}
