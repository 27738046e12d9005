/*
 * Fills a finance summary layout from one FinanceBean: thirteen figures across the profit,
 * balance-sheet and cash-flow sections, three copies of the period description, and three unit
 * labels that embed the bean's currency. setFinanceBean stores the bean, sets a dirty bit and
 * requests a rebind. executeBindings later snapshots the bits, reads each getter once, formats the
 * numbers through StockFieldUtils or QuoteFormatUtils, and writes all nineteen value views
 * together. Inside that pass, extra bits on a local copy of the flags choose whether the unit
 * labels get the currency or an empty one. Titles, more-buttons, dividers and row labels are
 * exposed as fields, but no code here sets their content.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.module.quotation.model.FinanceBean;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.teltarex.security.utils.StockFieldUtils;
import com.teltarex.security.widget.ShapeView;

public class FinanceTextViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 20–41; slots 1–19 are left for the views whose text is
        // bound, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_profit, 20);
        sViewsWithIds.put(R.id.sv_profit_more, 21);
        sViewsWithIds.put(R.id.v_profit, 22);
        sViewsWithIds.put(R.id.tv_profit_toi, 23);
        sViewsWithIds.put(R.id.tv_profit_bgp, 24);
        sViewsWithIds.put(R.id.tv_profit_gp, 25);
        sViewsWithIds.put(R.id.tv_profit_np, 26);
        sViewsWithIds.put(R.id.tv_profit_beps, 27);
        // As with tv_balance in the chart binding, this id is taken from com.telberix.stock.R
        // while its neighbours use this package's R.
        sViewsWithIds.put(com.telberix.stock.R.id.tv_balance, 28);
        sViewsWithIds.put(R.id.sv_balance_more, 29);
        sViewsWithIds.put(R.id.v_balance, 30);
        sViewsWithIds.put(R.id.tv_balance_ta, 31);
        sViewsWithIds.put(R.id.tv_balance_tca, 32);
        sViewsWithIds.put(R.id.tv_balance_tl, 33);
        sViewsWithIds.put(R.id.tv_balance_tcl, 34);
        sViewsWithIds.put(R.id.tv_balance_toe, 35);
        sViewsWithIds.put(R.id.tv_cash, 36);
        sViewsWithIds.put(R.id.sv_cash_more, 37);
        sViewsWithIds.put(R.id.v_cash_flow, 38);
        sViewsWithIds.put(R.id.tv_cash_flow_fa, 39);
        sViewsWithIds.put(R.id.tv_cash_flow_ia, 40);
        sViewsWithIds.put(R.id.tv_cash_flow_oa, 41);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The fields from here to cashFlowUnit are the bound views at slots 1–19; they are private and
     * only executeBindings writes them.
     */
    @NonNull
    private final TextView totalAssetsValue;
    @NonNull
    private final TextView currentAssetsValue;
    @NonNull
    private final TextView totalLiabilitiesValue;
    @NonNull
    private final TextView currentLiabilitiesValue;
    @NonNull
    private final TextView equityValue;
    @NonNull
    private final TextView balanceUnit;
    @NonNull
    private final TextView operatingCashFlowValue;
    @NonNull
    private final TextView investingCashFlowValue;
    @NonNull
    private final TextView financingCashFlowValue;
    @NonNull
    private final TextView profitUnit;
    @NonNull
    private final TextView profitToiValue;
    @NonNull
    private final TextView profitBgpValue;
    @NonNull
    private final TextView profitGpValue;
    @NonNull
    private final TextView profitNpValue;
    @NonNull
    private final TextView profitBepsValue;
    @NonNull
    private final TextView cashFlowUnit;
    /**
     * The public views from here on are only located and exposed; no code in this class sets their
     * content.
     */
    @NonNull
    public final ShapeView balanceMore;
    @NonNull
    public final ShapeView cashMore;
    @NonNull
    public final ShapeView profitMore;
    @NonNull
    public final TextView balanceTitle;
    @NonNull
    public final TextView profitDate;
    @NonNull
    public final TextView balanceTa;
    @NonNull
    public final TextView balanceTca;
    @NonNull
    public final TextView balanceTcl;
    @NonNull
    public final TextView balanceTl;
    @NonNull
    public final TextView balanceToe;
    @NonNull
    public final TextView cashTitle;
    @NonNull
    public final TextView balanceDate;
    @NonNull
    public final TextView cashFlowFa;
    @NonNull
    public final TextView cashFlowIa;
    @NonNull
    public final TextView cashFlowOa;
    @NonNull
    public final TextView profitTitle;
    @NonNull
    public final TextView profitBeps;
    @NonNull
    public final TextView profitBgp;
    @NonNull
    public final TextView cashFlowDate;
    @NonNull
    public final TextView profitGp;
    @NonNull
    public final TextView profitNp;
    @NonNull
    public final TextView profitToi;
    @NonNull
    public final View balanceDivider;
    @NonNull
    public final View cashFlowDivider;
    @NonNull
    public final View profitDivider;
    // variables
    @Nullable
    private FinanceBean financeBean;

    public FinanceTextViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 42 is the top slot, 41, plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 is the root ConstraintLayout; its layout tag is cleared once the view has been
        // matched.
        this.rootLayout.setTag(null);
        this.totalAssetsValue = (TextView) bindings[10];
        // Clears the binding tag once mapBindings has located the view; every slot from 1 to 19 is
        // cleared this way, while the id-found views at slot 20 and above keep their tags.
        this.totalAssetsValue.setTag(null);
        this.currentAssetsValue = (TextView) bindings[11];
        this.currentAssetsValue.setTag(null);
        this.totalLiabilitiesValue = (TextView) bindings[12];
        this.totalLiabilitiesValue.setTag(null);
        this.currentLiabilitiesValue = (TextView) bindings[13];
        this.currentLiabilitiesValue.setTag(null);
        this.equityValue = (TextView) bindings[14];
        this.equityValue.setTag(null);
        this.balanceUnit = (TextView) bindings[16];
        this.balanceUnit.setTag(null);
        this.operatingCashFlowValue = (TextView) bindings[17];
        this.operatingCashFlowValue.setTag(null);
        this.investingCashFlowValue = (TextView) bindings[18];
        this.investingCashFlowValue.setTag(null);
        this.financingCashFlowValue = (TextView) bindings[19];
        this.financingCashFlowValue.setTag(null);
        this.profitUnit = (TextView) bindings[2];
        this.profitUnit.setTag(null);
        this.profitToiValue = (TextView) bindings[3];
        this.profitToiValue.setTag(null);
        this.profitBgpValue = (TextView) bindings[4];
        this.profitBgpValue.setTag(null);
        this.profitGpValue = (TextView) bindings[5];
        this.profitGpValue.setTag(null);
        this.profitNpValue = (TextView) bindings[6];
        this.profitNpValue.setTag(null);
        this.profitBepsValue = (TextView) bindings[7];
        this.profitBepsValue.setTag(null);
        this.cashFlowUnit = (TextView) bindings[9];
        this.cashFlowUnit.setTag(null);
        this.balanceMore = (ShapeView) bindings[29];
        this.cashMore = (ShapeView) bindings[37];
        this.profitMore = (ShapeView) bindings[21];
        this.balanceTitle = (TextView) bindings[28];
        this.profitDate = (TextView) bindings[8];
        this.profitDate.setTag(null);
        this.balanceTa = (TextView) bindings[31];
        this.balanceTca = (TextView) bindings[32];
        this.balanceTcl = (TextView) bindings[34];
        this.balanceTl = (TextView) bindings[33];
        this.balanceToe = (TextView) bindings[35];
        this.cashTitle = (TextView) bindings[36];
        this.balanceDate = (TextView) bindings[15];
        this.balanceDate.setTag(null);
        this.cashFlowFa = (TextView) bindings[39];
        this.cashFlowIa = (TextView) bindings[40];
        this.cashFlowOa = (TextView) bindings[41];
        this.profitTitle = (TextView) bindings[20];
        this.profitBeps = (TextView) bindings[27];
        this.profitBgp = (TextView) bindings[24];
        this.cashFlowDate = (TextView) bindings[1];
        this.cashFlowDate.setTag(null);
        this.profitGp = (TextView) bindings[25];
        this.profitNp = (TextView) bindings[26];
        this.profitToi = (TextView) bindings[23];
        this.balanceDivider = (View) bindings[30];
        this.cashFlowDivider = (View) bindings[38];
        this.profitDivider = (View) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; together with 0x1 from setFinanceBean, it forms the 0x3
            // mask that executeBindings tests before recomputing anything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id for financeBean and has to match the value passed to
        // notifyPropertyChanged in setFinanceBean; any other id returns false.
        if (15 == variableId) {
            setFinanceBean((FinanceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFinanceBean(@Nullable FinanceBean FinanceBean) {
        // There is no equality check, so setting the same bean again still marks the binding dirty
        // and rebinds.
        this.financeBean = FinanceBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 15 are told of the change; the views themselves are
        // refreshed later, in executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public FinanceBean getFinanceBean() {
        return financeBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are taken and cleared in one locked step, bits set by a
            // setFinanceBean call that arrives during this pass survive for the next one.
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every getter below works on the same bean
        // reference for this pass.
        FinanceBean financeBean = this.financeBean;
        String balanceSheetTaText = null;
        String cashFlowNcfffaText = null;
        String profitStatementToiText = null;
        String cashFlowNcffiaText = null;
        String cashFlowNcffoaText = null;
        String balanceSheetTlText = null;
        String balanceSheetTclText = null;
        String balanceSheetTcaText = null;
        String profitStatementBgpText = null;
        String balanceSheetToeText = null;
        String profitStatementBepsText = null;
        String profitStatementNpText = null;
        String profitStatementGpText = null;
        String dateDesc = null;
        boolean financeBeanNull = false;

        // 0x3 covers a new bean (0x1) or invalidateAll (0x2); without either bit, no getter is
        // called, the texts stay null, and the write block below is skipped by the same test.
        if ((dirtyFlags & 0x3L) != 0) {
            double profitStatementNp = 0.0;
            double profitStatementGp = 0.0;
            double cashFlowNcffoa = 0.0;
            double cashFlowNcffia = 0.0;
            double profitStatementBgp = 0.0;
            double profitStatementToi = 0.0;
            double balanceSheetTcl = 0.0;
            double balanceSheetTca = 0.0;
            double profitStatementBeps = 0.0;
            double cashFlowNcfffa = 0.0;
            double balanceSheetTa = 0.0;
            double balanceSheetTl = 0.0;
            double balanceSheetToe = 0.0;
            // With a null bean, every number stays 0.0 and dateDesc stays null, yet all thirteen
            // values are still formatted below.
            if (financeBean != null) {
                // read financeBean.profitStatement_gp
                profitStatementGp = financeBean.getProfitStatement_gp();
                // read financeBean.cashFlow_ncffoa
                cashFlowNcffoa = financeBean.getCashFlow_ncffoa();
                // read financeBean.profitStatement_bgp
                profitStatementBgp = financeBean.getProfitStatement_bgp();
                // read financeBean.balanceSheet_tcl
                balanceSheetTcl = financeBean.getBalanceSheet_tcl();
                // read financeBean.profitStatement_beps
                profitStatementBeps = financeBean.getProfitStatement_beps();
                // read financeBean.balanceSheet_tl
                balanceSheetTl = financeBean.getBalanceSheet_tl();
                // read financeBean.balanceSheet_toe
                balanceSheetToe = financeBean.getBalanceSheet_toe();
                // read financeBean.profitStatement_np
                profitStatementNp = financeBean.getProfitStatement_np();
                // read financeBean.date_desc
                dateDesc = financeBean.getDate_desc();
                // read financeBean.cashFlow_ncffia
                cashFlowNcffia = financeBean.getCashFlow_ncffia();
                // read financeBean.profitStatement_toi
                profitStatementToi = financeBean.getProfitStatement_toi();
                // read financeBean.balanceSheet_tca
                balanceSheetTca = financeBean.getBalanceSheet_tca();
                // read financeBean.cashFlow_ncfffa
                cashFlowNcfffa = financeBean.getCashFlow_ncfffa();
                // read financeBean.balanceSheet_ta
                balanceSheetTa = financeBean.getBalanceSheet_ta();
            }
            // This is computed only inside the 0x3 block; outside it the value stays false, and
            // the unit texts are chosen only under that same mask.
            financeBeanNull = (financeBean == null);
            // without a bean the unit labels are shown with an empty currency
            if (financeBeanNull) {
                // These branch bits are the no-bean counterparts of 0x4, 0x10 and 0x40; they go
                // into the local copy only, and mDirtyFlags is left untouched.
                dirtyFlags |= 0x8L | 0x20L | 0x80L;
            } else {
                // 0x4, 0x10 and 0x40 select the profit, cash-flow and balance unit labels for the
                // currency lookup; for a new bean, the local flags go from 0x1 to 0x55.
                dirtyFlags |= 0x4L | 0x10L | 0x40L;
            }
            profitStatementGpText = StockFieldUtils.format(profitStatementGp);
            cashFlowNcffoaText = StockFieldUtils.format(cashFlowNcffoa);
            profitStatementBgpText = StockFieldUtils.format(profitStatementBgp);
            balanceSheetTclText = StockFieldUtils.format(balanceSheetTcl);
            // beps is the one figure formatted with QuoteFormatUtils.formatTwoDecimals; the other
            // twelve use StockFieldUtils.format.
            profitStatementBepsText = QuoteFormatUtils.formatTwoDecimals(profitStatementBeps);
            balanceSheetTlText = StockFieldUtils.format(balanceSheetTl);
            balanceSheetToeText = StockFieldUtils.format(balanceSheetToe);
            profitStatementNpText = StockFieldUtils.format(profitStatementNp);
            cashFlowNcffiaText = StockFieldUtils.format(cashFlowNcffia);
            profitStatementToiText = StockFieldUtils.format(profitStatementToi);
            balanceSheetTcaText = StockFieldUtils.format(balanceSheetTca);
            cashFlowNcfffaText = StockFieldUtils.format(cashFlowNcfffa);
            balanceSheetTaText = StockFieldUtils.format(balanceSheetTa);
        }

        String balanceUnitWithCurrency = null;
        String profitUnitWithCurrency = null;
        String cashFlowUnitWithCurrency = null;
        // 0x54 is 0x4 | 0x10 | 0x40, so the currency is read only when a non-null bean set those
        // bits. After invalidateAll with no bean, the local flags are 0xAA, and 0xAA & 0x54 is 0,
        // so this block is skipped.
        if ((dirtyFlags & 0x54L) != 0) {
            String currencyDesc = null;
            if (financeBean != null) {
                // read financeBean.currency_desc
                currencyDesc = financeBean.getCurrency_desc();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                // All three labels use the same lm_unit string with currencyDesc as its argument,
                // resolved through the Resources of the label's own view.
                balanceUnitWithCurrency = balanceUnit.getResources().getString(R.string.lm_unit, currencyDesc);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                profitUnitWithCurrency = profitUnit.getResources().getString(R.string.lm_unit, currencyDesc);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                cashFlowUnitWithCurrency = cashFlowUnit.getResources().getString(R.string.lm_unit, currencyDesc);
            }
        }

        String profitUnitText = null;
        String cashFlowUnitText = null;
        String balanceUnitText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // financeBeanNull and the bits tested above come from the same null check, so when it
            // is false, the with-currency string has already been built.
            profitUnitText = financeBeanNull ? profitUnit.getResources().getString(R.string.lm_unit, "") : profitUnitWithCurrency;
            cashFlowUnitText = financeBeanNull ? cashFlowUnit.getResources().getString(R.string.lm_unit, "") : cashFlowUnitWithCurrency;
            balanceUnitText = financeBeanNull ? balanceUnit.getResources().getString(R.string.lm_unit, "") : balanceUnitWithCurrency;
        }
        // This is the same mask as the block above: all nineteen bound views are written in one
        // pass, and dateDesc goes to the profit, balance and cash-flow date views alike.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.totalAssetsValue, balanceSheetTaText);
            TextViewBindingAdapter.setText(this.currentAssetsValue, balanceSheetTcaText);
            TextViewBindingAdapter.setText(this.totalLiabilitiesValue, balanceSheetTlText);
            TextViewBindingAdapter.setText(this.currentLiabilitiesValue, balanceSheetTclText);
            TextViewBindingAdapter.setText(this.equityValue, balanceSheetToeText);
            TextViewBindingAdapter.setText(this.balanceUnit, balanceUnitText);
            TextViewBindingAdapter.setText(this.operatingCashFlowValue, cashFlowNcffoaText);
            TextViewBindingAdapter.setText(this.investingCashFlowValue, cashFlowNcffiaText);
            TextViewBindingAdapter.setText(this.financingCashFlowValue, cashFlowNcfffaText);
            TextViewBindingAdapter.setText(this.profitUnit, profitUnitText);
            TextViewBindingAdapter.setText(this.profitToiValue, profitStatementToiText);
            TextViewBindingAdapter.setText(this.profitBgpValue, profitStatementBgpText);
            TextViewBindingAdapter.setText(this.profitGpValue, profitStatementGpText);
            TextViewBindingAdapter.setText(this.profitNpValue, profitStatementNpText);
            TextViewBindingAdapter.setText(this.profitBepsValue, profitStatementBepsText);
            TextViewBindingAdapter.setText(this.cashFlowUnit, cashFlowUnitText);
            TextViewBindingAdapter.setText(this.profitDate, dateDesc);
            TextViewBindingAdapter.setText(this.balanceDate, dateDesc);
            TextViewBindingAdapter.setText(this.cashFlowDate, dateDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observable fields, so field changes never trigger a rebind
        // here.
        return false;
    }

    @NonNull
    public static FinanceTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FinanceTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id comes from com.telberix.stock.R; the cast assumes DataBindingUtil maps
        // that layout to this class.
        return (FinanceTextViewBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telberix.stock.R.layout.lm_finance_text_view, root, attachToRoot, component);
    }

    @NonNull
    public static FinanceTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FinanceTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Without a parent, the view is inflated directly and passed to bind, which applies the
        // root-tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_finance_text_view, null, false), component);
    }

    @NonNull
    public static FinanceTextViewBinding bind(@NonNull View view) {
        return FinanceTextViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FinanceTextViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly this layout tag, including null, is rejected with a
        // RuntimeException that names the tag found.
        if ("layout/lm_finance_text_view_0".equals(view.getTag())) {
            return new FinanceTextViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
