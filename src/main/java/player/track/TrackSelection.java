package player.track;

import com.vivo.google.android.exoplayer3.Format;

import java.util.List;

import media.LoadedMediaChunk;
import media.TrackGroup;

/**
 * A track selection, consisting of a selected {@link TrackGroup} and a selected subset of
 * tracks within that group.
 */
public interface TrackSelection {

  /**
   * A factory for creating a single {@link TrackSelection}.
   */
  interface TrackSelectionFactory {

    /**
     * Creates a new selection for the given {@link TrackGroup}.
     *
     * @param group The {@link TrackGroup}.
     * @param tracks The indices of the selected tracks within the {@link TrackGroup}.
     * @return The created selection.
     */
    TrackSelection createTrackSelection(TrackGroup group, int... tracks);

  }

  /**
   * The selected {@link TrackGroup}.
   */
  TrackGroup getTrackGroup();

  /**
   * The number of selected tracks within the {@link TrackGroup}.
   */
  int length();

  /**
   * Returns the individual format of a selected track.
   *
   * @param index The index in the selection.
   * @return The selected format.
   */
  Format getFormat(int index);

  /**
   * Index of the selected track within the whole TrackGroup, unlike getSelectedIndex, which counts
   * positions in this selection.
   */
  int getSelectedIndexInTrackGroup();

  /**
   * Returns the index in this selection of the individual track with a given {@link Format}.
   *
   * @param format The {@link Format}.
   * @return The index in the selection.
   */
  int indexOf(Format format);

  /**
   * Takes an int rather than a Format, so it is not an overload of indexOf.
   */
  int getRankOfFormat(int format);

  int getRankOfIndex(int index);

  /**
   * Should indicate how the tracks were selected, if relevant.
   */
  int getSelectionReason();

  /**
   * Optional data associated with this selection of tracks.
   */
  Object getSelectionData();

  /** Returns the currently selected individual format. */
  Format getSelectedFormat();

  /** Returns the currently selected index in the selection. */
  int getSelectedIndex();

  /**
   * Updates the selected track.
   *
   * @param bufferedDurationUs The duration of media currently buffered from the current playback
   *     position, in microseconds.
   */
  void updateSelectedTrack(long bufferedDurationUs);

  /**
   * @param index The track's index in the selection.
   * @param nowMs The current system time in milliseconds.
   */
  boolean isBlacklisted(int index, long nowMs);

  /**
   * Evaluates the size of the queue from which media chunks can be removed.
   *
   * @param playbackPositionUs The current playback position in microseconds.
   * @param queue A read only representation of the currently buffered media chunk queue. Must not
   *     be modified.
   * @return The size of the queue from which media chunks can be removed.
   */
  int evaluateQueueSize(long playbackPositionUs, List<? extends LoadedMediaChunk> queue);

}
