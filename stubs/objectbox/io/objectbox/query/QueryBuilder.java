// Stand-in for ObjectBox's io.objectbox.query.QueryBuilder (objectbox-java): conditions on the
// stored values of an entity's properties. As in ObjectBox, or() joins the condition before it with
// the next one, and() does the same with AND, and conditions with nothing between them all have to
// hold. order/orderDesc sort the results, earlier orders first; ties keep id order.
package io.objectbox.query;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

import io.objectbox.Box;
import io.objectbox.Property;

public class QueryBuilder<T> {
    public static final int DESCENDING = 1;

    public enum StringOrder {
        CASE_INSENSITIVE,
        CASE_SENSITIVE
    }

    private enum Operator { NONE, AND, OR }

    private final Box<T> box;
    private final List<Predicate<Map<Integer, Object>>> conditions = new ArrayList<>();
    private Operator combineNext = Operator.NONE;
    private Comparator<Map<Integer, Object>> order;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    /**
     * A trailing and() or or() with no condition after it is dropped here, whereas ObjectBox's
     * build() throws IllegalStateException for it. This builder also stays usable after build().
     */
    public Query<T> build() {
        Predicate<Map<Integer, Object>> all = row -> true;
        for (Predicate<Map<Integer, Object>> condition : conditions) {
            all = all.and(condition);
        }
        return new Query<>(box, all, order);
    }

    public QueryBuilder<T> and() {
        return combine(Operator.AND);
    }

    public QueryBuilder<T> or() {
        return combine(Operator.OR);
    }

    private QueryBuilder<T> combine(Operator operator) {
        if (conditions.isEmpty()) {
            throw new IllegalStateException("No previous condition to combine with " + operator);
        }
        combineNext = operator;
        return this;
    }

    private QueryBuilder<T> add(Property<T> property, Predicate<Object> test) {
        Predicate<Map<Integer, Object>> condition = row -> test.test(row.get(property.id));
        if (combineNext != Operator.NONE) {
            Predicate<Map<Integer, Object>> previous = conditions.remove(conditions.size() - 1);
            condition = combineNext == Operator.OR ? previous.or(condition) : previous.and(condition);
            combineNext = Operator.NONE;
        }
        conditions.add(condition);
        return this;
    }

    public QueryBuilder<T> order(Property<T> property) {
        return order(property, 0);
    }

    public QueryBuilder<T> orderDesc(Property<T> property) {
        return order(property, DESCENDING);
    }

    public QueryBuilder<T> order(Property<T> property, int flags) {
        Comparator<Map<Integer, Object>> byProperty = (a, b) -> compareValues(a.get(property.id), b.get(property.id));
        // Only the DESCENDING bit is read. ObjectBox's other order flags, such as case-sensitive
        // strings or nulls last, are ignored, so strings always compare ignoring case and nulls
        // always come first.
        if ((flags & DESCENDING) != 0) {
            byProperty = byProperty.reversed();
        }
        order = order == null ? byProperty : order.thenComparing(byProperty);
        return this;
    }

    public QueryBuilder<T> isNull(Property<T> property) {
        return add(property, Objects::isNull);
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return add(property, stored -> stored != null && number(stored) == value);
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return equal(property, value ? 1L : 0L);
    }

    public QueryBuilder<T> notEqual(Property<T> property, long value) {
        return add(property, stored -> stored != null && number(stored) != value);
    }

    public QueryBuilder<T> less(Property<T> property, long value) {
        return add(property, stored -> stored != null && number(stored) < value);
    }

    public QueryBuilder<T> greater(Property<T> property, long value) {
        return add(property, stored -> stored != null && number(stored) > value);
    }

    public QueryBuilder<T> between(Property<T> property, long from, long to) {
        return add(property, stored -> stored != null && number(stored) >= from && number(stored) <= to);
    }

    public QueryBuilder<T> in(Property<T> property, long[] values) {
        Set<Long> set = new HashSet<>();
        for (long value : values) {
            set.add(value);
        }
        return add(property, stored -> stored != null && set.contains(number(stored)));
    }

    public QueryBuilder<T> in(Property<T> property, int[] values) {
        long[] longs = new long[values.length];
        for (int i = 0; i < values.length; i++) {
            longs[i] = values[i];
        }
        return in(property, longs);
    }

    public QueryBuilder<T> notIn(Property<T> property, long[] values) {
        Set<Long> set = new HashSet<>();
        for (long value : values) {
            set.add(value);
        }
        return add(property, stored -> stored != null && !set.contains(number(stored)));
    }

    public QueryBuilder<T> notIn(Property<T> property, int[] values) {
        long[] longs = new long[values.length];
        for (int i = 0; i < values.length; i++) {
            longs[i] = values[i];
        }
        return notIn(property, longs);
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        return add(property, stored -> stored != null && fold(stored, order).equals(fold(value, order)));
    }

    public QueryBuilder<T> notEqual(Property<T> property, String value, StringOrder order) {
        return add(property, stored -> stored != null && !fold(stored, order).equals(fold(value, order)));
    }

    public QueryBuilder<T> contains(Property<T> property, String value, StringOrder order) {
        return add(property, stored -> stored != null && fold(stored, order).contains(fold(value, order)));
    }

    public QueryBuilder<T> in(Property<T> property, String[] values, StringOrder order) {
        Set<String> set = new HashSet<>();
        for (String value : values) {
            set.add(fold(value, order));
        }
        return add(property, stored -> stored != null && set.contains(fold(stored, order)));
    }

    private static long number(Object stored) {
        return ((Number) stored).longValue();
    }

    private static String fold(Object text, StringOrder order) {
        return order == StringOrder.CASE_INSENSITIVE ? text.toString().toLowerCase(Locale.ROOT) : text.toString();
    }

    /** Nulls first; strings ignoring case, as ObjectBox orders them unless told otherwise. */
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof String) {
            return ((String) a).compareToIgnoreCase((String) b);
        }
        if (a instanceof Double || b instanceof Double) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return Long.compare(number(a), number(b));
    }
}
