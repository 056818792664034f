/*
 * Turns a Retrofit response body into a typed object. The whole body is read into a string and
 * checked as JSON: an ErrorCode of -101 or an empty Body field fails the call. The same string is
 * then parsed by the Gson adapter. Any JSON error during the check is only logged, so in that case
 * the adapter alone decides whether the body is usable.
 */
package lions.pkg.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import lions.pkg.utils.Logger;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body stream can be read only once, so it is buffered as a string and reused for both
        // the check and the Gson parse.
        String rawString = value.string();

        try {
            Logger.d("raw response string =" + rawString);
            JSONObject obj = new JSONObject(rawString);
            // -101: the server rejected the token
            if (obj.getInt("ErrorCode") == -101) {
                throw new JsonIOException("Token不匹配");
            }
            // A body such as {"ErrorCode":0,"Body":""} fails here, while a missing Body key throws
            // JSONException and falls through to parsing.
            if (TextUtils.isEmpty(obj.getString("Body"))) {
                Logger.d("body is String, bad json, return failed");
                throw new JsonIOException("body is String, bad json, return failed");
            }
        } catch (JSONException e) {
            // A missing ErrorCode or Body key, or a body that is not a JSON object, ends up here
            // and parsing goes on.
            e.printStackTrace();
            Logger.d("body is json object, continue");
        }

        ByteArrayInputStream bais = new ByteArrayInputStream(rawString.getBytes());
        InputStreamReader isr = new InputStreamReader(bais, StandardCharsets.UTF_8);
        JsonReader jsonReader = gson.newJsonReader(isr);
        try {
            T result = adapter.read(jsonReader);
            // Trailing content after the first JSON value is rejected rather than silently
            // ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed whether the adapter succeeds or throws.
            value.close();
        }
    }
}
