package config;

/** A base URL that replaces the configured one while it is set (null: the configured one is used). */
public final class BaseUrlConfigHolder {

    /**
     * Volatile, so a change made on one thread is seen by the interceptor on OkHttp's threads.
     */
    public volatile String baseUrl;
}
