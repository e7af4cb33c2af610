package images;

/** An image a result shows. */
public interface ImageSource {
}
