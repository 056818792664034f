// Stand-in for ObjectBox's io.objectbox.query.Query (objectbox-java): a built query over the
// in-memory store; each call reads the entity's rows as they are at that moment.
package io.objectbox.query;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import io.objectbox.Box;
import io.objectbox.Property;

public class Query<T> implements Closeable {
    private final Box<T> box;
    private final Predicate<Map<Integer, Object>> condition;
    private final Comparator<Map<Integer, Object>> order;

    Query(Box<T> box, Predicate<Map<Integer, Object>> condition, Comparator<Map<Integer, Object>> order) {
        this.box = box;
        this.condition = condition;
        this.order = order;
    }

    /** The matching rows in result order; called with the store's lock held. */
    List<Map<Integer, Object>> rows() {
        List<Map<Integer, Object>> rows = new ArrayList<>();
        for (Map<Integer, Object> row : box.rows().values()) {
            if (condition.test(row)) {
                rows.add(row);
            }
        }
        if (order != null) {
            rows.sort(order);
        }
        return rows;
    }

    public List<T> find() {
        return box.locked(() -> box.readAll(rows()));
    }

    public List<T> find(long offset, long limit) {
        return box.locked(() -> {
            List<Map<Integer, Object>> rows = rows();
            int from = (int) Math.min(offset, rows.size());
            int to = limit == 0 ? rows.size() : (int) Math.min(rows.size(), from + limit);
            return box.readAll(rows.subList(from, to));
        });
    }

    public T findFirst() {
        return box.locked(() -> {
            List<Map<Integer, Object>> rows = rows();
            return rows.isEmpty() ? null : box.readAll(rows.subList(0, 1)).get(0);
        });
    }

    public long count() {
        return box.locked(() -> (long) rows().size());
    }

    public long remove() {
        return box.locked(() -> {
            List<Map<Integer, Object>> rows = rows();
            for (Map<Integer, Object> row : rows) {
                box.rows().remove(((Number) row.get(box.getEntityInfo().getIdProperty().id)).longValue());
            }
            return (long) rows.size();
        });
    }

    /** Nothing to release in memory. */
    @Override
    public void close() {
    }

    public PropertyQuery property(Property<T> property) {
        return new PropertyQuery(this, box, property);
    }
}
