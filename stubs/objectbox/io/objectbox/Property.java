// Stand-in for ObjectBox's io.objectbox.Property (objectbox-java): one property of an entity as the
// generated X_ classes declare it. The in-memory store reads and writes the entity's field of the
// same name through it, passing converted properties through their converter.
package io.objectbox;

import java.lang.reflect.Field;

import io.objectbox.converter.PropertyConverter;

public class Property<ENTITY> {
    public final EntityInfo<ENTITY> entity;
    public final int ordinal;
    public final int id;
    public final Class<?> type;
    public final String name;
    public final boolean isId;
    public final String dbName;
    public final Class<? extends PropertyConverter> converterClass;
    public final Class<?> customType;

    private Field field;
    private PropertyConverter<Object, Object> converter;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name, null, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName) {
        this(entity, ordinal, id, type, name, isId, dbName, null, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName, Class<? extends PropertyConverter> converterClass, Class<?> customType) {
        this.entity = entity;
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.dbName = dbName;
        this.converterClass = converterClass;
        this.customType = customType;
    }

    /** Sets this property of a read entity from the stored value (null when none was stored). */
    @SuppressWarnings("unchecked")
    synchronized void setFromDatabase(Object entityObject, Object value) throws ReflectiveOperationException {
        // ObjectBox's Property has no such method. Here a read entity is filled by reflection on
        // the field that shares the property's name, searched up the superclasses on first use and
        // then cached. A converter is likewise created once and then reused.
        if (field == null) {
            field = findField(entityObject.getClass());
        }
        if (field == null) {
            throw new IllegalStateException("Entity " + entityObject.getClass().getName() + " has no field for " + this);
        }
        if (converterClass != null) {
            if (converter == null) {
                converter = (PropertyConverter<Object, Object>) converterClass.getDeclaredConstructor().newInstance();
            }
            field.set(entityObject, converter.convertToEntityProperty(value));
            return;
        }
        Class<?> fieldType = field.getType();
        // A null stored value leaves a primitive field as it was. A stored number goes into a
        // boolean field as non-zero, so 1 gives true and 0 gives false.
        if (value == null) {
            if (!fieldType.isPrimitive()) {
                field.set(entityObject, null);
            }
        } else if (value instanceof Number) {
            Number number = (Number) value;
            if (fieldType == long.class || fieldType == Long.class) {
                field.set(entityObject, number.longValue());
            } else if (fieldType == int.class || fieldType == Integer.class) {
                field.set(entityObject, number.intValue());
            } else if (fieldType == short.class || fieldType == Short.class) {
                field.set(entityObject, number.shortValue());
            } else if (fieldType == byte.class || fieldType == Byte.class) {
                field.set(entityObject, number.byteValue());
            } else if (fieldType == boolean.class || fieldType == Boolean.class) {
                field.set(entityObject, number.longValue() != 0);
            } else if (fieldType == char.class || fieldType == Character.class) {
                field.set(entityObject, (char) number.intValue());
            } else if (fieldType == float.class || fieldType == Float.class) {
                field.set(entityObject, number.floatValue());
            } else if (fieldType == double.class || fieldType == Double.class) {
                field.set(entityObject, number.doubleValue());
            } else {
                field.set(entityObject, value);
            }
        } else {
            field.set(entityObject, value);
        }
    }

    private Field findField(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // a superclass may declare it
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "Property \"" + name + "\" (id " + id + ")";
    }
}
