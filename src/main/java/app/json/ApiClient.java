package app.json;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/** Settings and helpers of the generated API client: base path, default headers and cookies, JSON. */
public class ApiClient {
    public String basePath = "http://localhost";
    public final Map defaultHeaders = new HashMap<String, String>();
    public final Map defaultCookies = new HashMap<String, String>();
    public JsonSerializer json = new JsonSerializer();
    public OkHttpClient httpClient = new OkHttpClient();

    private static final Pattern JSON_MIME = Pattern.compile("(?i)^(application/json|[^;/ \t]+/[^;/ \t]+[+]json)[ \t]*(;.*)?$");

    /** True for application/json and any type/subtype+json, parameters allowed; "*\/*" too. */
    public static boolean isJsonMime(String mime) {
        return mime != null && (JSON_MIME.matcher(mime).matches() || mime.equals("*/*"));
    }

    /** A parameter as text: "" for null, comma-joined for a collection, else toString(). */
    public String parameterToString(Object param) {
        if (param == null) {
            return "";
        }
        if (param instanceof Collection) {
            StringBuilder b = new StringBuilder();
            for (Object o : (Collection<?>) param) {
                if (b.length() > 0) {
                    b.append(',');
                }
                b.append(o);
            }
            return b.toString();
        }
        return String.valueOf(param);
    }

    /** The body of a successful response decoded as returnType; an error status throws. */
    public <T> T handleResponse(Response response, Type returnType) throws ApiException {
        try {
            if (!response.isSuccessful()) {
                throw new ApiException(response.message() + " (" + response.code() + ")");
            }
            if (returnType == null || response.code() == 204 || response.body() == null) {
                return null;
            }
            return json.moshi.fromJson(response.body().string(), returnType);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }
}
