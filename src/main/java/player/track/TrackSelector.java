package player.track;

import media.RendererCapabilities;
import media.TrackSelectionResult;
import source.TrackGroupArray;

/**
 * Facilitates the selection of tracks to be consumed by renderers.
 */
public abstract class TrackSelector {

  /**
   * Notified when track selection information invalidates.
   */
  public interface InvalidationListener {

    /**
     * Called by a {@link TrackSelector} when track selection information becomes invalid.
     */
    void onTrackSelectionsInvalidated();

  }

  /**
   * Null until setInfoListener is called, and only one listener is held at a time.
   */
  public InvalidationListener listener;

  /**
   * Called when track selection information has become invalid.
   */
  public final void invalidate() {
    // Without a listener, an invalidation is dropped rather than queued.
    if (listener != null) {
      listener.onTrackSelectionsInvalidated();
    }
  }

  /**
   * Sets the {@link InvalidationListener} for the track selector.
   *
   * @param listener The invalidation listener.
   */
  public final void setInfoListener(InvalidationListener listener) {
    // Replaces any earlier listener, and passing null stops notifications.
    this.listener = listener;
  }

  /**
   * Selects tracks for the given renderers.
   *
   * @param rendererCapabilities The {@link RendererCapabilities} (one for each renderer).
   * @param groups The available {@link TrackGroupArray}.
   * @return The selection result.
   */
  public abstract TrackSelectionResult selectTracks(
      RendererCapabilities[] rendererCapabilities, TrackGroupArray groups)
     ;

  /**
   * Called when the player selects a specified {@link TrackSelection}.
   *
   * @param info Optional data associated with the {@link TrackSelection}.
   */
  public abstract void onSelectionActivated(Object info);

}
