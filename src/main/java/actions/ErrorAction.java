package actions;

/** What a loader does after a load error (see loader.TaskLoader). */
public final class ErrorAction {
}
