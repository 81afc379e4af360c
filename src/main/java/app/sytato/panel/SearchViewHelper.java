/*
 * Styles the platform SearchView's inner text field and close button, which it finds by framework
 * id names resolved at runtime. It then installs listeners that send query and focus changes to
 * one callback.
 */
package app.sytato.panel;

import android.content.Context;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import app.res4.ColorResources;

public class SearchViewHelper {
    public interface SearchCallback {
        void onQueryChanged(String queryText);

        void onFocusChanged(boolean focus);
    }

    public void configureSearchView(Context context, SearchView searchView, SearchCallback callback) {
        // 控制输入框的字体
        TextView textView = (TextView) searchView.findViewById(context.getResources().getIdentifier("android:id/search_src_text", null, null));
        textView.setHintTextColor(context.getResources().getColor(ColorResources.hint_color));
        // setTextSize with a bare number uses sp units.
        textView.setTextSize(14);
        textView.setPadding(0, 0, 0, 0);


        // 控制右侧关闭按钮
        int id = context.getResources().getIdentifier("android:id/search_close_btn", null, null);
        // The close button is looked up the same way, and clearing its background leaves only its
        // icon.
        ImageView closeBtn = (ImageView) searchView.findViewById(id);
        closeBtn.setBackground(null);

        if (searchView != null) {
            // The same callback receives both query-text changes and focus changes.
            searchView.setOnQueryTextListener(new SearchQueryListener(this, callback));
            searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this, callback));
        }
    }
}
