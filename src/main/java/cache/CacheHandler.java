package cache;

/** A role of app.notification.PayloadHolder that declares no member. */
public interface CacheHandler {
}
