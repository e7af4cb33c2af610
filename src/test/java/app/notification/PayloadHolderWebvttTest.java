/*
 * Builds MP4 WebVTT samples in memory and feeds them to the holder's parser (tag 1), collecting
 * what it delivers. Each box is a 4-byte big-endian size that counts the 8-byte header, then a
 * 4-character type, then the body. Cue boxes carry settings and payload children, and other
 * top-level boxes are skipped. The second test checks the two header-length errors and their
 * messages.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import captions.Caption;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import subtitles.ParseOptions;
import subtitles.TimedCues;

@RunWith(RobolectricTestRunner.class)
public class PayloadHolderWebvttTest {

  /**
   * Wraps the children in a box; for example, box("vtte") with no children is 8 bytes: the size
   * field 8, then the type.
   */
  private static byte[] box(String type, byte[]... children) {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    for (byte[] child : children) {
      body.write(child, 0, child.length);
    }
    return ByteBuffer.allocate(8 + body.size()).putInt(8 + body.size())
        .put(type.getBytes(StandardCharsets.US_ASCII)).put(body.toByteArray()).array();
  }

  private static byte[] text(String s) {
    return s.getBytes(StandardCharsets.UTF_8);
  }

  private static List<TimedCues> parse(byte[] sample, int offset, int size) {
    List<TimedCues> out = new ArrayList<>();
    // Parser output goes to the consumer, and one sample can yield a single TimedCues holding
    // several cues.
    new PayloadHolder(1).parse(sample, offset, size, new ParseOptions(), out::add);
    return out;
  }

  @Test
  public void cueBoxesBecomeCuesWithTextAndSettingsOtherBoxesAreSkipped() {
    byte[] styled = box("vttc", box("sttg", text("line:10% position:20% size:50% align:start")),
        box("payl", text(" <b>Hi</b> &amp; bye \n")));
    byte[] empty = box("vtte");
    byte[] plain = box("vttc", box("payl", text("plain")));
    ByteBuffer sample = ByteBuffer.allocate(3 + styled.length + empty.length + plain.length + 5);
    // Three leading and five trailing bytes lie outside offset 3 and size, so the parser must read
    // only from offset to offset + size; the trailing five would form a truncated header if read.
    sample.put(new byte[3]).put(styled).put(empty).put(plain).put(box("vtte"), 0, 5);
    int size = styled.length + empty.length + plain.length;

    List<TimedCues> delivered = parse(sample.array(), 3, size);

    // Both cues come back in one TimedCues, and the vtte box adds nothing.
    assertEquals(1, delivered.size());
    assertEquals(-9223372036854775807L, delivered.get(0).startTimeUs);
    List<Caption> cues = delivered.get(0).cues;
    assertEquals(2, cues.size());
    Caption first = cues.get(0);
    // The payload is trimmed, &amp; is decoded, and <b> becomes a bold span over "Hi", characters
    // 0 to 2.
    assertEquals("Hi & bye", first.text.toString());
    StyleSpan[] bold = ((Spanned) first.text).getSpans(0, first.text.length(), StyleSpan.class);
    assertEquals(1, bold.length);
    assertEquals(Typeface.BOLD, bold[0].getStyle());
    assertEquals(0, ((Spanned) first.text).getSpanStart(bold[0]));
    assertEquals(2, ((Spanned) first.text).getSpanEnd(bold[0]));
    // Percent settings become fractions: 10% gives 0.1, 20% gives 0.2 and 50% gives 0.5.
    assertEquals(0.1f, first.line, 1e-6);
    assertEquals(0.2f, first.position, 1e-6);
    assertEquals(0.5f, first.size, 1e-6);
    assertEquals("start", first.alignment);
    Caption second = cues.get(1);
    assertEquals("plain", second.text.toString());
    // A cue with no settings box gets center alignment and an unset line.
    assertEquals("center", second.alignment);
    assertEquals(Caption.UNSET, second.line, 0f);
    assertEquals(2, new PayloadHolder(1).getCueReplacementBehavior());
  }

  @Test
  public void incompleteHeadersFailWithTheirMessages() {
    IllegalArgumentException top = assertThrows(IllegalArgumentException.class,
        () -> parse(new byte[] {0, 0, 0, 8}, 0, 4));
    assertEquals("Incomplete Mp4Webvtt Top Level box header found.", top.getMessage());

    // A 12-byte vttc whose body is only 4 bytes, too short for a child box header, so the error
    // comes from the cue level.
    byte[] cueWithShortChild = ByteBuffer.allocate(12).putInt(12)
        .put(text("vttc")).putInt(0).array();
    IllegalArgumentException cue = assertThrows(IllegalArgumentException.class,
        () -> parse(cueWithShortChild, 0, 12));
    assertEquals("Incomplete vtt cue box header found.", cue.getMessage());
  }
}
