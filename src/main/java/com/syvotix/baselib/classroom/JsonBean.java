package com.syvotix.baselib.classroom;

import com.google.gson.Gson;

/**
 * A classroom bean that travels as JSON.
 */
public class JsonBean {

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
