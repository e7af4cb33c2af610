package constants;

/** Where the backend is: the system property "api.base.url", by default a server on this machine. */
public final class ApiConstants {

    public static final String BASE_URL_PROPERTY = "api.base.url";

    private ApiConstants() {
    }

    public static String getBaseUrl() {
        // Read on every call, so setting the property later changes later results.
        return System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/");
    }
}
