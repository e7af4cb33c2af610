package com.selnevo.kalyan.online.presentation.feature.chat;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import io.socket.emitter.Emitter;

/** The chat screen: records voice notes and sends file messages over its socket. */
public class ChatFragment extends Fragment {
    /** Where chat messages are emitted ("message" events); the chat's socket. */
    public Emitter socket = new Emitter();
    /** The file the current voice note is recorded into. */
    public File recordFile;
    public boolean recording;

    /**
     * This only records the flag; it neither starts nor stops a recording.
     */
    public static void updateRecordingState(ChatFragment fragment, boolean recording) {
        fragment.recording = recording;
    }

    /** Sends a file message: its type, file name and content (a data URI). */
    public void sendFileMessage(String type, String fileName, String dataUri) {
        try {
            // One JSON object per file, with the whole data URI in the message field, so the event
            // grows with the file.
            socket.emit("message", new JSONObject().put("type", type).put("fileName", fileName).put("message", dataUri));
        } catch (JSONException e) {
            // Rethrown unchecked, so callers need no checked handler.
            throw new IllegalStateException(e);
        }
    }
}
