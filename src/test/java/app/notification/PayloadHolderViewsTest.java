/*
 * Exercises the roles the same holder type takes, chosen by its constructor tag and argument.
 * These are layout bounds over a LinearLayoutManager, child removal on a RecyclerView, a
 * window-insets listener for a CoordinatorLayout, Glide model-loader factories for asset and
 * content URIs, and a load-completion callback. Each test builds a real view tree, resolver or
 * handler under Robolectric and wraps it. It then checks the effect on the wrapped object rather
 * than on the holder.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import loader.TaskLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import playback.LoadCompletionHandler;
import state.InitState;

@RunWith(RobolectricTestRunner.class)
public class PayloadHolderViewsTest {

  /**
   * Fixed adapter of five items, each 20 px tall with a 3 px top and 4 px bottom margin, so each
   * item takes 27 px. It records the layout position of every holder detached from the window.
   */
  static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final List<Integer> detached = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View item = new View(parent.getContext());
      RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20);
      params.topMargin = 3;
      params.bottomMargin = 4;
      item.setLayoutParams(params);
      // An anonymous subclass is needed because ViewHolder is abstract.
      return new RecyclerView.ViewHolder(item) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {}

    @Override
    public int getItemCount() {
      return 5;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
      detached.add(holder.getLayoutPosition());
    }
  }

  @Test
  public void boundsCallbacksAndRemoveViewAtWorkOnTheList() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView list = new RecyclerView(activity);
    list.setPadding(0, 10, 0, 6);
    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
    list.setLayoutManager(layoutManager);
    Adapter adapter = new Adapter();
    list.setAdapter(adapter);
    activity.setContentView(list);
    // Runs the pending layout pass, so the list has a height and laid-out children before any
    // bounds are read.
    ShadowLooper.idleMainLooper();

    PayloadHolder bounds = new PayloadHolder(0, layoutManager);
    // Start is the top padding (10), and end is the height less the bottom padding (6).
    assertEquals(10, bounds.getParentStart());
    assertEquals(list.getHeight() - 6, bounds.getParentEnd());
    View second = bounds.getChildAt(1);
    assertSame(layoutManager.getChildAt(1), second);
    // Child 0 spans 10..37 with its margins, so child 1 starts at 10 + 27 = 37 and ends at 37 + 27
    // = 64; the bounds include margins.
    assertEquals(10 + 27, bounds.getChildStart(second));
    assertEquals(10 + 27 + 27, bounds.getChildEnd(second));

    int children = list.getChildCount();
    // Removal goes through the RecyclerView, so the adapter sees position 0 detached.
    new PayloadHolder(0, list).removeViewAt(0);
    assertEquals(children - 1, list.getChildCount());
    assertEquals(List.of(0), adapter.detached);
  }

  @Test
  public void windowInsetsAreStoredOnTheCoordinatorOnlyWhenChanged() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    CoordinatorLayout coordinator = new CoordinatorLayout(activity);
    PayloadHolder listener = new PayloadHolder(0, coordinator);
    WindowInsetsCompat top = new WindowInsetsCompat.Builder()
        .setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();

    // The listener returns the same insets object it received and stores that object on the
    // coordinator.
    assertSame(top, listener.onApplyWindowInsets(coordinator, top));
    assertSame(top, coordinator.getLastWindowInsets());
    // With a 24 px top inset, the coordinator is set to draw.
    assertFalse(coordinator.willNotDraw());

    WindowInsetsCompat none = new WindowInsetsCompat.Builder()
        .setSystemWindowInsets(Insets.of(0, 0, 0, 8)).build();
    // Now there is only a bottom inset and the top is 0: the new object is stored and drawing is
    // switched off, so drawing follows the top inset.
    listener.onApplyWindowInsets(coordinator, none);
    assertSame(none, coordinator.getLastWindowInsets());
    assertTrue(coordinator.willNotDraw());
  }

  @Test
  public void changedWindowInsetsGoToTheBehaviorOfAChildThatFitsSystemWindows() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    CoordinatorLayout coordinator = new CoordinatorLayout(activity);
    List<WindowInsetsCompat> seen = new ArrayList<>();
    CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(10, 10);
    // Behavior that records each insets object it receives and consumes it.
    params.setBehavior(new CoordinatorLayout.Behavior<View>() {
      @NonNull
      @Override
      public WindowInsetsCompat onApplyWindowInsets(
          @NonNull CoordinatorLayout parent, @NonNull View child, @NonNull WindowInsetsCompat insets) {
        seen.add(insets);
        return WindowInsetsCompat.CONSUMED;
      }
    });
    View child = new View(activity);
    // The coordinator passes insets only to behaviors of children that fit system windows; without
    // this flag the seen list would stay empty.
    child.setFitsSystemWindows(true);
    coordinator.addView(child, params);
    WindowInsetsCompat top = new WindowInsetsCompat.Builder()
        .setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();

    WindowInsetsCompat left = new PayloadHolder(0, coordinator).onApplyWindowInsets(coordinator, top);

    assertEquals(List.of(top), seen);
    // The listener returns the consumed result from the behavior, while the coordinator still
    // stores the original insets.
    assertTrue(left.isConsumed());
    assertSame(top, coordinator.getLastWindowInsets());
  }

  @Test
  public void loaderFactoriesBuildGlideLoadersWhoseFetchersReadTheData() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Registry built with a null pool; each holder's build method receives it as the factory
    // argument.
    MultiModelLoaderFactory registry = new MultiModelLoaderFactory(null);
    ModelLoader assets = new PayloadHolder(21, activity.getAssets()).build(registry);
    Uri asset = Uri.parse("file:///android_asset/fonts/a.ttf");
    assertTrue(assets instanceof AssetUriLoader);
    assertTrue(assets.handles(asset));
    assertTrue(assets.buildLoadData(asset, 1, 1, new Options()).fetcher instanceof StreamAssetPathFetcher);

    ContentResolver resolver = activity.getContentResolver();
    Uri content = Uri.parse("content://media/external/audio/1");
    // Robolectric's resolver shadow serves these three bytes for the URI, so no real provider is
    // needed.
    shadowOf(resolver).registerInputStream(content, new ByteArrayInputStream(new byte[] {7, 8, 9}));
    ModelLoader uris = new PayloadHolder(0, resolver).build(registry);
    assertTrue(uris.handles(content));
    DataFetcher fetcher = uris.buildLoadData(content, 1, 1, new Options()).fetcher;
    // One-element array so the anonymous callback can store what it read.
    byte[][] read = new byte[1][];
    fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<Object>() {
      @Override
      public void onDataReady(Object data) {
        try {
          // Bytes are read inside the callback because cleanup below closes the stream. The
          // assertions also rely on loadData calling back before it returns.
          read[0] = ((InputStream) data).readAllBytes();
        } catch (IOException e) {
          throw new AssertionError(e);
        }
      }

      @Override
      public void onLoadFailed(@NonNull Exception e) {
        throw new AssertionError(e);
      }
    });
    fetcher.cleanup();
    assertEquals(3, read[0].length);
    assertEquals(9, read[0][2]);
  }

  @Test
  public void loadCallbacksFinishOnlyWhenInitializedAndStopOnError() {
    List<IOException> errors = new ArrayList<>();
    int[] finished = {0};
    // The handler takes an error sink and a finish action, and the holder forwards load events to
    // it.
    PayloadHolder callback = new PayloadHolder(0,
        new LoadCompletionHandler(errors::add, () -> finished[0]++));
    try {
      // This static flag is shared process-wide, so the finally block resets it and later tests
      // start uninitialized.
      InitState.initialized = false;
      callback.onLoadCompleted(null, 0, 0);
      assertEquals(0, finished[0]);
      // While uninitialized, completion does not finish. It instead reports an IOException that
      // wraps a ConcurrentModificationException.
      assertTrue(errors.get(0).getCause() instanceof ConcurrentModificationException);

      InitState.initialized = true;
      callback.onLoadCompleted(null, 0, 0);
      assertEquals(1, finished[0]);

      IOException failure = new IOException("no time server");
      // A load error returns the stop action and hands the same exception, unwrapped, to the sink,
      // so the sink now holds two entries.
      assertSame(TaskLoader.STOP_ACTION, callback.onLoadError(null, failure, 3));
      assertSame(failure, errors.get(1));
      assertEquals(2, errors.size());
    } finally {
      InitState.initialized = false;
    }
  }
}
