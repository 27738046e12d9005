/*
 * Draws one bar per PieModle: the name, the amount formatted and coloured by its sign, and an
 * image whose height is proportional to the value. Height is the value's share of the maximum
 * passed to the constructor, scaled to 85dp. Rows are inflated through data binding, and the
 * holder recovers the binding from its item view when it binds a model.
 */
package com.telberix.stock.module.quotation.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telberix.stock.R;
import com.telberix.stock.databinding.StockPieItemBinding;
import com.telberix.stock.module.quotation.model.stock.PieModle;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.project.StockFieldUtils;

import java.util.List;

public class StockPieAdapter extends RecyclerView.Adapter{

    /**
     * Divisor for bar height; a model equal to this value gets the full 85dp.
     */
    long totalValue;
    List<PieModle> pieModels;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PieViewHolder instances.
        bindPieViewHolder((PieViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPieViewHolder(parent,viewType);
    }

    public StockPieAdapter(long maxValue, List<PieModle> pieModels) {
        this.totalValue = maxValue;
        this.pieModels = pieModels;
    }

    public PieViewHolder createPieViewHolder(ViewGroup parent, int viewType) {
        StockPieItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_stock_pie, parent, false);
        // Only the root view is passed in; bindModel gets the binding back with
        // DataBindingUtil.findBinding.
        return new PieViewHolder(parent.getContext(),binding.getRoot());
    }


    public void bindPieViewHolder(PieViewHolder holder, int position) {
        holder.bindModel(pieModels.get(position),totalValue);
    }

    @Override
    public int getItemCount() {
        return pieModels.size();
    }


    public static class PieViewHolder extends RecyclerView.ViewHolder{

        private Context context;

        public PieViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
        }

        public void bindModel(@NonNull PieModle model,long maxValue) {
            StockPieItemBinding binding = DataBindingUtil.findBinding(itemView);
            binding.tvName.setText(model.getName());
            binding.amount.setText(StockFieldUtils.formatLong(model.getValue()));
            binding.amount.setTextColor(QuoteFormatUtils.getColor(context,model.getValue()));
            // Zero counts with the positive values and gets the red gradient.
            if(model.getValue() >= 0){
                binding.pieImage.setImageResource(R.drawable.shape_gradient_red);
            }else{
                binding.pieImage.setImageResource(R.drawable.shape_gradient_green);
            }
            float maxHeight = DisplayUtils.dipToPx(context, 85.0F);
            // Computed in float. With maxValue 200, value -50 and 255px for 85dp, the result is
            // -63.75, stored as height 63. With maxValue 0, the division gives infinity (or NaN
            // for value 0), which the int cast turns into Integer.MAX_VALUE (or 0).
            float value = model.getValue()*maxHeight/maxValue;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.pieImage.getLayoutParams();
            // The absolute value makes negative amounts grow the same way as positive ones; only
            // the gradient colour shows the sign.
            layoutParams.height = (int)Math.abs(value);
            // Setting the params back is what makes the view lay out again with the new height.
            binding.pieImage.setLayoutParams(layoutParams);
        }
    }

}
