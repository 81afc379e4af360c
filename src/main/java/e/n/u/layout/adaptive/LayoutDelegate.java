/*
 * Contract for a layout helper. It measures items into caller-supplied containers and reports
 * spans, thresholds and a data version. It is attached to and detached from a RecyclerView, and
 * can be invalidated entirely or from a given position.
 */
package e.n.u.layout.adaptive;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface LayoutDelegate {
    int getMaxThreshold();

    int getDataVersion();

    int getInvalidPosition();

    int getMinThreshold();

    int measureItem(RecyclerView.State state, int position, @NonNull Point point, boolean fromEnd, int start, int end, @NonNull SparseIntArray spans, @NonNull SparseArray<Rect> rects);

    void detachFrom(RecyclerView recyclerView);

    void invalidateAll();

    void attachTo(RecyclerView recyclerView);

    int getItemSpan(int position, int offset, Rect rect);

    void invalidateFrom(int position);
}
