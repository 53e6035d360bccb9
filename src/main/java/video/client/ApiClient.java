/*
 * Client whose no-argument constructor delegates with a fixed default base URL.
 */
package video.client;

public final class ApiClient {

    public ApiClient() {
        this("https://ws.api.video");
    }

    public ApiClient(String baseUrl) {
    }
}
