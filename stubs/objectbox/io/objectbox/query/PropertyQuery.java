// Stand-in for ObjectBox's io.objectbox.query.PropertyQuery (objectbox-java): the values of one
// property over a query's results (objects without a value are left out), optionally distinct.
package io.objectbox.query;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import io.objectbox.Box;
import io.objectbox.Property;

public class PropertyQuery {
    private final Query<?> query;
    private final Box<?> box;
    private final Property<?> property;
    private boolean distinct;

    PropertyQuery(Query<?> query, Box<?> box, Property<?> property) {
        this.query = query;
        this.box = box;
        this.property = property;
    }

    public PropertyQuery distinct() {
        distinct = true;
        return this;
    }

    private List<Object> values() {
        return box.locked(() -> {
            List<Object> values = new ArrayList<>();
            for (Map<Integer, Object> row : query.rows()) {
                Object value = row.get(property.id);
                if (value != null) {
                    values.add(value);
                }
            }
            return distinct ? new ArrayList<>(new LinkedHashSet<>(values)) : values;
        });
    }

    public long[] findLongs() {
        List<Object> values = values();
        long[] longs = new long[values.size()];
        for (int i = 0; i < longs.length; i++) {
            longs[i] = ((Number) values.get(i)).longValue();
        }
        return longs;
    }

    public long count() {
        return values().size();
    }
}
