// Stand-in for ObjectBox's io.objectbox.BoxStoreBuilder (objectbox-java): collects the entities a
// store holds and where it lives (files/objectbox/NAME of the Android context, or objectbox/NAME),
// then builds the in-memory BoxStore. The model bytes are kept and not read.
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class BoxStoreBuilder {
    private final byte[] model;
    final Map<Class<?>, EntityInfo<?>> entities = new LinkedHashMap<>();
    private String name = "objectbox";
    private File baseDirectory = new File("objectbox");

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public <T> BoxStoreBuilder entity(EntityInfo<T> entityInfo) {
        entities.put(entityInfo.getEntityClass(), entityInfo);
        return this;
    }

    public BoxStoreBuilder name(String name) {
        this.name = name;
        return this;
    }

    /** The in-memory store has no reader slots to limit. */
    public BoxStoreBuilder maxReaders(int maxReaders) {
        return this;
    }

    public BoxStoreBuilder androidContext(Object context) {
        baseDirectory = new File(((Context) context).getFilesDir(), "objectbox");
        return this;
    }

    File directory() {
        return new File(baseDirectory, name);
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}
