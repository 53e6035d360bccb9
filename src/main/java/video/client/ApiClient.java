package video.client;

import app.json.c_2;

public final class ApiClient {

    public ApiClient() {
        // The no-argument form uses the fixed default base URL shown here.
        this(new c_2("https://ws.api.video"));
    }

    public ApiClient(c_2 baseUrl) {
    }
}
