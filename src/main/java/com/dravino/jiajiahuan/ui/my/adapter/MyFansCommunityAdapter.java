/*
 * Lists a user's community fans, one row per UserTeamBean, with a rounded avatar, display name, ID
 * and two fan counts. The adapter inflates each row and passes the bean and its position to
 * MyFansCommunityViewHolder.bindData. bindData loads the avatar through GlideImageLoader and fills
 * in the texts. Row taps reach the ItemClickListener set through setOnItemClickListener, if one is
 * set.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.my.UserTeamBean;
import com.dravino.jiajiahuan.util.DensityUtil;

import java.util.List;

/**
 * @Description: 社群粉丝列表
 */

public class MyFansCommunityAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<UserTeamBean> userTeams;
    /**
     * Created once in the constructor from the given context and reused for every row.
     */
    private LayoutInflater inflater;
    private ItemClickListener itemClickListener;

    public MyFansCommunityAdapter(Context context, List<UserTeamBean> userTeams) {
        this.context = context;
        this.userTeams = userTeams;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving 0 rows.
        return userTeams == null ? 0 : userTeams.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates MyFansCommunityViewHolder, so this check matches
        // every holder the adapter makes.
        if (holder instanceof MyFansCommunityViewHolder) {
            ((MyFansCommunityViewHolder) holder).bindData(userTeams.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyFansCommunityViewHolder(inflater.inflate(R.layout.layout_item_my_fans_community, parent, false));
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A non-static inner class, so it can read the adapter's itemClickListener field.
     */
    class MyFansCommunityViewHolder extends BaseViewHolder {
        @BindView(R.id.itemIv)
        ImageView itemIv;
        @BindView(R.id.itemUsername)
        TextView itemUsername;
        @BindView(R.id.itemUserID)
        TextView itemUserID;
        @BindView(R.id.itemNum0)
        TextView itemNum0;
        @BindView(R.id.itemNum1)
        TextView itemNum1;

        public MyFansCommunityViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Reports getItemView() instead of the clicked view argument. With no listener set, the
         * tap does nothing.
         */
        private void handleItemClick(int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getItemView(), position, false);
            }
        }

        public void bindData(UserTeamBean userTeamBean, int position) {
            // The listener is replaced on every bind, so it always carries the position from the
            // current bind.
            getItemView().setOnClickListener(view -> handleItemClick(position, view));

            // The same default head image serves as the loading, placeholder and error drawable.
            Drawable load = ContextCompat.getDrawable(itemIv.getContext(), R.mipmap.ic_my_head_default);
            Drawable placeholder = ContextCompat.getDrawable(itemIv.getContext(), R.mipmap.ic_my_head_default);
            Drawable error = ContextCompat.getDrawable(itemIv.getContext(), R.mipmap.ic_my_head_default);

            // The avatar URL is a base URL followed by the bean's avatar path, appended as it is.
            // The base URL is read from the jiajiahuan.baseUrl system property, with a fixed
            // default.
            String touxiang = System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + userTeamBean.getTouxiang();
            CenterCrop bitmapTransform = new CenterCrop();
            // The corner radius is 22.5dp, converted to pixels for the current screen, and it is
            // passed together with a center crop.
            RoundedCornersTransform rounded = new RoundedCornersTransform(itemIv.getContext(), DensityUtil.dp2px(itemIv.getContext(), 22.5F));

            GlideImageLoader.loadTransformedFallbacks(itemIv.getContext(),
                    load,
                    placeholder,
                    error,
                    itemIv,
                    touxiang,
                    bitmapTransform, rounded);

            String username = userTeamBean.getUsername();
            String mobile = userTeamBean.getMobile();
            // Shows the real name when it is non-empty and otherwise falls back to the mobile
            // number, e.g. an empty real name with mobile "13800000000" shows that number.
            itemUsername.setText(TextUtils.isEmpty(userTeamBean.getRealName()) ? mobile : userTeamBean.getRealName());
            // The username is shown as the ID, e.g. username "1024" gives "ID:1024".
            itemUserID.setText(String.format("ID:%s", username));

            // Both counts are inserted with %s, so a null count prints as "null".
            itemNum0.setText(String.format("推广粉丝:%s 人", userTeamBean.getRemdNumber()));
            itemNum1.setText(String.format("社群粉丝:%s 人", userTeamBean.getTeamNumber()));
        }

    }
}
