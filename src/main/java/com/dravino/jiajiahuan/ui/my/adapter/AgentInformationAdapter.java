/*
 * Lists team members as cards showing an avatar, a masked name or phone number, an ID, a level
 * icon and a join date, and reports taps to one optional listener. The type given at construction
 * chooses between a flat row with a divider and a rounded row without one. When footer mode is 1,
 * getItemViewType marks the last position as a footer, so that position is built from the footer
 * layout and bound without its data item. The row count is always the list size, so the footer
 * takes a data position instead of adding one.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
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
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.List;

public class AgentInformationAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<UserTeamBean> items;
    private LayoutInflater inflater;
    private ItemClickListener itemClickListener;
    /**
     * Row style fixed by the constructor, expected to be VIEW_TYPE_NORMAL or VIEW_TYPE_FINISH; it
     * is returned as the view type for every non-footer position.
     */
    private int viewType;

    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_FINISH = 1;
    public static final int VIEW_TYPE_FOOTER = 2;

    /**
     * Puts the icon to the right of the text. Type 2 wins over any level. Otherwise levels 2 to 7
     * each pick an icon, with 6 and 7 sharing one, and any other level clears the drawables so a
     * recycled row shows no stale icon.
     */
    private void setIdentityIcon(int level, int type, TextView tv) {
        if (type == 2) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_identity_merchants_agent, 0);
        } else {
            switch (level) {
                case 2:
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_identity_vip, 0);
                    break;
                case 3:
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_identity_shopowner, 0);
                    break;
                case 4:
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_identity_distributor, 0);
                    break;
                case 5:
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_identity_service_provider, 0);
                    break;
                case 6:
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_identity_partner, 0);
                    break;
                case 7:
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_identity_partner, 0);
                    break;
                default:
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
            }
        }
    }

    /**
     * A value of 1 turns the footer on at the last position, and any other value turns it off.
     * Setting it does not notify the list, so the caller must refresh.
     */
    private int footerMode;

    public void setFooterMode(int isReachedLast) {
        footerMode = isReachedLast;
    }

    public AgentInformationAdapter(Context context, List<UserTeamBean> items, int type) {
        this.context = context;
        this.items = items;
        viewType = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 5 items and footerMode 1: positions 0 to 3 get the constructor's type, and
        // position 4 gets VIEW_TYPE_FOOTER.
        int type = VIEW_TYPE_NORMAL;
        if (footerMode == 1) {//已加载至末尾
            if (position == items.size() - 1) {
                type = VIEW_TYPE_FOOTER;
            } else {
                type = viewType;
            }
        } else {
            type = viewType;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AgentInformationViewHolder) {
            ((AgentInformationViewHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // NORMAL and FINISH inflate the same layout; bind tells them apart through the adapter's
        // viewType field, not through this parameter.
        if (viewType == VIEW_TYPE_NORMAL) {
            return new AgentInformationViewHolder(inflater.inflate(R.layout.layout_item_agent_information, parent, false));
        } else if (viewType == VIEW_TYPE_FINISH) {
            return new AgentInformationViewHolder(inflater.inflate(R.layout.layout_item_agent_information, parent, false));
        } else if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(inflater.inflate(R.layout.layout_item_agent_information_footer, parent, false));
        }
        return null;
    }

    class AgentInformationViewHolder extends BaseViewHolder{

        @BindView(R.id.itemCv)
        CardView itemCv;
        @BindView(R.id.itemHead)
        ImageView itemHead;
        @BindView(R.id.itemName)
        TextView itemName;
        @BindView(R.id.itemID)
        TextView itemID;
        @BindView(R.id.itemDate)
        TextView itemDate;
        @BindView(R.id.line1)
        View line1;

        public AgentInformationViewHolder(View itemView) {
            super(itemView);
        }

        private void onItemClick(int pos, View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getItemView(), pos, false);
            }
        }

        public void bind(UserTeamBean item, int pos) {
            getItemView().setOnClickListener(v -> onItemClick(pos, v));

            // The 5 dp radius is converted to pixels. Both branches set the radius and the divider
            // visibility explicitly.
            if (viewType == VIEW_TYPE_FINISH) {
                itemCv.setRadius(DensityUtil.dp2px(itemCv.getContext(), 5.0F));
                line1.setVisibility(View.GONE);
            } else {
                itemCv.setRadius(0);
                line1.setVisibility(View.VISIBLE);
            }

            // The avatar URL is the base URL property, or its default, plus the avatar path. The
            // default head image fills all three fallback slots, and the result is centre-cropped,
            // then rounded with 23.
            GlideImageLoader.loadTransformedFallbacks(
                    itemHead.getContext(),
                    ContextCompat.getDrawable(itemHead.getContext(), R.mipmap.ic_my_head_default),
                    ContextCompat.getDrawable(itemHead.getContext(), R.mipmap.ic_my_head_default),
                    ContextCompat.getDrawable(itemHead.getContext(), R.mipmap.ic_my_head_default),
                    itemHead,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + item.getTouxiang(),
                    new CenterCrop(),
                    new RoundedCornersTransform(itemHead.getContext(), 23));

            // An empty value, or one of length 3 or less, becomes a fixed mask. Otherwise
            // characters 4 to 8 become five stars, with the end clamped to the length. For
            // example, 12345678901 gives 1234*****01, and the 4-character abcd gives abcd*****,
            // which is longer than its input.
            CharSequence name = TextUtils.isEmpty(item.getUsername()) || item.getUsername().length() <= 3 ? "1********" : new StringBuilder(item.getUsername()).replace(4, 9, "*****");
            CharSequence mobile = TextUtils.isEmpty(item.getMobile()) || item.getMobile().length() <= 3 ? "1********" : new StringBuilder(item.getMobile()).replace(4, 9, "*****");
            // Shows the real name when present, otherwise the masked phone number, never the raw
            // one; the masked username goes into the ID line below.
            itemName.setText(TextUtils.isEmpty(item.getRealName()) ? mobile : item.getRealName());
            setIdentityIcon(item.getUser_level(), item.getType(), itemName);
            itemID.setText(String.format("ID:%s", name));
            // The creation time is passed as a long to the date helper and shown as
            // year-month-day.
            itemDate.setText(DateFormatUtils.long2Str(item.getCreateTime(), "yyyy-MM-dd"));
        }
    }

    class FooterViewHolder extends BaseViewHolder{

        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Footer taps reach the same listener, carrying the footer's own position.
         */
        private void onItemClick(int pos, View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getItemView(), pos, false);
            }
        }

        public void bind(int pos) {
            getItemView().setOnClickListener(v -> onItemClick(pos, v));
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }
}
