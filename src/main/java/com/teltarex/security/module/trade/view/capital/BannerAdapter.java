/*
 * Builds each banner view in code as a full-width ImageView whose height follows the picture,
 * loads the banner's img into it on bind, and passes taps to the listener set last. Item count and
 * binding both read the banner list of the MoneyOutInfo given at construction.
 */
package com.teltarex.security.module.trade.view.capital;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teltarex.security.modle.trade.BannerMoneyOut;
import com.teltarex.security.modle.trade.MoneyOutInfo;
import com.tools.util.project.ImageLoader2;

/**
 * The banners under the withdrawal forms: one full-width picture per banner of the money-out info;
 * a tap reports the banner's position to the listener.
 */
public class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnBannerClickListener {
        void onBannerClick(int position, View view);
    }

    private final Context context;
    private final MoneyOutInfo moneyOutInfo;
    private OnBannerClickListener listener;

    public BannerAdapter(Context context, MoneyOutInfo moneyOutInfo) {
        this.context = context;
        this.moneyOutInfo = moneyOutInfo;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Same effect as setOnBannerClickListener: both write the one listener field, so the later
     * call wins.
     */
    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // WRAP_CONTENT height together with adjustViewBounds lets the picture keep its aspect
        // ratio at full width.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; it holds no
        // fields, since itemView is the ImageView itself.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Binding is reached only after getItemCount returned more than zero, which requires
        // moneyOutInfo and its banner list to be non-null.
        BannerMoneyOut banner = moneyOutInfo.getBanners().get(position);
        ImageLoader2.loadImageWithoutPlaceholder(context, banner.img, (ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps.
                if (listener != null) {
                    // The position is read at click time rather than taken from bind, so it
                    // follows later moves; it is -1 (NO_POSITION) while the item is being removed.
                    listener.onBannerClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return moneyOutInfo == null || moneyOutInfo.getBanners() == null ? 0 : moneyOutInfo.getBanners().size();
    }
}
