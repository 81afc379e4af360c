/*
 * Renders a LoginContainerModel as a list row: an avatar loaded through ImageRequest2 from the
 * model's icon URL, the name, and an "ID: " line. Each bind builds a fresh image request,
 * configures it and starts it. The login state from CreatorManager decides whether the request
 * gets an aspect ratio from a dimension resource or has its size cleared. Both text fields are
 * written on every bind, so a recycled holder never keeps a previous row's values.
 */
package app.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.component.imageloader.LiteImageView;
import com.tencent.videolite.android.data.model.LoginContainerModel;
import com.tencent.videolivekaibo.R;

import app.circle.request.CreatorManager;
import app.image.ImageRequest2;
import app.report2.ReportIds;
import e.n.E.a.e.view.ScreenUtils;
import recycler.simple.adapter.SimpleItem;

import java.util.HashMap;
import java.util.List;

public class LoginContainerAdapter extends SimpleItem<LoginContainerModel> {
    public LoginContainerAdapter(LoginContainerModel model) {
        super(model);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ed;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View view) {
        return new LoginViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        LoginViewHolder viewHolder = (LoginViewHolder) holder;
        // A new request is built per bind, and every setter runs before start() in both branches
        // below, so the request is fully configured when it starts.
        ImageRequest2 request = ImageRequest2.newRequest();
        request.load(viewHolder.avatar, mModel.iconUrl);
        request.setSkipCache(true);
        request.setPlaceholder(R.drawable.m5, ImageView.ScaleType.CENTER_CROP);
        // When logged in, the aspect ratio comes from the pixel size of dimension R.dimen.da;
        // otherwise clearSize() is called instead, so the two states load the same avatar with
        // different sizing.
        if (CreatorManager.getInstance().isLoggedIn()) {
            request.setAspectRatio(ScreenUtils.getDimensionPixelSizeById(R.dimen.da));
            request.start();
        } else {
            request.clearSize();
            request.start();
        }
        viewHolder.nameText.setText(mModel.name);
        // TextUtils.isEmpty treats both null and "" as empty, so id "42" shows "ID: 42", while a
        // missing id clears the text instead of showing "ID: null" or an old row's id.
        if (!TextUtils.isEmpty(mModel.id)) {
            viewHolder.idText.setText("ID: " + mModel.id);
        }else {
            viewHolder.idText.setText("");
        }

    }



    @Override
    public int getViewType() {
        return ReportIds.LOGIN_CONTAINER_ITEM;
    }

    @Override
    public Object getImpression() {
        return null;
    }

    @Override
    public void bindAction(HashMap<Integer, Object> outList) {

    }



    /**
     * Views are resolved once when the holder is created. avatar is typed as LiteImageView because
     * it is the target passed to ImageRequest2.load.
     */
    public static class LoginViewHolder extends RecyclerView.ViewHolder {
        public LiteImageView avatar;
        public TextView nameText;
        public TextView idText;
        public LoginViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.a_s);
            nameText = itemView.findViewById(R.id.a_u);
            idText = itemView.findViewById(R.id.a_t);
        }
    }
}
