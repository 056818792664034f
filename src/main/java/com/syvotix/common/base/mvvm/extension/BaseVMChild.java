/*
 * Adds to BaseVM a repository that is made by reflection on first use. getRep finds the class the
 * subclass passed as BaseVMChild's type argument, calls its no-argument constructor, and returns
 * that same instance from then on.
 */
package com.syvotix.common.base.mvvm.extension;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syvotix.common.base.mvvm.BaseVM;
import com.syvotix.common.base.mvvm.Repository;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A view model with a repository of the type its subclass names (made on first use).
 */
public class BaseVMChild<R extends Repository> extends BaseVM {

    private R rep;

    public BaseVMChild(@NonNull Application application) {
        super(application);
    }

    @SuppressWarnings("unchecked")
    protected R getRep() {
        if (rep == null) {
            try {
                // This needs a no-argument constructor that can be reached from here. A missing or
                // inaccessible constructor, or an abstract class, ends as an
                // IllegalStateException.
                rep = (R) repositoryClass().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("can't make the repository of " + getClass().getName(), e);
            }
        }
        return rep;
    }

    private Class<?> repositoryClass() {
        for (Class<?> c = getClass(); c != BaseVMChild.class; c = c.getSuperclass()) {
            // Only the class that extends BaseVMChild directly carries the argument: for B extends
            // A and A extends BaseVMChild<ARepo>, the walk passes over B, stops at A and yields
            // ARepo.
            if (c.getSuperclass() == BaseVMChild.class && c.getGenericSuperclass() instanceof ParameterizedType) {
                Type t = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
                // A type variable such as A<T extends Repository> extends BaseVMChild<T> is not a
                // Class, so the walk ends without a match.
                if (t instanceof Class) return (Class<?>) t;
            }
        }
        return Repository.class;
    }
}
