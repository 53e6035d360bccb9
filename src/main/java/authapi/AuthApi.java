package authapi;

import app.json.ApiClient;

/** The generated auth API; its calls go through client. */
public class AuthApi {
    public final ApiClient client;

    public AuthApi(ApiClient client) {
        this.client = client;
    }
}
