// Stand-in for ObjectBox's io.objectbox.Box (objectbox-java): the objects of one entity in the
// in-memory BoxStore. put writes through the entity's generated cursor; reads make new entities from
// the stored rows (no-arg constructor, each property's field set by its name).
package io.objectbox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import io.objectbox.query.QueryBuilder;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private long nextCursorHandle;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public BoxStore getStore() {
        return store;
    }

    public EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    public long getId(T entity) {
        return entityInfo.getIdGetter().getId(entity);
    }

    public long put(T entity) {
        return store.locked(() -> entityInfo.getCursorFactory()
                .createCursor(new Transaction(), ++nextCursorHandle, store).put(entity));
    }

    public void put(Collection<T> entities) {
        store.runInTx(() -> {
            Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(), ++nextCursorHandle, store);
            for (T entity : entities) {
                cursor.put(entity);
            }
        });
    }

    public T get(long id) {
        return store.locked(() -> {
            Map<Integer, Object> row = store.table(entityInfo).get(id);
            return row == null ? null : read(row);
        });
    }

    public List<T> getAll() {
        return store.locked(() -> readAll(store.table(entityInfo).values()));
    }

    public long count() {
        return store.locked(() -> (long) store.table(entityInfo).size());
    }

    public boolean remove(long id) {
        return store.locked(() -> store.table(entityInfo).remove(id) != null);
    }

    public boolean remove(T entity) {
        return remove(getId(entity));
    }

    public void remove(Collection<T> entities) {
        store.runInTx(() -> {
            for (T entity : entities) {
                store.table(entityInfo).remove(getId(entity));
            }
        });
    }

    public void removeAll() {
        store.locked(() -> {
            store.table(entityInfo).clear();
            return null;
        });
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** Reads rows into new entities; called by the query package with the store's lock held. */
    public List<T> readAll(Collection<Map<Integer, Object>> rows) {
        List<T> entities = new ArrayList<>(rows.size());
        for (Map<Integer, Object> row : rows) {
            entities.add(read(row));
        }
        return entities;
    }

    private T read(Map<Integer, Object> row) {
        try {
            java.lang.reflect.Constructor<T> constructor = entityInfo.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                property.setFromDatabase(entity, row.get(property.id));
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + entityInfo.getEntityName(), e);
        }
    }

    /** For the query package: runs a body under the store's lock. */
    public <R> R locked(java.util.concurrent.Callable<R> body) {
        return store.locked(body);
    }

    /** For the query package: the entity's rows by id, in id order; read with the lock held. */
    public Map<Long, Map<Integer, Object>> rows() {
        return store.table(entityInfo);
    }
}
