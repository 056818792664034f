/*
 * Checks how CallBackForRetrofitChild turns a JSON BaseResponse into callbacks. By default it
 * reads ErrorCode, Body and Msg; the int constructor reads Code and Data, and the three-string
 * constructor takes the key names. A zero code delivers the body as a raw string and as T, or an
 * array as an ArrayList of T, then onEnd. The token-invalid code goes to postTokenInvalid and then
 * onElseCode. Each reply is a successful retrofit Response, and onResponse is given a null call.
 */
package com.syvotix.base.httpretrofit.callback;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.base.httpretrofit.config.ConfigsForHttpretrofitSDK;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CallBackForRetrofitChildTest {

    /**
     * The public fields carry the JSON key names, so bodies like {"Name":"a","Count":2} fill them
     * by name.
     */
    public static class Item {
        public String Name;
        public int Count;
    }

    /**
     * The parsed JSON is stored on the BaseResponse through setJson and wrapped as a successful
     * retrofit Response.
     */
    private static Response<BaseResponse> reply(String json) {
        BaseResponse<Object> body = new BaseResponse<>();
        body.setJson(JsonParser.parseString(json).getAsJsonObject());
        return Response.success(body);
    }

    @Test
    public void successBodyIsReadAsTheCallbacksType() {
        List<String> calls = new ArrayList<>();
        new CallBackForRetrofitChild<Item>() {
            @Override
            protected void onSucceedString(String data) {
                calls.add("string " + data);
            }

            @Override
            protected void onSucceed(Item data) {
                calls.add("item " + data.Name + " " + data.Count);
            }

            @Override
            public void onEnd() {
                calls.add("end");
            }
        }.onResponse(null, reply("{\"ErrorCode\":0,\"Msg\":\"ok\",\"Body\":{\"Name\":\"a\",\"Count\":2}}"));

        // The order is fixed: the body's raw JSON string, then the same body mapped to Item, then
        // onEnd.
        assertEquals(List.of("string {\"Name\":\"a\",\"Count\":2}", "item a 2", "end"), calls);
    }

    @Test
    public void listCallbackGetsTheItemsAndOtherCodesGoToElseCode() {
        List<String> calls = new ArrayList<>();
        // With the int constructor the callback reads the Code and Data keys, and the Data array
        // arrives as a list of two Items.
        new CallBackForRetrofitChild<Item>(0) {
            @Override
            protected void onSuccesss(ArrayList<Item> data) {
                calls.add("list " + data.size() + " " + data.get(1).Name);
            }
        }.onResponse(null, reply("{\"Code\":0,\"Data\":[{\"Name\":\"a\"},{\"Name\":\"b\"}]}"));
        new CallBackForRetrofitChild<Item>() {
            @Override
            protected void postTokenInvalid(int code) {
                calls.add("token " + code);
            }

            @Override
            protected void onElseCode(int code, String msg) {
                calls.add("else " + code + " " + msg + " " + getMsg());
            }
        }.onResponse(null, reply("{\"ErrorCode\":" + ConfigsForHttpretrofitSDK.codeTokenInvalid + ",\"Msg\":\"Token invalid\"}"));

        // The expected list shows the token-invalid code is 4, and getMsg gives the same Msg that
        // onElseCode receives.
        assertEquals(List.of("list 2 b", "token 4", "else 4 Token invalid Token invalid"), calls);
    }

    @Test
    public void namedKeysAreReadAndAMissingBodyIsNullData() {
        List<String> calls = new ArrayList<>();
        // The keys are named status, result and message; the JSON has no result, so onNullData
        // fires and Body is ignored.
        new CallBackForRetrofitChild<String>("status", "result", "message") {
            @Override
            protected void onNullData() {
                calls.add("null data");
            }
        }.onResponse(null, reply("{\"status\":0,\"message\":\"m\",\"Body\":\"ignored\"}"));

        assertEquals(List.of("null data"), calls);
    }

    @Test
    public void anArrayBodyGoesToOnSuccesssUnlessTHoldsAList() {
        List<String> calls = new ArrayList<>();
        String items = "{\"ErrorCode\":0,\"Body\":[{\"Name\":\"a\"},{\"Name\":\"b\"}]}";
        new CallBackForRetrofitChild<Item>("ErrorCode", "Body", "Msg") {
            @Override
            protected void onSucceed(Item data) {
                calls.add("item");
            }

            @Override
            protected void onSuccesss(ArrayList<Item> data) {
                calls.add("list " + data.get(1).Name);
            }
        }.onResponse(null, reply(items));
        // Here T itself is List<Item>, so the array is mapped to T and goes to onSucceed, not to
        // onSuccesss.
        new CallBackForRetrofitChild<List<Item>>() {
            @Override
            protected void onSucceed(List<Item> data) {
                calls.add("typed list " + data.get(0).Name);
            }

            @Override
            protected void onSuccesss(ArrayList<List<Item>> data) {
                calls.add("wrapped");
            }
        }.onResponse(null, reply(items));

        assertEquals(List.of("list b", "typed list a"), calls);
    }
}
