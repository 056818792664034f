// Stand-in for ObjectBox's io.objectbox.internal.IdGetter (objectbox-java): reads an entity's id.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
