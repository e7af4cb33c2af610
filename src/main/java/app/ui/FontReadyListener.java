package app.ui;

/** Told when a pending font's text must be measured and drawn again. */
public interface FontReadyListener {
  void onReady();
}
