/*
 * Checks how a recorded voice file becomes a chat message. The chat helper puts a ChatFragment on
 * a fresh activity, captures every "message" the fragment's socket emits into one list, and marks
 * the fragment as recording. The tests then set the fragment's recordFile and call
 * PayloadHolder.sendRecordedAudio. They check the emitted JSON, the recording flag, and the
 * behaviour when the file is missing or unset.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.selnevo.kalyan.online.presentation.feature.chat.ChatFragment;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.UninitializedPropertyAccessException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayloadHolderAudioTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * This one list collects messages from every fragment built in a test, so its size counts all
   * sends.
   */
  private final List<JSONObject> sent = new ArrayList<>();

  private ChatFragment chat() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ChatFragment fragment = new ChatFragment();
    // commitNow attaches the fragment synchronously, so it has run its lifecycle before its socket
    // gets a listener.
    activity.getSupportFragmentManager().beginTransaction().add(fragment, "chat").commitNow();
    fragment.socket.on("message", args -> sent.add((JSONObject) args[0]));
    // The fragment starts in the recording state so the test can check that sending clears it.
    ChatFragment.updateRecordingState(fragment, true);
    return fragment;
  }

  @Test
  public void recordedFileIsSentAsAudioMessageWithBase64DataUri() throws Exception {
    ChatFragment fragment = chat();
    File record = folder.newFile("voice_1.m4a");
    byte[] audio = {1, 2, 3, 4, 5};
    Files.write(record.toPath(), audio);
    fragment.recordFile = record;

    new PayloadHolder(0, fragment).sendRecordedAudio();

    assertFalse(fragment.recording);
    assertEquals(1, sent.size());
    assertEquals("Audio100", sent.get(0).getString("type"));
    assertEquals("voice_1.m4a", sent.get(0).getString("fileName"));
    // The message is a data URI with the m4a audio type, followed by the file bytes encoded with
    // Android's Base64.DEFAULT flags.
    assertEquals("data:audio/m4a;base64," + Base64.encodeToString(audio, Base64.DEFAULT),
        sent.get(0).getString("message"));
  }

  @Test
  public void unreadableFileIsSentEmptyAndMissingFileThrows() throws Exception {
    ChatFragment fragment = chat();
    fragment.recordFile = new File(folder.getRoot(), "gone.m4a");
    // A file that does not exist is still sent, with its name and an empty message.
    new PayloadHolder(0, fragment).sendRecordedAudio();
    assertEquals("", sent.get(0).getString("message"));
    assertEquals("gone.m4a", sent.get(0).getString("fileName"));

    ChatFragment unset = chat();
    unset.recordFile = null;
    // A null recordFile surfaces as Kotlin's UninitializedPropertyAccessException.
    assertThrows(UninitializedPropertyAccessException.class,
        () -> new PayloadHolder(0, unset).sendRecordedAudio());
    assertFalse(unset.recording);
    // The count stays at 1, the message from the first fragment, so the failed send emitted
    // nothing. The recording flag is still cleared.
    assertEquals(1, sent.size());
  }
}
