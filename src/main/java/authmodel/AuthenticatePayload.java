package authmodel;

/** Body of the auth/api-key request. */
public class AuthenticatePayload {
    public String apiKey;
}
