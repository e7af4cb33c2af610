/*
 * Declares a session's accessors and listener hooks. getCallback returns a SessionError and
 * getCacheKey returns a SessionConfig, whatever their names suggest.
 */
package session;

import java.util.UUID;

import sessionconfig.SessionConfig;
import sessionevents.SessionError;
import sessionevents.SessionListener;

/** A content-protection session. */
public interface Session {
    int getViewType();

    SessionError getCallback();

    UUID getUuid();

    SessionConfig getCacheKey();

    boolean isFeatureEnabled(String feature);

    void addListener(SessionListener listener);

    void onListenerChanged(SessionListener listener);
}
