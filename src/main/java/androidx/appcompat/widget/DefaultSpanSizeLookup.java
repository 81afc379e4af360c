package androidx.appcompat.widget;

/**
 * A default {@link SpanSizeLookup} implementation.
 */
public final class DefaultSpanSizeLookup extends SpanSizeLookup {

  /**
   * @return always 1
   */
  @Override
  public int getSpanSize(int position) {
    return 1;
  }

  @Override
  public int getSpanIndex(int position, int spanCount) {
    // For example, position 7 with spanCount 3 gives index 1; a spanCount of 0 throws
    // ArithmeticException.
    return position % spanCount;
  }
}
