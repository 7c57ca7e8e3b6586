package player.track;

import android.os.SystemClock;

import com.vivo.google.android.exoplayer3.Format;

import java.util.List;

import media.BandwidthEstimator;
import media.LoadedChunk;
import media.LoadedMediaChunk;
import media.TrackGroup;
import media.TrackSelectionBase;

/**
 * {@link TrackSelection} to select tracks for adaptive playbacks, taking into account the current
 * network and playback conditions.
 */
public class AdaptiveTrackSelection extends TrackSelectionBase {

  /**
   * Factory for {@link AdaptiveTrackSelection} instances.
   */
  public static final class AdaptiveFactory implements TrackSelection.TrackSelectionFactory {

    /**
     * Durations are kept in milliseconds here. The selection constructor converts them to
     * microseconds.
     */
    public final BandwidthEstimator bandwidthProvider;
    public final int maxInitialBitrate;
    public final int minDurationForQualityIncreaseMs;
    public final int maxDurationForQualityDecreaseMs;
    public final int minDurationToRetainAfterDiscardMs;
    public final float bandwidthFraction;

    /**
     * Creates an adaptive track selection factory.
     *
     * @param bandwidthProvider Provides an estimate of the currently available bandwidth.
     */
    public AdaptiveFactory(BandwidthEstimator bandwidthProvider) {
      // The defaults are an 800,000 bps initial cap, 10 s of buffer to switch up, 25 s to defer
      // switching down, 25 s retained after a discard, and 75% of the estimate used.
      this(bandwidthProvider, DEFAULT_MAX_INITIAL_BITRATE, DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS,
          DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS,
          DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS, DEFAULT_BANDWIDTH_FRACTION);
    }

    /**
     * @param bandwidthProvider Provides an estimate of the currently available bandwidth.
     * @param maxInitialBitrate The maximum bitrate in bits per second that should be assumed
     *     when bandwidthProvider.getBitrateEstimate() returns -1 (no estimate).
     * @param minDurationForQualityIncreaseMs The minimum duration of buffered data required for
     *     the selected track to switch to one of higher quality.
     * @param maxDurationForQualityDecreaseMs The maximum duration of buffered data required for
     *     the selected track to switch to one of lower quality.
     * @param minDurationToRetainAfterDiscardMs When switching to a track of significantly higher
     *     quality, the selection may indicate that media already buffered at the lower quality can
     *     be discarded to speed up the switch. This is the minimum duration of media that must be
     *     retained at the lower quality.
     * @param bandwidthFraction The fraction of the available bandwidth that the selection should
     *     consider available for use. Setting to a value less than 1 is recommended to account
     *     for inaccuracies in the bandwidth estimator.
     */
    public AdaptiveFactory(
        BandwidthEstimator bandwidthProvider,
        int maxInitialBitrate,
        int minDurationForQualityIncreaseMs,
        int maxDurationForQualityDecreaseMs,
        int minDurationToRetainAfterDiscardMs,
        float bandwidthFraction) {
      this.bandwidthProvider = bandwidthProvider;
      this.maxInitialBitrate = maxInitialBitrate;
      this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
      this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
      this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
      this.bandwidthFraction = bandwidthFraction;
    }

    @Override
    public AdaptiveTrackSelection createTrackSelection(TrackGroup group, int... tracks) {
      return new AdaptiveTrackSelection(
          group,
          tracks,
          bandwidthProvider,
          maxInitialBitrate,
          minDurationForQualityIncreaseMs,
          maxDurationForQualityDecreaseMs,
          minDurationToRetainAfterDiscardMs,
          bandwidthFraction);
    }
  }

  /**
   * The default maximum initial bitrate.
   */
  public static final int DEFAULT_MAX_INITIAL_BITRATE = 800000;

  /**
   * The default minimum duration of media that needs to be buffered for a switch to happen.
   */
  public static final int DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS = 10000;

  /**
   * The default maximum duration of media that needs to be buffered for a switch to happen.
   */
  public static final int DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS = 25000;

  /**
   * The default minimum duration of media that needs to be buffered for a switch to undo. The
   * selection can indicate that media already buffered at the current quality level should be
   * discarded to speed up a switch to something more appropriate than the current format. This is
   * the corresponding minimum duration of media that needs to be retained.
   */
  public static final int DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS = 25000;

  /**
   * The default bandwidth fraction.
   */
  public static final float DEFAULT_BANDWIDTH_FRACTION = 0.75f;

  public final BandwidthEstimator bandwidthProvider;
  public final int maxInitialBitrate;
  public final long minDurationForQualityIncreaseUs;
  public final long maxDurationForQualityDecreaseUs;
  public final long minDurationToRetainAfterDiscardUs;
  public final float bandwidthFraction;

  public int selectedIndex;
  public int selectionReason;

  /**
   * @param group The {@link TrackGroup}.
   * @param tracks The indices of the selected tracks within the {@link TrackGroup}.
   * @param bandwidthProvider Provides an estimate of the currently available bandwidth.
   */
  public AdaptiveTrackSelection(TrackGroup group, int[] tracks, BandwidthEstimator bandwidthProvider) {
    this(
        group,
        tracks,
        bandwidthProvider,
        DEFAULT_MAX_INITIAL_BITRATE,
        DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS,
        DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS,
        DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS,
        DEFAULT_BANDWIDTH_FRACTION);
  }

  /**
   * @param group The {@link TrackGroup}.
   * @param tracks The indices of the selected tracks within the {@link TrackGroup}.
   * @param bandwidthProvider Provides an estimate of the currently available bandwidth.
   * @param maxInitialBitrate The maximum bitrate in bits per second that should be assumed
   *     when bandwidthProvider.getBitrateEstimate() returns -1 (no estimate).
   * @param minDurationForQualityIncreaseMs The minimum duration of buffered data required for the
   *     selected track to switch to one of higher quality.
   * @param maxDurationForQualityDecreaseMs The maximum duration of buffered data required for the
   *     selected track to switch to one of lower quality.
   * @param minDurationToRetainAfterDiscardMs When switching to a track of significantly higher
   *     quality, the selection may indicate that media already buffered at the lower quality can
   *     be discarded to speed up the switch. This is the minimum duration of media that must be
   *     retained at the lower quality.
   * @param bandwidthFraction The fraction of the available bandwidth that the selection should
   *     consider available for use. Setting to a value less than 1 is recommended to account
   *     for inaccuracies in the bandwidth estimator.
   */
  public AdaptiveTrackSelection(
      TrackGroup group,
      int[] tracks,
      BandwidthEstimator bandwidthProvider,
      int maxInitialBitrate,
      long minDurationForQualityIncreaseMs,
      long maxDurationForQualityDecreaseMs,
      long minDurationToRetainAfterDiscardMs,
      float bandwidthFraction) {
    super(group, tracks);
    this.bandwidthProvider = bandwidthProvider;
    this.maxInitialBitrate = maxInitialBitrate;
    // Multiplying by 1000L keeps the arithmetic in long, so 25,000 ms becomes 25,000,000 us.
    this.minDurationForQualityIncreaseUs = minDurationForQualityIncreaseMs * 1000L;
    this.maxDurationForQualityDecreaseUs = maxDurationForQualityDecreaseMs * 1000L;
    this.minDurationToRetainAfterDiscardUs = minDurationToRetainAfterDiscardMs * 1000L;
    this.bandwidthFraction = bandwidthFraction;
    // There is no clock reading yet, so Long.MIN_VALUE makes the first choice ignore exclusions.
    selectedIndex = determineIdealSelectedIndex(Long.MIN_VALUE);
    selectionReason = 1; // 初始加载的数据
  }

  // TrackSelection implementation

  @Override
  public Object getSelectionData() {
    // This selection carries no extra data.
    return null;
  }

  @Override
  public void updateSelectedTrack(long bufferedDurationUs) {
    // elapsedRealtime is monotonic and is the timebase determineIdealSelectedIndex expects.
    long nowMs = SystemClock.elapsedRealtime();
    // Remember the current selection before computing the ideal one.
    int currentSelectedIndex = selectedIndex;

    selectedIndex = determineIdealSelectedIndex(nowMs);//当前需要选择的 index

    // An unchanged choice returns early and leaves selectionReason as it was.
    if (selectedIndex == currentSelectedIndex) {
      return;
    }
    // If the current track is excluded, the switch happens at once, whatever the buffer.
    if (!isExcluded(currentSelectedIndex, nowMs)) {
      // Current selected exclude is not blacklisted. // 当前不是被排除列表时
      Format currentFormat = getFormat(currentSelectedIndex);
      Format selectedFormat = getFormat(selectedIndex);
      // With the defaults, going up needs at least 10 s buffered, and going down is put off while
      // 25 s or more is buffered. Between those two values, both directions switch freely.
      if (selectedFormat.bitrate > currentFormat.bitrate // 新的更好
          && bufferedDurationUs < minDurationForQualityIncreaseUs) {//且缓存时长不足某个值
        // The selected track is a higher quality, but we have insufficient buffer to safely switch
        // up. Defer switching up for now.
        selectedIndex = currentSelectedIndex;
      } else if (selectedFormat.bitrate < currentFormat.bitrate//新的差
          && bufferedDurationUs >= maxDurationForQualityDecreaseUs) {
        // The selected track is a lower quality, but we have sufficient buffer to defer switching
        // down for now.
        selectedIndex = currentSelectedIndex;
      }
    }
    // If we adapted, update the trigger.
    if (selectedIndex != currentSelectedIndex) {
      selectionReason = 3; // adaptive switch
    }
  }

  @Override
  public int getSelectedIndex() {
    return selectedIndex;
  }

  @Override
  public int getSelectionReason() {
    return selectionReason;
  }

  // Adaptive specific

  @Override
  public int evaluateQueueSize(long playbackPositionUs, List<? extends LoadedMediaChunk> queue) {
    // An empty queue returns 0, which is the same as its size.
    if (queue.isEmpty()) {
      return 0;
    }

    int queueSize = queue.size();
    // Buffered time runs from the playback position to the end of the last chunk. For example, an
    // end of 30,000,000 us at position 4,000,000 us gives 26 s.
    long bufferedDurationUs = queue.get(queueSize - 1).endTimeUs - playbackPositionUs;
    // Returning the full size discards nothing, so with too little buffered every chunk is kept.
    if (bufferedDurationUs < minDurationToRetainAfterDiscardUs) {
      return queueSize;
    }
    int idealSelectedIndex = determineIdealSelectedIndex(SystemClock.elapsedRealtime());
    Format idealFormat = getFormat(idealSelectedIndex);

    // Discard from the first SD chunk beyond minDurationToRetainAfterDiscardUs whose resolution and
    // bitrate are both lower than the ideal track.
    for (int i = 0; i < queueSize; i++) {
      LoadedChunk thisChunk = queue.get(i);
      Format format = thisChunk.trackFormat;
      long durationBeforeThisSegmentUs = thisChunk.startTimeUs - playbackPositionUs;
      // A chunk qualifies only if it starts at least the retain duration ahead, is below the ideal
      // track in bitrate and height, and has width under 1280 and height under 720. Unknown sizes
      // (-1) never qualify.
      if (durationBeforeThisSegmentUs >= minDurationToRetainAfterDiscardUs
          && format.bitrate < idealFormat.bitrate
          && format.height != -1 && format.height < 720
          && format.width != -1 && format.width < 1280
          && format.height < idealFormat.height) {
        // Chunks from index i onward may be removed, and earlier ones are kept.
        return i;
      }
    }

    return queueSize;
  }

  /**
   * Computes the ideal selected index ignoring current history.
   *
   * @param nowMs The current time in the timebase of {@link SystemClock#elapsedRealtime()}, or
   *     {@link Long#MIN_VALUE} to ignore blacklisting.
   */
  private int determineIdealSelectedIndex(long nowMs) {//根据当前带宽来获取需要选中的 index
    long bitrateEstimate = bandwidthProvider.getBitrateEstimate();
    // -1 means no estimate, so the fixed initial cap is used. Otherwise the estimate is scaled,
    // for example 2,000,000 bps × 0.75 gives 1,500,000.
    long effectiveBitrate = bitrateEstimate == -1L
        ? maxInitialBitrate : (long) (bitrateEstimate * bandwidthFraction);//获取到的计算后结果
    // If every track is excluded, index 0 is returned.
    int lowestBitrateNonBlacklistedIndex = 0;
    // The first fitting track wins, so this picks the highest fitting bitrate only if formats run
    // from highest to lowest bitrate. The fallback is the last non-excluded track.
    for (int i = 0; i < length; i++) {
      if (nowMs == Long.MIN_VALUE || !isExcluded(i, nowMs)) {
        Format format = getFormat(i);
        if (format.bitrate <= effectiveBitrate) {
          return i;
        } else {
          lowestBitrateNonBlacklistedIndex = i;
        }
      }
    }
    return lowestBitrateNonBlacklistedIndex;
  }

}
