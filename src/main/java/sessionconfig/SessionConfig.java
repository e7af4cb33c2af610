package sessionconfig;

/** The decryption configuration of a session. */
public interface SessionConfig {
}
