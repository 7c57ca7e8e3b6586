package player.track;

import java.util.Arrays;

/**
 * An array of {@link TrackSelection}s.
 */
public final class TrackSelectionArray {

  /**
   * The number of selections in the array.
   */
  public final int length;

  public final TrackSelection[] selections;

  // Cached hash code; zero means not yet computed.
  public int hashCodeValue;

  /**
   * @param selections The track selections.
   */
  public TrackSelectionArray(TrackSelection... selections) {
    // Keeps the given array itself, not a copy. getSelections returns a copy, so callers cannot
    // change the array through that path.
    this.selections = selections;
    this.length = selections.length;
  }

  /**
   * Returns a copy of the selections in the array.
   *
   * @return A copy of the selections in the array.
   */
  public TrackSelection[] getSelections() {
    return selections.clone();
  }

  /**
   * Returns the selection at a specified index.
   *
   * @param index The index of the selection.
   * @return The selection.
   */
  public TrackSelection getSelection(int index) {
    return selections[index];
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackSelectionArray other = (TrackSelectionArray) obj;
    // Comparison is element-wise and order-sensitive, using each selection's own equals.
    return Arrays.equals(selections, other.selections);
  }

  @Override
  public int hashCode() {
    // Computed once and cached. A hash that happens to be 0 is recomputed on every call.
    if (hashCodeValue == 0) {
      hashCodeValue = Arrays.hashCode(selections) + 527;
    }
    return hashCodeValue;
  }

}
