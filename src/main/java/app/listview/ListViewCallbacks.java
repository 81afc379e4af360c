/*
 * Holds only a nested abstract ScrollStateListener whose callbacks do nothing by default, so
 * subclasses override only what they use.
 */
package app.listview;

import android.view.View;

public interface ListViewCallbacks
{

    public static abstract class ScrollStateListener
    {

        /**
         * Instance fields naming the scroll states: idle 0, dragging 1 and settling 2.
         */
        public int stateDragging = 1;
        public int stateIdle = 0;
        public int stateSettling = 2;

        public void onViewStateChanged(View view, int i)
        {
        }

        public void onViewScrolled(View view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
        {
        }

        public ScrollStateListener()
        {
        }
    }

}
