/*
 * A Retrofit converter factory that gives every response body type a
 * CustomGsonResponseBodyConverter built from the type's Gson adapter, and hands request bodies to
 * the standard GsonConverterFactory. One Gson instance serves both directions.
 */
package lions.pkg.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 响应体交给 CustomGsonResponseBodyConverter（先检查 ErrorCode / Body），请求体按 Gson 默认处理
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    private final Gson gson;
    /**
     * Built from the same Gson as the response side, so requests and responses use the same
     * serialisation settings.
     */
    private final GsonConverterFactory requestFactory;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
        this.requestFactory = GsonConverterFactory.create(gson);
    }

    public static CustomGsonConverterFactory create() {
        // Uses a default Gson, which has no custom type adapters or naming policy.
        return new CustomGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up for the exact declared return type of the call, including
        // generic arguments.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
