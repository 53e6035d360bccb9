/*
 * Adds an authentication step in front of outgoing HTTP requests. intercept lets a request to the
 * API-key endpoint through untouched, and for any other URL it calls authenticate first.
 * authenticate builds a POST to the client's base path plus /auth/api-key, with JSON Accept and
 * Content-Type headers, the client's default headers and cookies, and the key serialized as the
 * JSON body. It runs that request on the client's HTTP client and passes the response to the
 * client's response handler. Failures move between the two methods as exceptions: an IOException
 * from the call becomes an ApiException, and intercept turns that back into an IOException for the
 * chain.
 */
package app.auth;

import app.json.ApiClient;
import app.json.ApiException;
import app.json.QueryParam;

import authapi.AuthApi;
import authapi.AuthResponseType;

import authmodel.AuthenticatePayload;

import builders.StringBuilders;

import call.HttpCall;

import chain.InterceptorChain;

import checks.Intrinsics;

import collections.MapExtensions;

import concat.StringConcat;

import http.ByteArrayContent;
import http.ContentType;
import http.FileContent;
import http.FormContent;
import http.HttpClient;
import http.HttpHeaders;
import http.HttpRequest;
import http.HttpResponse;
import http.MultipartContent;
import http.RequestInterceptor;
import http.RequestUrl;

import httputil.HttpUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import methods.HttpMethods;

import requestbody.RequestContent;

import upload.UploadBody;

public final class ApiKeyInterceptor implements RequestInterceptor {

  /**
   * Copied into a new AuthenticatePayload each time authenticate runs.
   */
  public final String apiKey = "YOUR_API_KEY";
  /**
   * Built around the ApiClient given to the constructor; that client supplies the base path, HTTP
   * client, default headers and cookies, and JSON serializer used by authenticate.
   */
  public final AuthApi apiClient;

  public ApiKeyInterceptor(ApiClient client) {
    this.apiClient = new AuthApi(client);
  }

  @Override
  public final HttpResponse intercept(InterceptorChain chain) throws IOException {
    HttpRequest request = chain.request;
    // The whole URL string is compared, so only a request aimed at exactly basePath +
    // "/auth/api-key" skips authentication; the same URL with a query string still goes through
    // it.
    String host = request.url.urlString;
    // The authentication call itself is passed through unchanged
    if (host.equals(this.apiClient.client.basePath + "/auth/api-key")) {
      return chain.proceed(request);
    }
    try {
      new LinkedHashMap<>();
      if (request.tags.isEmpty()) {
        new LinkedHashMap<>();
      } else {
        MapExtensions.toMutableMap(request.tags);
      }
      request.headers.newBuilder();
      authenticate();
      throw null;
    } catch (ApiException e) {
      // intercept may only throw IOException to the chain, so an ApiException from authenticate is
      // wrapped here.
      throw new IOException(e);
    }
  }

  /**
   * Makes one synchronous POST to the API-key endpoint and gives the response to the client's
   * handleResponse with the type captured by AuthResponseType.
   */
  public final void authenticate() throws ApiException {
    AuthApi authApi = this.apiClient;
    AuthenticatePayload payload = new AuthenticatePayload();
    payload.apiKey = this.apiKey;
    if (payload.apiKey == null) {
      throw new ApiException("Missing the required parameter 'authenticatePayload.apiKey' when calling authenticate");
    }
    ArrayList<QueryParam> queryParams = new ArrayList<>();
    ArrayList<QueryParam> collectionQueryParams = new ArrayList<>();
    // Entries in headerParams and cookieParams take precedence over client defaults of the same
    // name further down.
    HashMap<String, Object> headerParams = new HashMap<>();
    HashMap<String, Object> cookieParams = new HashMap<>();
    HashMap<String, Object> formParams = new HashMap<>();
    String contentType = "application/json";

    // Prefer a JSON type for Accept, else fall back to the joined list
    String[] accepts = {"application/json"};
    // With the single entry "application/json", the loop either stops at index 0 when isJsonMime
    // accepts it, or reaches index 1 and falls back to accepts[0]; both paths give
    // "application/json".
    int acceptIndex = 0;
    String accept;
    while (true) {
      if (acceptIndex >= 1) {
        accept = "" + accepts[0];
        break;
      }
      accept = accepts[acceptIndex];
      if (ApiClient.isJsonMime(accept)) {
        break;
      }
      acceptIndex++;
    }
    if (accept != null) {
      headerParams.put("Accept", accept);
    }

    String[] contentTypes = {"application/json"};
    String requestContentType;
    if (!contentTypes[0].equals("*/*")) {
      int typeIndex = 0;
      while (true) {
        if (typeIndex >= 1) {
          requestContentType = contentTypes[0];
          break;
        }
        requestContentType = contentTypes[typeIndex];
        if (ApiClient.isJsonMime(requestContentType)) {
          break;
        }
        typeIndex++;
      }
    } else {
      requestContentType = "application/json";
    }
    headerParams.put("Content-Type", requestContentType);

    ApiClient client = authApi.client;
    // The URL is the base path followed by the endpoint, so a base path of "/v1" gives
    // "/v1/auth/api-key".
    StringBuilder urlBuilder = new StringBuilder();
    urlBuilder.append(client.basePath);
    urlBuilder.append("/auth/api-key");
    if (!queryParams.isEmpty()) {
      "/auth/api-key".contains("?");
      for (QueryParam queryParam : queryParams) {
      }
    }
    if (!collectionQueryParams.isEmpty()) {
      urlBuilder.toString().contains("?");
      for (QueryParam queryParam : collectionQueryParams) {
      }
    }
    String url = urlBuilder.toString();
    HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
    requestBuilder.url(url);
    // Headers from this method are set first, and a client default header is skipped when
    // headerParams already has that name, so the Accept and Content-Type chosen above win.
    for (Map.Entry<String, Object> entry : headerParams.entrySet()) {
      requestBuilder.header(entry.getKey(), client.parameterToString(entry.getValue()));
    }
    for (Map.Entry entry : (Set<Map.Entry>) client.defaultHeaders.entrySet()) {
      if (!headerParams.containsKey(entry.getKey())) {
        requestBuilder.header((String) entry.getKey(), client.parameterToString(entry.getValue()));
      }
    }
    // Each cookie gets its own addHeader call formatted as name=value, and a client default cookie
    // is skipped when cookieParams has the same name.
    for (Map.Entry<String, Object> entry : cookieParams.entrySet()) {
      requestBuilder.addHeader("Cookie", String.format("%s=%s", entry.getKey(), entry.getValue()));
    }
    for (Map.Entry entry : (Set<Map.Entry>) client.defaultCookies.entrySet()) {
      if (!cookieParams.containsKey(entry.getKey())) {
        requestBuilder.addHeader("Cookie", String.format("%s=%s", entry.getKey(), entry.getValue()));
      }
    }
    // Content-Type is read back from headerParams so the body encoding below matches the header
    // that was sent; here it is "application/json".
    String headerContentType = (String) headerParams.get("Content-Type");
    if (headerContentType != null) {
      contentType = headerContentType;
    }

    RequestContent body;
    // The body is picked by content type: URL-encoded form, multipart, raw byte array, file, or
    // else JSON; with application/json and an AuthenticatePayload, the JSON branch is the one
    // taken.
    if (HttpMethods.permitsRequestBody("POST")) {
      if ("application/x-www-form-urlencoded".equals(contentType)) {
        FormContent.Builder formBuilder = new FormContent.Builder();
        for (Map.Entry<String, Object> entry : formParams.entrySet()) {
          String key = entry.getKey();
          String value = client.parameterToString(entry.getValue());
          // Each name and value is percent-encoded with the builder's charset into two parallel
          // lists, so entry i of names pairs with entry i of values.
          formBuilder.names.add(RequestUrl.Companion.canonicalize(key, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false,
              formBuilder.charset, 91));
          formBuilder.values.add(RequestUrl.Companion.canonicalize(value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false,
              formBuilder.charset, 91));
        }
        body = new FormContent(formBuilder.names, formBuilder.values);
      } else if ("multipart/form-data".equals(contentType)) {
        MultipartContent.Builder multipartBuilder = new MultipartContent.Builder();
        ContentType formType = MultipartContent.FORM;
        // MultipartContent.FORM must have the top-level type "multipart", or an
        // IllegalArgumentException is thrown before any part is added.
        if (!Intrinsics.areEqual(formType.type, "multipart")) {
          String message = Intrinsics.l(formType, "multipart != ");
          throw new IllegalArgumentException(message.toString());
        }
        multipartBuilder.type = formType;
        for (Map.Entry<String, Object> entry : formParams.entrySet()) {
          MultipartContent.Part part;
          if (entry.getValue() instanceof File) {
            File file = (File) entry.getValue();
            // A File field gets a disposition carrying both the field name and the file name.
            HttpHeaders partHeaders = HttpHeaders.Companion.of("Content-Disposition",
                StringBuilders.startingWith("form-data; name=\"").append(entry.getKey())
                    .append("\"; filename=\"").append(file.getName()).append("\"").toString());
            // The media type is guessed from the file name's extension, with
            // application/octet-stream when the guess is null.
            String fileType = URLConnection.guessContentTypeFromName(file.getName());
            if (fileType == null) {
              fileType = "application/octet-stream";
            }
            ContentType fileMediaType = ContentType.Companion.parse(fileType);
            part = MultipartContent.Part.Companion.create(partHeaders, new FileContent(file, fileMediaType));
          } else {
            if (entry.getValue() instanceof UploadBody) {
              UploadBody upload = (UploadBody) entry.getValue();
              String key = entry.getKey();
              // Quote the field name, escaping line breaks and quotes
              StringBuilder disposition = new StringBuilder();
              disposition.append("form-data; name=");
              disposition.append('"');
              // For example, a key a"b becomes form-data; name="a%22b", so a quote or line break
              // in the name cannot split the header value.
              int length = key.length();
              for (int i = 0; i < length; i++) {
                char c = key.charAt(i);
                if (c == '\n') {
                  disposition.append("%0A");
                } else if (c == '\r') {
                  disposition.append("%0D");
                } else if (c == '"') {
                  disposition.append("%22");
                } else {
                  disposition.append(c);
                }
              }
              String contentDisposition = disposition.append('"').toString();
              HttpHeaders.Builder headersBuilder = new HttpHeaders.Builder();
              HttpHeaders.Companion.checkName("Content-Disposition");
              headersBuilder.add("Content-Disposition", contentDisposition);
              MultipartContent.Part uploadPart = MultipartContent.Part.Companion.create(headersBuilder.build(), upload);
              multipartBuilder.parts.add(uploadPart);
              continue;
            }
            // Any other value becomes a string through parameterToString and is sent as a part
            // with no content type.
            part = MultipartContent.Part.Companion.create(HttpHeaders.Companion.of("Content-Disposition",
                StringConcat.appendAndBuild(StringBuilders.startingWith("form-data; name=\""), entry.getKey(), "\"")),
                RequestContent.create(null, client.parameterToString(entry.getValue())));
          }
          multipartBuilder.parts.add(part);
        }
        // An empty parts list throws IllegalStateException, which is not an ApiException and so
        // passes through intercept unwrapped.
        if (multipartBuilder.parts.isEmpty()) {
          throw new IllegalStateException("Multipart body must have at least one part.");
        }
        body = new MultipartContent(multipartBuilder.boundary, multipartBuilder.type, HttpUtil.toImmutableList(multipartBuilder.parts));
      } else if (!((Object) payload instanceof byte[])) {
        if (!((Object) payload instanceof File)) {
          // A content type that is not form, multipart or JSON is rejected with an ApiException
          // before anything is serialized.
          if (!ApiClient.isJsonMime(contentType)) {
            throw new ApiException(StringConcat.join("Content type \"", contentType, "\" is not supported"));
          }
          String json = client.json.serialize(payload);
          body = RequestContent.create(ContentType.Companion.parse(contentType), json);
        } else {
          ContentType mediaType = ContentType.Companion.parse(contentType);
          File file = (File) (Object) payload;
          body = new FileContent(file, mediaType);
        }
      } else {
        ContentType mediaType = ContentType.Companion.parse(contentType);
        byte[] bytes = (byte[]) (Object) payload;
        int length = bytes.length;
        // Checks offset 0 and count length against the array size before the whole array is
        // wrapped.
        HttpUtil.checkOffsetAndCount(bytes.length, 0, length);
        body = new ByteArrayContent(mediaType, bytes, length, 0);
      }
    } else {
      body = null;
    }
    requestBuilder.tags.remove(Object.class);
    requestBuilder.method("POST", body);
    HttpRequest authRequest = requestBuilder.build();
    HttpClient httpClient = client.httpClient;
    HttpCall call = new HttpCall(httpClient, authRequest, false);
    Type returnType = new AuthResponseType().type;
    ApiClient responseClient = authApi.client;
    try {
      // The call runs synchronously, and the body is closed after handleResponse has read the
      // response.
      HttpResponse response = call.execute();
      responseClient.handleResponse(response, returnType);
      response.body.close();
    } catch (IOException e) {
      // An IOException from executing or closing becomes an ApiException, which intercept then
      // wraps back into an IOException.
      throw new ApiException(e);
    }
    System.currentTimeMillis();
    throw null;
  }
}
