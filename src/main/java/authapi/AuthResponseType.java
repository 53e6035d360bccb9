package authapi;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** The type the auth/api-key response is read as. */
public class AuthResponseType extends TypeToken<Map<String, Object>> {
}
