package loader;

/** A unit of work a loader runs. */
public interface LoaderJob {
}
