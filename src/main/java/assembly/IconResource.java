package assembly;

/** An icon a result shows. */
public interface IconResource {
}
