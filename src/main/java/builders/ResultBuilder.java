package builders;

/** Gathers the parts of an assembly.AssembledResult. */
public class ResultBuilder {
    /**
     * Every part is untyped and stays null until a caller sets it.
     */
    public Object smallImage;
    public Object thumbnail;
    public Object largeQueueImage;
    public Object smallQueueImage;
    public Object bigPlayerIcon;
    public Object previousIcon;
    public Object callback;
}
