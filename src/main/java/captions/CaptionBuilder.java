/*
 * The builder starts with an unset line and position, full width and center alignment, and build
 * copies the fields into a Caption as they stand.
 */
package captions;

/** Builds a Caption. */
public class CaptionBuilder {
    public CharSequence text = "";
    public float line = Caption.UNSET;
    public boolean lineIsNumber;
    public float position = Caption.UNSET;
    public float size = 1f;
    public String alignment = "center";
    public String vertical;

    public Caption build() {
        return new Caption(text, line, lineIsNumber, position, size, alignment, vertical);
    }
}
