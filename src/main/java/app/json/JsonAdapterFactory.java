package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * The adapter factory JsonSerializer registers for the API's own model types. No such models are
 * part of the app, so it offers no adapter and Gson uses its next factory.
 */
public final class JsonAdapterFactory implements TypeAdapterFactory {
    public static final JsonAdapterFactory INSTANCE = new JsonAdapterFactory();

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
