/*
 * List adapter that shows two columns per row: an entry from the up list on the left side and one
 * from the down list on the right, matched by the same position. setData swaps in both lists and
 * refreshes. getCount is the longer length, so the shorter side is left blank on the extra rows.
 * getView inflates or recycles item_rise_drop through ViewHolder, then fills each side with a
 * name, avatar, position text, win-rate text and a rate image chosen by bucket. It also gives each
 * side a click handler that opens WebContentActivity with the entry's link. setTextWidthByType
 * measures two label widths once and reuses them for every row.
 */
package com.telberix.stock.module.home.homepage.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.home.homepage.model.SeeRiseDropInfo;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.HexagonMaskUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class SeeRiseDropAdapter extends BaseAdapter {
    private LayoutInflater mInflater;

    /**
     * Used for string and image resources, theme attributes, image loading and starting activities
     * from click handlers.
     */
    private Context context;

    public SeeRiseDropAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Last object given to setData; getView reads only the two lists taken from it.
     */
    SeeRiseDropInfo riseDropInfo;
    /**
     * Both lists start empty, so getCount is 0 and the list draws nothing before setData is
     * called.
     */
    List<SeeRiseDropInfo.SeeDrop> upList = new ArrayList<>(0);
    List<SeeRiseDropInfo.SeeDrop> downList = new ArrayList<>(0);

    /**
     * riseDropInfo must not be null, and both of its lists must be non-null too, because getCount
     * and getView call size() on them directly. notifyDataSetChanged makes the list ask getCount
     * and getView again.
     */
    public void setData(SeeRiseDropInfo riseDropInfo) {
        this.riseDropInfo = riseDropInfo;
        this.riseDropInfo = riseDropInfo;
        upList = riseDropInfo.getUp();
        downList = riseDropInfo.getDown();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Rows follow the longer list. With 3 up entries and 5 down entries there are 5 rows, and
        // rows 3 and 4 show only the right side.
        return Math.max(upList.size(), downList.size());
    }

    @Override
    public Object getItem(int i) {
        // Returns the position as an Integer rather than an entry, so callers that need data must
        // read the lists.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // The first use inflates item_rise_drop and caches every child lookup in the tag. Recycled
        // rows reuse the cached holder, so the text, images and click handlers below are set again
        // for the entry at this position.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_rise_drop, viewGroup, false);
            viewHolder.riseHeadImage = convertView.findViewById(R.id.image_riseHead);
            viewHolder.dropHeadImage = convertView.findViewById(R.id.image_dropHead);
            viewHolder.riseName = convertView.findViewById(R.id.tv_rise_name);
            viewHolder.dropName = convertView.findViewById(R.id.tv_drop_name);
            viewHolder.riseWinRate = convertView.findViewById(R.id.tv_rise_win);
            viewHolder.dropWinRate = convertView.findViewById(R.id.tv_drop_win);
            viewHolder.risePosition = convertView.findViewById(R.id.tv_rise_position);
            viewHolder.dropPosition = convertView.findViewById(R.id.tv_drop_position);
            viewHolder.riseProgress = convertView.findViewById(R.id.img_rise_progress);
            viewHolder.dropProgress = convertView.findViewById(R.id.img_drop_progress);
            viewHolder.riseNum = convertView.findViewById(R.id.tv_riseNum);
            viewHolder.dropNum = convertView.findViewById(R.id.tv_dropNum);
            viewHolder.riseLayout = convertView.findViewById(R.id.relative_rise);
            viewHolder.dropLayout = convertView.findViewById(R.id.relative_drop);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The left side is filled only when position is inside upList. Otherwise riseLayout turns
        // INVISIBLE, which keeps its space so the right column does not shift.
        if (upList.size() > 0) {
            if (position < upList.size()) {
                viewHolder.riseLayout.setVisibility(View.VISIBLE);
                final SeeRiseDropInfo.SeeDrop riseItem = upList.get(position);
                // Type 0 fixes the label to the cached width of five_day_shenglv_100, so win-rate
                // labels line up across rows whatever the actual rate.
                setTextWidthByType(viewHolder.riseWinRate, 0);
                viewHolder.riseWinRate.setText(context.getString(R.string.five_day_shenglv) + riseItem.getWinning_rate() + "%");
                // Without a logo, the bundled icon_wx is masked to a hexagon locally; with one,
                // ImageLoader2 loads it with icon_wx as the placeholder.
                if (TextUtils.isEmpty(riseItem.getLogo())) {
                    setBitmapFromResource(viewHolder.riseHeadImage, R.drawable.icon_wx);
                } else {
                    ImageLoader2.loadImage(context, riseItem.getLogo(), R.drawable.icon_wx, viewHolder.riseHeadImage);

                }
                setTextWidthByType(viewHolder.risePosition, 1);
                viewHolder.risePosition.setGravity(Gravity.RIGHT);
                // Positions 0 and 10 have their own strings; any other value, say 3, is formatted
                // into cangwei_d.
                if (riseItem.getPosition() == 0) {
                    viewHolder.risePosition.setText(R.string.kongcang);
                } else if (riseItem.getPosition() == 10) {
                    viewHolder.risePosition.setText(R.string.mancang);
                } else {
                    viewHolder.risePosition.setText(String.format(context.getString(R.string.cangwei_d), riseItem.getPosition()));

                }

                // The win rate picks the progress image. 0, 20, 40, 60 and 80 map to themed images
                // resolved from attributes. 100 hides riseNum and loads wining_rate_niu. -1 hides
                // the image, the number and the win-rate label.
                switch (riseItem.getWinning_rate()) {
                    case 0:
                        viewHolder.riseProgress.setImageResource(ThemeUtil.getAttrResId(context, R.attr.img_more_less_zero));
                        break;
                    case 20:
                        viewHolder.riseProgress.setImageResource(ThemeUtil.getAttrResId(context, R.attr.img_more_less_twenty));
                        break;
                    case 40:
                        viewHolder.riseProgress.setImageResource(ThemeUtil.getAttrResId(context, R.attr.img_more_less_forty));
                        break;
                    case 60:
                        viewHolder.riseProgress.setImageResource(ThemeUtil.getAttrResId(context, R.attr.img_more_less_sixty));
                        break;
                    case 80:
                        viewHolder.riseProgress.setImageResource(ThemeUtil.getAttrResId(context, R.attr.img_more_less_eighty));
                        break;
                    case 100:
                        viewHolder.riseNum.setVisibility(View.GONE);
                        ImageLoader2.loadImage(context, R.drawable.wining_rate_niu, viewHolder.riseProgress);
                        break;
                    case -1:
                        viewHolder.riseProgress.setVisibility(View.INVISIBLE);
                        viewHolder.riseNum.setVisibility(View.INVISIBLE);
                        viewHolder.riseWinRate.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        viewHolder.dropProgress.setImageResource(R.drawable.wining_rate_zero);
                        break;
                }
                // The number text is set in every case, including 100 and -1, where the view has
                // just been hidden.
                viewHolder.riseNum.setText(riseItem.getWinning_rate() + "%");
                viewHolder.riseName.setText(riseItem.getName());
                viewHolder.riseLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(context, WebContentActivity.class);
                        intent.putExtra(IntentKeys.INTENT_WEB_FROM, 65538L);
                        // An entry without a URL makes the click do nothing.
                        if (TextUtils.isEmpty(riseItem.getUrl())) {
                            return;
                        }
                        String linkUrl = riseItem.getUrl();
                        // Missing query keys are appended with a leading &, so a link without
                        // articleId, authorId or type gains &articleId=<article id>&authorId=<user
                        // id>&type=1. Each check is a plain substring test on the whole link, so a
                        // key that is already present in any form skips its append.
                        if (!StringUtils.containsSubstring(linkUrl, "articleId")) {
                            linkUrl = linkUrl + "&articleId=" + riseItem.getArticle_id();
                        }
                        if (!StringUtils.containsSubstring(linkUrl, "authorId")) {
                            linkUrl = linkUrl + "&authorId=" + riseItem.getUser_id();
                        }
                        if (!StringUtils.containsSubstring(linkUrl, "type")) {
                            linkUrl = linkUrl + "&type=" + 1;
                        }
                        intent.putExtra(IntentKeys.INTENT_LINK, linkUrl);
                        context.startActivity(intent);
                    }
                });
            } else {
                viewHolder.riseLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.riseLayout.setVisibility(View.INVISIBLE);
        }
        // The right side repeats the left-side logic for downList, with the same blank rule when
        // position is past its end.
        if (downList.size() > 0) {
            if (position < downList.size()) {
                viewHolder.dropLayout.setVisibility(View.VISIBLE);
                final SeeRiseDropInfo.SeeDrop dropItem = downList.get(position);
                setTextWidthByType(viewHolder.dropWinRate, 0);
                viewHolder.dropWinRate.setText(context.getString(R.string.five_day_shenglv) + dropItem.getWinning_rate() + "%");
                if (TextUtils.isEmpty(dropItem.getLogo())) {
                    setBitmapFromResource(viewHolder.dropHeadImage, R.drawable.icon_wx);
                } else {
                    ImageLoader2.loadImage(context, dropItem.getLogo(), R.drawable.icon_wx, viewHolder.dropHeadImage);

                }

                // Uses the same cached position width as the left side.
                setTextWidthByType(viewHolder.dropPosition, 1);
                if (dropItem.getPosition() == 0) {
                    viewHolder.dropPosition.setText(R.string.kongcang);
                } else if (dropItem.getPosition() == 10) {
                    viewHolder.dropPosition.setText(R.string.mancang);
                } else {
                    viewHolder.dropPosition.setText(String.format(context.getString(R.string.cangwei_d), dropItem.getPosition()));

                }
                // Same bucket mapping as the left side, applied to dropProgress, dropNum and
                // dropWinRate.
                switch (dropItem.getWinning_rate()) {
                    case 0:
                        viewHolder.dropProgress.setImageResource(ThemeUtil.getAttrResId(context, R.attr.img_more_less_zero));
                        break;
                    case 20:
                        viewHolder.dropProgress.setImageResource(ThemeUtil.getAttrResId(context, R.attr.img_more_less_twenty));
                        break;
                    case 40:
                        viewHolder.dropProgress.setImageResource(ThemeUtil.getAttrResId(context, R.attr.img_more_less_forty));
                        break;
                    case 60:
                        viewHolder.dropProgress.setImageResource(ThemeUtil.getAttrResId(context, R.attr.img_more_less_sixty));
                        break;
                    case 80:
                        viewHolder.dropProgress.setImageResource(ThemeUtil.getAttrResId(context, R.attr.img_more_less_eighty));
                        break;
                    case 100:
                        viewHolder.dropNum.setVisibility(View.GONE);
                        ImageLoader2.loadImage(context, R.drawable.wining_rate_niu, viewHolder.dropProgress);
                        break;
                    case -1:
                        viewHolder.dropProgress.setVisibility(View.INVISIBLE);
                        viewHolder.dropNum.setVisibility(View.INVISIBLE);
                        viewHolder.dropWinRate.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        viewHolder.dropProgress.setImageResource(R.drawable.wining_rate_zero);
                        break;
                }
                viewHolder.dropNum.setText(dropItem.getWinning_rate() + "%");
                viewHolder.dropName.setText(dropItem.getName());
                // The click builds the same kind of link as the left side, from this entry's URL,
                // article id and user id.
                viewHolder.dropLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(context, WebContentActivity.class);
                        intent.putExtra(IntentKeys.INTENT_WEB_FROM, 65538L);
                        if (TextUtils.isEmpty(dropItem.getUrl())) {
                            return;
                        }
                        String linkUrl = dropItem.getUrl();
                        if (!StringUtils.containsSubstring(linkUrl, "articleId")) {
                            linkUrl = linkUrl + "&articleId=" + dropItem.getArticle_id();
                        }
                        if (!StringUtils.containsSubstring(linkUrl, "authorId")) {
                            linkUrl = linkUrl + "&authorId=" + dropItem.getUser_id();
                        }
                        if (!StringUtils.containsSubstring(linkUrl, "type")) {
                            linkUrl = linkUrl + "&type=" + 1;
                        }
                        intent.putExtra(IntentKeys.INTENT_LINK, linkUrl);
                        context.startActivity(intent);
                    }
                });
            } else {
                viewHolder.dropLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.dropLayout.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Decodes the drawable into a new Bitmap on each call and shows the result of
     * HexagonMaskUtil.maskToHexagon.
     */
    public void setBitmapFromResource(ImageView imageView, int resourceId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        Bitmap hexagonBitmap = HexagonMaskUtil.maskToHexagon(bitmap);
        imageView.setImageBitmap(hexagonBitmap);
    }

    /**
     * Cached label widths from TextPaintUtil, later used as pixel widths. A value of 0 means not
     * measured yet, so each width is measured once per adapter unless a measurement returns 0.
     */
    float positionTextWidth, winRateTextWidth;

    /**
     * Both widths are measured on the first call, whatever the type, using the paint of the
     * TextView passed in, and later calls reuse them. Type 1 applies the cangwei_10 width and any
     * other value applies the five_day_shenglv_100 width, truncated to int.
     */
    public void setTextWidthByType(TextView textView, int type) {//type-0:胜算概率；1：仓位
        if (positionTextWidth == 0) {
            positionTextWidth = TextPaintUtil.getTextWidth(textView, context.getString(R.string.cangwei_10));
        }
        if (winRateTextWidth == 0) {
            winRateTextWidth = TextPaintUtil.getTextWidth(textView, context.getString(R.string.five_day_shenglv_100));
        }
        // The label's parent must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        if (type == 1) {
            params.width = (int) positionTextWidth;
        } else {
            params.width = (int) winRateTextWidth;
        }
        textView.setLayoutParams(params);
    }

    /**
     * Cached views for one row, with a rise field and a drop field for each part of the two sides.
     */
    public class ViewHolder {
        ImageView riseHeadImage;
        ImageView dropHeadImage;
        TextView riseName, dropName;
        TextView riseWinRate, dropWinRate;
        TextView risePosition, dropPosition;
        ImageView riseProgress, dropProgress;
        TextView riseNum, dropNum;
        RelativeLayout riseLayout;
        RelativeLayout dropLayout;
    }
}
