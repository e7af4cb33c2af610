/*
 * Holds one collaborator object in `payload` and a role tag in `type`, and implements many
 * unrelated callback and loader interfaces by casting `payload` to whatever each method needs. The
 * constructor chosen decides what `payload` is, so only the methods matching that object can be
 * called; any other cast fails with ClassCastException. One group of methods reads notification
 * data from a Bundle: `getNotificationString` resolves a key, trying the long-prefix spelling of a
 * short-prefixed key, and `getBoolean`, `getInteger`, `getJsonArray` and `getLocalizedString` all
 * build on it. Other groups measure RecyclerView children, parse a box-structured subtitle sample
 * into cues, forward HTTP results as emitted events, and build image-loader fetchers.
 */
package app.notification;

import actions.ErrorAction;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorInsets;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewChildren;

import assembly.AssembledResult;
import assembly.IconResource;

import auth.AuthRepository;

import builders.ResultBuilder;

import callbacks.ResultCallback;

import okhttp3.Call;

import captions.Caption;
import captions.CaptionBuilder;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.selnevo.kalyan.online.presentation.feature.chat.ChatFragment;

import common.Constants;

import crash.CrashReporter;

import errors.LoadError;

import okhttp3.Callback;
import okhttp3.Response;

import images.ImageSource;

import insets.CallbackHandle;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;

import listview.BoundsCallback;

import loader.FinishListener;
import loader.LoadCallback;
import loader.LoaderJob;
import loader.TaskLoader;

import media.ByteReader;
import media.Checks;
import media.ResultSink;

import io.socket.engineio.parser.Parser;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import playback.LoadCompletionHandler;
import playback.PendingLoad;

import sessionconfig.SessionConfig;

import sessionevents.SessionError;
import sessionevents.SessionListener;

import state.InitState;

import store.BoundedStore;

import subtitles.ParseOptions;
import subtitles.SubtitleParser;
import subtitles.TimedCues;

import transport.PollingRequest;

import utils.SnackbarUtils;

import webvtt.CueSettingsBuilder;
import webvtt.CueTextParser;

public class PayloadHolder implements SubtitleParser, OnApplyWindowInsetsListener, LoadCallback, ResultCallback, supply.ValueSupplier, Parser.EncodeCallback<Serializable>, cache.CacheHandler, Callback, emitter.EmitterListener, session.Session, BoundsCallback, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory, FinishListener {
    /**
     * Volatile, so a reference written by one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile PayloadHolder sharedInstance;
    /**
     * Role tag set once by every constructor; `build(MultiModelLoaderFactory)` reads it, and 21
     * selects the asset loader.
     */
    public final int type;
    /**
     * The single collaborator every method casts, so it must match the methods called. It stays
     * null after the (int, boolean) constructor; being public and non-final, it can be assigned
     * later.
     */
    public Object payload;

    /**
     * Tag 16, with an AuthRepository built from the given context and the argument 1.
     */
    public PayloadHolder(@Nullable Context context) {
        type = 16;
        this.payload = new AuthRepository(context, 1);
    }

    /**
     * Stores only the tag and leaves `payload` null.
     */
    public PayloadHolder(int type, boolean flag) {
        this.type = type;

    }

    /**
     * General form: the caller supplies both the tag and the object that the tag's methods will
     * cast.
     */
    public PayloadHolder(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Stores the index as the tag and creates a default payload for the indexes listed below.
     */
    public PayloadHolder(int index) {
        this.type = index;
        switch (index) {
            case 1: {
                this.payload = new ByteReader();
                break;
            }
            case 7: {
                // Presizing: 8 / 0.75 = 10.67, truncated to 10, plus 1 gives 11, so eight entries
                // stay under the resize threshold of the default 0.75 load factor.
                float loadFactor = 0.75f;
                int capacity = 8;
                int initialCapacity = (int) (capacity / loadFactor) + 1;
                this.payload = new LinkedHashMap(initialCapacity);
                break;
            }
            case 18: {
                this.payload = new BoundedStore(27);
                break;
            }
            // Any other index, including 0, gets an empty HashSet.
            default: {
                this.payload = new HashSet();
                break;
            }
        }
    }

    /**
     * The Bundle copy constructor copies the mappings, so keys added to or removed from the
     * caller's bundle later do not change this one.
     */
    public PayloadHolder(@NonNull Bundle bundle) {
        super();
        this.type = 29;
        this.payload = new Bundle(bundle);
    }

    /**
     * Tag 26. The buffer shares `data`, reads big-endian, starts at position 0 and has its limit
     * set to `size`. For example, a 10-byte array with size 4 leaves 4 bytes readable.
     */
    public PayloadHolder(int size, @NonNull byte[] data) {
        this.type = 26;

        // `limit` is called through Buffer and its result is cast back; it is still the same
        // ByteBuffer object.
        this.payload = (ByteBuffer) ((Buffer) ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN)).limit(size);
    }

    /**
     * True only when the short key or its long-prefix form ("gcm.notification.e") holds exactly
     * "1". Unlike `getBoolean`, "true" does not count.
     */
    public static boolean isNotificationFlagSet(@NonNull Bundle payload) {
        return "1".equals(payload.getString("gcm.n.e"))
                || "1".equals(payload.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    @NonNull
    public static String stripGcmPrefix(@NonNull String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    @Override
    public int getParentStart() {
        // Top padding marks the start of the vertical range. `getParentEnd` gives the matching
        // end.
        return ((RecyclerView.LayoutManager) this.payload).getPaddingTop();
    }

    public int getViewType() {
        return 1;
    }

    /**
     * Resolution order: the exact key is tried first. Only when it is absent and short-prefixed is
     * the long-prefix form tried, so "gcm.n.body" falls back to "gcm.notification.body". Returns
     * null if neither key exists or the value is not a String.
     */
    @Nullable
    public String getNotificationString(@NonNull String key) {
        Bundle payload1 = (Bundle) payload;
        if (!payload1.containsKey(key) && key.startsWith("gcm.n.")) {
            String oldKey = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
            if (payload1.containsKey(oldKey)) {
                key = oldKey;
            }
        }

        return payload1.getString(key);
    }

    @Override
    public int getChildEnd(@NonNull View child) {
        // The end edge is the decorated bottom, which includes item decoration insets, plus the
        // bottom margin. Together with `getChildStart` this gives the child's full vertical
        // extent.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.payload;
        // Forces a NullPointerException here if `payload` is null, before any layout call.
        layoutManager.getClass();
        return layoutManager.getDecoratedBottom(child) + params.bottomMargin;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Tag 21 needs an AssetManager payload and uses `buildFetcher` through `this`. Every other
        // tag gets a UriLoader that calls `build(Uri)`, which casts `payload` to ContentResolver.
        switch (this.type) {
            case 21: {
                return new AssetUriLoader((AssetManager) this.payload, this);
            }
            default: {
                return new UriLoader(this);
            }
        }
    }

    @Override
    public void teardown() {
    }

    /**
     * Clears the recording flag on the fragment first, then sends the recording as a data URI of
     * the form "data:audio/<type>;base64,<bytes>". If reading fails, the error is reported and an
     * empty string is sent as the content. A null `recordFile` raises the uninitialized-property
     * exception.
     */
    public void sendRecordedAudio() {
        ChatFragment chatFragment = (ChatFragment) this.payload;
        ChatFragment.updateRecordingState(chatFragment, false);
        File file = chatFragment.recordFile;
        if (file != null) {
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            String base64Uri = "";
            try {
                if (false) {
                    throw (IOException) null;
                }
                byte[] audioBytes = FilesKt.readBytes(new File(path));
                base64Uri = "data:audio/" + SnackbarUtils.getFileType(chatFragment.requireContext(), Uri.parse(path)) + ";base64," + Base64.encodeToString(audioBytes, Base64.DEFAULT);
            } catch (IOException e) {
                CrashReporter.getInstance().record(e);
            }
            // The field is read and null-checked again before the file name is taken from it.
            File file1 = chatFragment.recordFile;
            if (file1 != null) {
                String path1 = file1.getPath();
                Intrinsics.checkNotNullExpressionValue(path1, "getPath(...)");
                // The name is the last "/" segment of the path: "/a/b/rec.m4a" gives "rec.m4a".
                String name = (String) CollectionsKt.last(StringsKt.split(path1, new String[]{"/"}, false, 0));
                chatFragment.sendFileMessage("Audio100", name, base64Uri);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recordFile");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recordFile");
        throw null;
    }

    @NonNull
    public Bundle filterBundle() {
        // Iterating the original key set while removing from the copy keeps the loop from changing
        // the set it walks. Only keys with the first prefix checked and "from" survive.
        Bundle filteredBundle = new Bundle((Bundle) payload);
        Bundle payload1 = (Bundle) payload;
        Set<String> keys = payload1.keySet();

        for (String key : keys) {
            if (key.startsWith("google.c.a.") || key.equals("from")) {
                continue;
            }

            filteredBundle.remove(key);
        }

        return filteredBundle;
    }

    public void onListenerChanged(@Nullable SessionListener listener) {

    }

    /**
     * The detach notification and clearing the animation happen before removal. A null child skips
     * both steps, but `removeViewAt` is still called.
     */
    public void removeViewAt(int index) {
        ViewGroup viewGroup = (RecyclerView) payload;
        View view = viewGroup.getChildAt(index);
        if (view != null) {
            RecyclerViewChildren.dispatchChildDetached((RecyclerView) viewGroup, view);
            view.clearAnimation();
        }

        viewGroup.removeViewAt(index);
    }

    public boolean isFeatureEnabled(@NonNull String feature) {
        return false;
    }

    public void addListener(@NonNull SessionListener listener) {

    }

    public boolean getBoolean(@NonNull String key) {
        String notificationString = getNotificationString(key);
        // "1" or any case form of "true" gives true; a missing key gives false, because
        // `parseBoolean(null)` is false.
        return "1".equals(notificationString) || Boolean.parseBoolean(notificationString);
    }

    @Override
    public Object buildResult() {
        // Each builder field is cast to its typed form, so a field of the wrong type throws here.
        // The constructor order differs from the read order: `thumbnail` goes second.
        ResultBuilder builder = (ResultBuilder) this.payload;
        ImageSource smallImage = (ImageSource) builder.smallImage;
        IconResource bigPlayerIcon = (IconResource) builder.bigPlayerIcon;
        IconResource previousIcon = (IconResource) builder.previousIcon;
        ImageSource thumbnail = (ImageSource) builder.thumbnail;
        ImageSource largeQueueImage = (ImageSource) builder.largeQueueImage;
        ImageSource smallQueueImage = (ImageSource) builder.smallQueueImage;
        CallbackHandle callback = (CallbackHandle) builder.callback;

        return new AssembledResult(smallImage, thumbnail, largeQueueImage, smallQueueImage, bigPlayerIcon, previousIcon, callback);
    }

    @Override
    public void finishLoading() {
        // Blocks until the pending load's condition opens, then throws any stored error. The catch
        // passes every throwable, the LoadError included, through unwrapped.
        try {
            PendingLoad loader = (PendingLoad) this.payload;
            loader.condition.block();
            LoadError exception = loader.error;
            if (exception != null) {
                throw exception;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void parse(@NonNull byte[] bytes, int offset, int sampleSize, @NonNull ParseOptions outputOptions, @NonNull ResultSink output) {
        ByteReader parsableByteArray = (ByteReader) this.payload;
        // The end is set at `offset + sampleSize`, so `bytesLeft` stops at the sample's end rather
        // than the array's.
        parsableByteArray.reset(offset + sampleSize, bytes);
        parsableByteArray.setPosition(offset);
        ArrayList cues = new ArrayList();

        while (parsableByteArray.bytesLeft() > 0) {
            Checks.check("Incomplete Mp4Webvtt Top Level box header found.", parsableByteArray.bytesLeft() >= 8);
            int boxSize = parsableByteArray.readInt();
            int atomType = parsableByteArray.readInt();
            if (atomType == 1987343459) {
                CaptionBuilder currentCueBuilder = null;
                CharSequence cueText = null;
                // `boxSize` is reused for each child, so the decrement subtracts that child's full
                // size, header included.
                for (int remainingCueBoxBytes = boxSize - 8; remainingCueBoxBytes > 0; remainingCueBoxBytes -= boxSize) {
                    Checks.check(
                            "Incomplete vtt cue box header found.",
                            remainingCueBoxBytes >= 8);
                    boxSize = parsableByteArray.readInt();
                    int boxType = parsableByteArray.readInt();
                    int payloadLength = boxSize - 8;
                    // The payload is decoded as UTF-8 from the current position before `skip`
                    // moves past it, so children of other types are read and dropped.
                    String boxPayload =
                            new String(parsableByteArray.data, parsableByteArray.position, payloadLength, StandardCharsets.UTF_8);
                    parsableByteArray.skip(payloadLength);
                    // A settings child replaces the cue builder and a text child replaces the
                    // text, so the last child of each kind wins.
                    if (boxType == 1937011815) {
                        CueSettingsBuilder styleParser = new CueSettingsBuilder();
                        CueTextParser.parseSettings(boxPayload, styleParser);
                        currentCueBuilder = styleParser.toCaptionBuilder();
                    } else if (boxType == 1885436268) {
                        String cueTextString = boxPayload.trim();
                        cueText =
                                CueTextParser.parseText(Collections.emptyList(), null, cueTextString);
                    }
                }

                // A cue with no text child still produces a cue, with empty text.
                if (cueText == null) {
                    cueText = "";
                }

                Caption finalCueBuilder;
                if (currentCueBuilder != null) {
                    currentCueBuilder.text = cueText;
                    finalCueBuilder = currentCueBuilder.build();
                } else {
                    // With no settings child, a default builder supplies the layout.
                    CueSettingsBuilder defaultCueBuilder = new CueSettingsBuilder();
                    defaultCueBuilder.text = cueText;
                    finalCueBuilder = defaultCueBuilder.toCaptionBuilder().build();
                }

                cues.add(finalCueBuilder);
            } else {
                parsableByteArray.skip(boxSize - 8);
            }
        }

        // All cues of the sample go out in one call. Both long arguments are -9223372036854775807,
        // which is Long.MIN_VALUE + 1.
        output.deliver(new TimedCues(cues, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public void onLoadCanceled(@NonNull LoaderJob dataSpec, long elapsedRealtimeMs, long loadDurationMs, boolean released) {

    }

    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.payload;
        // Height minus bottom padding: a height of 1000 with padding 24 gives 976.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public DataFetcher build(@NonNull Uri uri) {
        // Reached through the UriLoader built for non-21 tags, so `payload` must be a
        // ContentResolver.
        return new StreamLocalUriFetcher((ContentResolver) this.payload, uri);
    }

    @Override
    @NonNull
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat lastInsets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.payload;
        // Identical insets skip all work and come back unchanged, which avoids repeated layout
        // passes.
        if (!Objects.equals(coordinatorLayout.getLastWindowInsets(), lastInsets)) {
            boolean drawStatusBar = lastInsets.getSystemWindowInsetTop() > 0;
            CoordinatorInsets.store(coordinatorLayout, lastInsets);
            // Drawing stays on when there is a top inset to paint behind or a background exists;
            // otherwise the view skips drawing.
            coordinatorLayout.setWillNotDraw(!drawStatusBar && coordinatorLayout.getBackground() == null);

            WindowInsetsCompat rootInsets = lastInsets;
            if (!rootInsets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = coordinatorLayout.getChildAt(i);
                    if (child.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior() != null) {
                        // the child's behavior tries the insets first; once consumed, later children get none
                        rootInsets = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior().onApplyWindowInsets(coordinatorLayout, child, rootInsets);
                        if (rootInsets.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            // what the behaviors left is returned; the coordinator keeps the insets it was given
            lastInsets = rootInsets;

            // Requests layout so children are measured again with the new insets.
            coordinatorLayout.requestLayout();
        }

        return lastInsets;
    }

    @Override
    public int getChildStart(@NonNull View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.payload;
        layoutManager.getClass();
        // The start edge is the decorated top minus the top margin: a top of 100 with margin 8
        // gives 92.
        return layoutManager.getDecoratedTop(child) - params.topMargin;
    }

    @Override
    public void onLoadCompleted(@NonNull LoaderJob dataSpec, long elapsedRealtimeMs, long loadDurationMs) {
        // The flag is read under `InitState.LOCK` and acted on outside it. If initialization has
        // not finished, the listener gets an IOException wrapping a
        // ConcurrentModificationException instead of the finish call.
        LoadCompletionHandler mediaCodecAudioRenderer = (LoadCompletionHandler) this.payload;
        boolean initialized = false;
        synchronized (InitState.LOCK) {
            initialized = InitState.initialized;
        }

        if (!initialized) {
            IOException exception = new IOException(new ConcurrentModificationException());
            mediaCodecAudioRenderer.listener.onError(exception);
        } else {
            mediaCodecAudioRenderer.onLoadFinished();
        }
    }

    @Override
    @NonNull
    public ErrorAction onLoadError(
            @NonNull LoaderJob dataSpec,
            @NonNull IOException exception,
            int errorCount) {
        ((LoadCompletionHandler) this.payload).listener.onError(exception);
        // Every error goes to the listener and `STOP_ACTION` is returned, whatever `errorCount`
        // is.
        return TaskLoader.STOP_ACTION;
    }

    @Override
    public DataFetcher buildFetcher(@NonNull AssetManager manager, @NonNull String assetPath) {
        // Uses the AssetManager passed in, not `payload`.
        return new StreamAssetPathFetcher(manager, assetPath);
    }

    @Override
    public int getCueReplacementBehavior() {
        return 2;
    }

    /**
     * A failed call becomes an "error" event carrying the IOException on the polling request held
     * in `payload`.
     */
    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException exception) {
        ((PollingRequest) this.payload).emit("error", exception);
    }

    public SessionConfig getCacheKey() {
        return null;
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // The response is stored before the headers event, so listeners can already read it. A
        // non-success status emits an error whose message is the code, such as "404". The finally
        // block closes the response even if a handler throws.
        PollingRequest defaultParser = (PollingRequest) this.payload;
        defaultParser.response = response;
        defaultParser.emit("responseHeaders", response.headers().toMultimap());

        try {
            if (response.isSuccessful()) {
                PollingRequest.handleSuccess(defaultParser);
            } else {
                defaultParser.emit("error", new IOException(Integer.toString(response.code())));
            }
        } finally {
            response.close();
        }
    }

    public SessionError getCallback() {
        return (SessionError) payload;
    }

    @Override
    public void call(@NonNull Serializable obj) {
        // Length-prefixed framing: "hello" becomes "5:hello". The length counts UTF-16 chars, and
        // `obj` must be a String.
        String s = (String) obj;
        String s1 = s.length() + ":" + s;
        ((StringBuilder)this.payload).append(s1);
    }

    /**
     * An absolute read that leaves the position unchanged. With limit 4, position 0 and offset 2,
     * 2 bytes remain, so bytes 2 and 3 are read big-endian; offset 3 returns -1.
     */
    public short readShort(int offset) {
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        int remainingBytes = byteBuffer.remaining() - offset;
        if (remainingBytes >= 2) {
            return byteBuffer.getShort(offset);
        }
        return -1;
    }

    @Nullable
    public Integer getInteger(@NonNull String key) {
        // "12" gives 12. An empty or missing value gives null with no log; "1.5" logs a warning
        // with the stripped key and also gives null.
        String integerString = getNotificationString(key);
        if (!TextUtils.isEmpty(integerString)) {
            try {
                return Integer.parseInt(integerString);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + integerString + ") into an int");
            }
        }

        return null;
    }

    @Nullable
    public JSONArray getJsonArray(@NonNull String key) {
        // Missing or empty values give null silently; malformed JSON is logged and also gives
        // null.
        String jsonArrayString = getNotificationString(key);
        if (!TextUtils.isEmpty(jsonArrayString)) {
            try {
                return new JSONArray(jsonArrayString);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + jsonArrayString + ", falling back to default");
            }
        }

        return null;
    }

    @Nullable
    public String getLocalizedString(@NonNull Resources resources, @NonNull String packageName, @NonNull String key) {
        String bodyText = getNotificationString(key);
        if (!TextUtils.isEmpty(bodyText)) {
            return bodyText;
        } else {
            String bodyLocKey = getNotificationString(key + "_loc_key");
            if (!TextUtils.isEmpty(bodyLocKey)) {
                int resId = resources.getIdentifier(bodyLocKey, "string", packageName);
                // `getIdentifier` returns 0 when no resource has that name.
                if (resId == 0) {
                    Log.w("NotificationParams", stripGcmPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.");
                    return null;
                } else {
                    JSONArray bodyLocArgsJson = getJsonArray(key + "_loc_args");
                    String[] bodyLocArgs = null;
                    if (bodyLocArgsJson == null) {
                        bodyLocArgs = null;
                    } else {
                        int length = bodyLocArgsJson.length();
                        bodyLocArgs = new String[length];

                        for (int i = 0; i < length; ++i) {
                            Object loc_arg = bodyLocArgsJson.opt(i);
                            // Null elements become empty strings so the array passed to
                            // `getString` never holds null.
                            bodyLocArgs[i] = loc_arg != null ? loc_arg.toString() : "";
                        }
                    }

                    if (bodyLocArgs == null) {
                        return resources.getString(resId);
                    } else {
                        try {
                            // MissingFormatArgumentException arises when the format string has
                            // more specifiers than arguments were supplied.
                            return resources.getString(resId, (Object[]) bodyLocArgs);
                        } catch (MissingFormatArgumentException e) {
                            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(bodyLocArgs) + " Default value will be used.", e);
                            return null;
                        }
                    }
                }
            } else {
                return null;
            }
        }
    }

    @Override
    public View getChildAt(int index) {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.payload;
        // Index is among the layout manager's attached children.
        return layoutManager.getChildAt(index);
    }

    public UUID getUuid() {
        return Constants.NIL_UUID;
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T is erased and checks nothing at runtime; the declared
        // RuntimeException return lets callers write `throw rethrowUnchecked(...)`.
        throw (T) thrown;
    }
}
