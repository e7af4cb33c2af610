package component;

/** Something that owns the app's object graph: the Application, and the activities that reach it. */
public interface ComponentOwner {
    /**
     * Callers cast the result to AppComponent, so it must be one.
     */
    Object generatedComponent();
}
