/*
 * Shows one row per broker in a list, where each row is a JsonArray and the ChangeFieldsUtil given
 * to the constructor reads a title and a sign-up flag out of it. bindView compares that title with
 * a fixed chain of broker name strings, sets the matching logo, and wires two click targets. The
 * first is the row's tap target, which mostly reports a fixed numeric broker code to the
 * StockItemClickListener registered through setItemClickListener. The second is an open-account
 * button that passes the title to AccountOpener. A few brokers differ: one asks for login first,
 * two write trade_type to AppPrefs, and one starts FuturesAccountHelper instead of reporting a
 * code. Click handlers read the listener field when they fire, so it can be set before or after
 * rows are bound.
 */
package com.telberix.stock.module.trade.view.broker;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.adapter.BaseListAdapter;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.field.ChangeFieldsUtil;
import com.tools.util.url.AccountOpener;
import com.tools.util.url.FuturesAccountHelper;

import java.util.List;

/**
 * Keeps no per-row state of its own, so everything a row shows is worked out again on each
 * bindView call from the row's JsonArray.
 */
public class StockListAdapter extends BaseListAdapter<JsonArray> {
    /**
     * Receives broker selections. It stays null until setItemClickListener is called, and each
     * click handler checks it at click time, not at bind time.
     */
    StockItemClickListener listener;
    /**
     * Reads the title and the sign-up flag out of each row's JsonArray. It is supplied once by the
     * constructor and used for every row.
     */
    ChangeFieldsUtil fieldsUtil;

    /**
     * The list goes straight to the base adapter. fieldsUtilOption must be non-null, since
     * bindView calls it on every row with no check.
     */
    public StockListAdapter(Context context, ChangeFieldsUtil fieldsUtilOption,List<JsonArray> list) {
        super(context, list);
        fieldsUtil = fieldsUtilOption;
    }

    /**
     * Every position uses this one row layout, and bindView expects the ids imagePic, tvClick and
     * tv_open_web to exist in it.
     */
    @Override
    public int setLayout() {
        return R.layout.item_trade_choose;
    }

    /**
     * Binds one row: reads the title, lets the first matching branch below set the logo and both
     * click handlers, and returns the same convertView it was given. In a matching branch, each
     * setOnClickListener call replaces any handler the reused view still had from an earlier row.
     */
    @Override
    public View bindView(final int position, View convertView, final List<JsonArray> list, BaseListAdapter<JsonArray>.ViewHolder holder) {
        // Logo slot: every branch sets an image resource, and three of them also give it a left
        // padding.
        ImageView imagePic = (ImageView) holder.obtainView(convertView, R.id.imagePic);

        // Tap target for choosing the broker; open below is the separate open-account button.
        TextView click = (TextView) holder.obtainView(convertView, R.id.tvClick);
        TextView open = (TextView) holder.obtainView(convertView, R.id.tv_open_web);
        // Rows start with the open-account button hidden because row views are reused. Only the
        // trade_dycy and trade_teltarex branches can show it again, so every other branch
        // attaches an open listener to a button that stays hidden.
        open.setVisibility(View.GONE);
        // Row data for this position. It and title are final because the anonymous click handlers
        // below capture them.
        final JsonArray temp = list.get(position);
        // The title decides every choice below. It is compared with string resources, so a row
        // matches only if its title equals the text those resources hold in the current
        // configuration.
        final String title = fieldsUtil.getTitle(temp);

        // Titles are tested in order and only the first equal one configures the row. Each test
        // calls context.getString again, so a trade_cczq row, the 25th and last branch, resolves
        // 25 strings on every bind. A title equal to none of them gets no logo, padding or
        // listener set here.
        if (StringUtils.equals(title,context.getString(R.string.trade_dw))) {
            imagePic.setImageResource(R.drawable.dongguan_choose);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports code 1; if no listener has been registered yet, the tap does
                    // nothing.
                    if (null!=listener)
                        listener.onBrokerSelected(1);
                }
            });
            // Runs AccountOpener with this row's title. The call is gated on a listener having
            // been set, though the listener itself is not called here, and each branch below wires
            // its open button the same way.
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        }else if (StringUtils.equals(title,context.getString(R.string.trade_zx))) {
            imagePic.setImageResource(R.drawable.zhongxin_choose);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports code 2 only when AppPrefs says the user is logged in. Otherwise it
                    // starts LoginActivity and the tap is used up, so the user must tap the row
                    // again after logging in.
                    if (AppPrefs.isLogin()) {
                        if (null!=listener)
                        listener.onBrokerSelected(2);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);

                    }
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        } else if (StringUtils.equals(title,context.getString(R.string.trade_dycy))) {
            // In this branch the open button is shown only when the row's sign-up flag is set;
            // otherwise it stays hidden as it was reset above.
            if (fieldsUtil.isEnableSignUp(temp)) {
                open.setVisibility(View.VISIBLE);
            } else {
                open.setVisibility(View.GONE);
            }
            imagePic.setImageResource(R.drawable.diyichuangye_logo);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports code 3 when tapped.
                    if (null!=listener)
                        listener.onBrokerSelected(3);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        } else if (StringUtils.equals(title,context.getString(R.string.trade_nt))) {
            // Reports code 4 when tapped, with the same open-account wiring as the branches above.
            imagePic.setImageResource(R.drawable.xinshidaizhengquan_logo);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(4);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        } else if (StringUtils.equals(title,context.getString(R.string.trade_huaxi))) {
            // Reports code 5, and trade_xingye below reports 6.
            imagePic.setImageResource(R.drawable.huaxizhengquan_logo);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(5);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        } else if (StringUtils.equals(title,context.getString(R.string.trade_xingye))) {
            imagePic.setImageResource(R.drawable.xingyezhengquan_logo1);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(6);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        } else if (StringUtils.equals(title,context.getString(R.string.trade_hengtai))) {
            // Reports code 8. No branch in this chain uses 7, so the codes run 1 to 6 and then 8
            // to 25, and each code belongs to only one branch.
            imagePic.setImageResource(R.drawable.hengtai_logo);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(8);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        } else if (StringUtils.equals(title,context.getString(R.string.trade_xinan))) {
            // Reports code 9; from here the codes rise by one per branch in chain order, up to
            // trade_dongbei at 21.
            imagePic.setImageResource(R.drawable.xinan_logo);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(9);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        } else if (StringUtils.equals(title,context.getString(R.string.trade_guotai))) {
            // Reports code 10; the logo comes from the guotaijunan_logo drawable.
            imagePic.setImageResource(R.drawable.guotaijunan_logo);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(10);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        } else if (StringUtils.equals(title,context.getString(R.string.trade_zhongshan))) {
            // Reports code 11; like several branches, it uses a drawable whose name ends in 1.
            imagePic.setImageResource(R.drawable.zhongshanzhengquan_logo1);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(11);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        } else if (StringUtils.equals(title,context.getString(R.string.trade_wanlian))) {
            // Reports code 12. Drawables are referenced only by resource id, so renaming one means
            // updating its branch here.
            imagePic.setImageResource(R.drawable.wanlianzhengquan_logo);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(12);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        } else if (StringUtils.equals(title,context.getString(R.string.trade_tpy))) {
            // Reports code 13 and uses the same plain tap and open wiring as the rows above it.
            imagePic.setImageResource(R.drawable.taipingyangzhengquan_logo1);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(13);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        } else if (StringUtils.equals(title,context.getString(R.string.trade_guoyuan))) {
            // Reports code 14; the open button stays hidden because only two branches can show it.
            imagePic.setImageResource(R.drawable.guoyuan_logo);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(14);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        } else if (StringUtils.equals(title,context.getString(R.string.trade_hualin))) {
            // Reports code 15 when tapped.
            imagePic.setImageResource(R.drawable.hualin_logo);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(15);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        } else if (StringUtils.equals(title,context.getString(R.string.trade_huabao))) {
            // Reports code 16 when tapped.
            imagePic.setImageResource(R.drawable.huabaozhengquan_logo1);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(16);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        }else if (StringUtils.equals(title,context.getString(R.string.trade_lianchu))) {
            // Reports code 17 when tapped.
            imagePic.setImageResource(R.drawable.lianchuzhengquan_logo);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(17);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        }else if (StringUtils.equals(title,context.getString(R.string.trade_zhongtai))) {
            // Reports code 18 when tapped.
            imagePic.setImageResource(R.drawable.zhongtaizhengquan_logo);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(18);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        }else if (StringUtils.equals(title,context.getString(R.string.trade_debang))) {
            // Reports code 19 when tapped.
            imagePic.setImageResource(R.drawable.debangzhengquan_logo);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(19);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        }else if (StringUtils.equals(title,context.getString(R.string.trade_anxin))) {
            // Reports code 20 when tapped.
            imagePic.setImageResource(R.drawable.anxinzhengquan_logo);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(20);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        }else if (StringUtils.equals(title,context.getString(R.string.trade_dongbei))) {
            // Reports code 21; after this come the two padded logos and the two branches that
            // write trade_type.
            imagePic.setImageResource(R.drawable.dongbeizhengquan_logo);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(21);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        }else if (StringUtils.equals(title,context.getString(R.string.trade_teltarex))) {
            // Like trade_dycy, this branch shows the open button only when the row's sign-up flag
            // is set. These two are the only branches whose open button can ever appear.
            if (fieldsUtil.isEnableSignUp(temp)) {
                open.setVisibility(View.VISIBLE);
            } else {
                open.setVisibility(View.GONE);
            }
            imagePic.setImageResource(R.drawable.teltarex);
            // Indents this logo 5 dp from the left, for example about 10 px at a screen density of
            // 2.0. Only the trade_teltarex, trade_guotou and trade_cczq rows set this padding.
            imagePic.setPadding(DisplayUtils.dipToPxIntNoContext(5.0F), 0, 0, 0);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports code 22 when tapped.
                    if (null!=listener)
                        listener.onBrokerSelected(22);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        }else if (StringUtils.equals(title,context.getString(R.string.trade_huatai))) {
            // Reports code 23, and trade_tianfeng below reports 24.
            imagePic.setImageResource(R.drawable.huataizhengquan_logo);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(23);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        }else if (StringUtils.equals(title,context.getString(R.string.trade_tianfeng))) {
            imagePic.setImageResource(R.drawable.tianfengzhengquan_logo);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)
                        listener.onBrokerSelected(24);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        } else if (StringUtils.equals(title,context.getString(R.string.trade_guotou))) {
            // Uses the same 5 dp left logo padding as trade_teltarex, but its tap reports no code
            // at all.
            imagePic.setImageResource(R.drawable.guotouanxin_logo);
            imagePic.setPadding(DisplayUtils.dipToPxIntNoContext(5.0F), 0, 0, 0);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This broker is opened directly instead of going through the listener
                    AppPrefs.saveInt("trade_type", -1);
                    // trade_type has just been saved as -1, and the futures flow starts whether or
                    // not a listener is registered.
                    FuturesAccountHelper.INSTANCE.start(context);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        }else if (StringUtils.equals(title,context.getString(R.string.trade_cczq))) {
            // Last branch: it also pads its logo, and its open button stays hidden because this
            // branch does not show it.
            imagePic.setImageResource(R.drawable.changjiang_white);
            imagePic.setPadding(DisplayUtils.dipToPxIntNoContext(5.0F), 0, 0, 0);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // trade_type is saved as -1 even when no listener is set. It is saved before
                    // the listener runs, so a listener that reads this key from AppPrefs sees -1.
                    AppPrefs.saveInt("trade_type", -1);
                    // Reports code 25, the highest code in the chain.
                    if (null!=listener)
                    listener.onBrokerSelected(25);
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener) {
                        AccountOpener.openAccount(context, title);
                    }
                }
            });
        }

        // Returns the view it was given: this method only configures the row view and never
        // creates one.
        return convertView;
    }

    /**
     * Replaces any earlier listener. Passing null stops the code reports and the open-account
     * calls, while the trade_zx login redirect, the trade_type writes and the trade_guotou futures
     * start still run.
     */
    public void setItemClickListener(StockItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Callback for a broker choice. The int is the code hard-coded in that broker's branch of
     * bindView, not the row position, so reordering the list does not change which code a broker
     * reports.
     */
    public interface StockItemClickListener {
        void onBrokerSelected(int id);
    }


}
