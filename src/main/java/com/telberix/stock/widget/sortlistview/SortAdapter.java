/*
 * Binds a list of AuthorInfo to rows grouped by sort letter, with the letter shown as a header on
 * the first row of each group. The SectionIndexer methods compare the first character of
 * getSortLetters to find where a group starts, and getView uses them to decide whether a row gets
 * the header. The from value decides whether the follow button appears; clicks on the row body,
 * the avatar and the follow area go to an optional ClickListener along with the row position.
 */
package com.telberix.stock.widget.sortlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.project.ImageLoader2;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
    private List<AuthorInfo> list = null;
    /**
     * Any value above 0 hides the follow area in every row; 0 or below shows it.
     */
    private int from = 0;
    private Context mContext;
    LayoutInflater inflater;
    public ClickListener clickListener;

    public SortAdapter(Context mContext, List<AuthorInfo> list, int from) {
        this.mContext = mContext;
        this.list = list;
        this.from = from;
        inflater = LayoutInflater.from(mContext);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Inserting and then removing the shifted old item replaces it in place: [a, b, c] with
     * position 1 and x becomes [a, x, b, c], then [a, x, c]. A position beyond the list size
     * throws on add, which is caught, and the list stays unchanged.
     */
    public void replaceChild(int positon, AuthorInfo subInfo) {
        try {
            list.add(positon, subInfo);
            list.remove(positon + 1);
            notifyDataSetChanged();
        } catch (IndexOutOfBoundsException e) {
        }
    }

    public int getCount() {
        return this.list.size();
    }

    public AuthorInfo getItem(int position) {
        return list.get(position);
    }

    /**
     * The row position serves as the id.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        // A new row inflates the layout once and caches its child views in a ViewHolder tag. A
        // recycled row reuses them, so each field below must be set again on every bind.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.stick_adapter_item, arg2, false);
            viewHolder.iv_user_head = (ImageView) view
                    .findViewById(R.id.iv_user_head);
            viewHolder.relativeFollow = (RelativeLayout) view
                    .findViewById(R.id.relativeFollow);
            viewHolder.imageFollow = (ImageView) view
                    .findViewById(R.id.imageFollow);
            viewHolder.tvFollow = (TextView) view.findViewById(R.id.tvFollow);
            viewHolder.tvName = (TextView) view.findViewById(R.id.tvName);
            viewHolder.linearContent = (LinearLayout) view
                    .findViewById(R.id.linearContent);
            viewHolder.tvSummary = (TextView) view.findViewById(R.id.tvSummary);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.tvLetter);
            viewHolder.tvTag = (TextView) view.findViewById(R.id.tvTag);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final AuthorInfo mContent = list.get(position);

        // 根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);

        // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // Sort letters B, B, C at positions 0 to 2 put headers on rows 0 and 2 only; a group
            // that shows up again later in an unsorted list keeps its header at the first match
            // alone.
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }


        viewHolder.tvName.setText(mContent.getName());
        viewHolder.tvSummary.setText(mContent.getSummary());

        //头像
        ImageLoader2.loadCircleImage(mContext, mContent.getLogo(), R.drawable.meuser, viewHolder.iv_user_head);

        if (from > 0) {
            viewHolder.relativeFollow.setVisibility(View.GONE);
        } else {
            viewHolder.relativeFollow.setVisibility(View.VISIBLE);
            if (mContent.isFollowing()) {
                viewHolder.imageFollow.setImageResource(R.drawable.yiguanzhu_red);
                viewHolder.tvFollow.setText(mContext.getString(R.string.is_followed));
            } else {
                viewHolder.imageFollow.setImageResource(R.drawable.jiaguanzhu_red);
                viewHolder.tvFollow.setText(mContext.getString(R.string.is_not_followed));
            }
        }

        StringBuilder sb = new StringBuilder();

        if (StringUtils.sizeOf(mContent.getTags()) != 0) {
            for (String str : mContent.getTags()) {
                // Each tag becomes "$tag ", so ["AI", "Chip"] gives "$AI $Chip ".
                sb.append("$");
                sb.append(str);
                sb.append(" ");
            }
            viewHolder.tvTag.setText(sb.toString());
        } else {
            // 复用的视图不保留上一项的标签
            viewHolder.tvTag.setText("");
        }

        // The listeners are replaced on each bind so that they capture the item and position shown
        // now, not those of a recycled row's earlier item.
        viewHolder.linearContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onChildClick(mContent, position);
                }
            }
        });

        viewHolder.iv_user_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onChildClick(mContent, position);
                }
            }
        });

        // A follow click reports only the position, so the listener looks up the item itself, e.g.
        // through getItem.
        viewHolder.relativeFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onChildClickFollow(position);
            }
        });


        return view;

    }

    final static class ViewHolder {
        public RelativeLayout relativeFollow;
        public ImageView imageFollow;
        public TextView tvFollow, tvLetter, tvName, tvSummary, tvTag;
        public LinearLayout linearContent;
        public ImageView iv_user_head;
    }

    /**
     * No section array is supplied, so callers get null.
     */
    public Object[] getSections() {
        return null;
    }

    /**
     * A linear scan from the top returns the first row whose upper-cased first sort character
     * equals section, or -1 when none does; an empty sort string throws from charAt.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public int getSectionForPosition(int position) {
        // The section is the char code of the first sort letter, taken as it is, e.g. "B" gives
        // 66.
        return list.get(position).getSortLetters().charAt(0);
    }

    public interface ClickListener {
        void onChildClick(AuthorInfo authorInfo, int position);

        void onChildClickFollow(int position);
    }

}
