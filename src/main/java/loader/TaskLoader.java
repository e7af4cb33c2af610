package loader;

import actions.ErrorAction;

/** The loader's error actions. */
public final class TaskLoader {
    /** Give up the load: no retry. */
    public static final ErrorAction STOP_ACTION = new ErrorAction();

    /**
     * The constructor is private because the class only holds constants and is never instantiated.
     */
    private TaskLoader() {
    }
}
