/*
 * Gson model of a dashboard response. It holds index quotes, market up, down and equal counts, and
 * several tables kept as raw JsonArray rows beside JsonArray field lists. getDashboard maps a
 * JsonElement onto it, and the getters hand the parsed objects back unchanged. Nested static
 * classes receive the JSON objects for the counts and for each index.
 */
package com.teltarex.security.modle.trend;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.List;

public class Dashboard {

    /**
     * Gson maps JSON keys to fields by name and no naming annotations are used, so these field
     * names must match the keys exactly. Nothing in this class links a Fields array to its Data
     * list; callers match them by name.
     */
    private JsonArray gUpFields;
    private JsonArray gBalanceFields;
    private JsonArray mUpFields;
    private JsonArray mBalanceFields;
    private JsonArray rUpFields;
    private JsonArray rBalanceFields;
    /**
     * Each list element is one row as a raw JsonArray. A key missing from the JSON leaves the list
     * null, and no getter replaces null with an empty list.
     */
    private List<JsonArray> etfData;
    private JsonArray etfFields;
    private List<JsonArray> min5_chgpctData;
    /**
     * The min5_chgpct and turnover_ratio tables follow the same fields-plus-rows layout as etf.
     */
    private JsonArray min5_chgpctFields;
    private List<JsonArray> turnover_ratioData;
    private JsonArray turnover_ratioFields;
    private List<JsonArray> mBalanceData;
    private List<JsonArray> mUpData;
    private List<JsonArray> rUpData;
    private List<JsonArray> rBalanceData;
    private List<JsonArray> gBalanceData;
    private List<JsonArray> gUpData;
    /**
     * index and index2 share the IndexBean shape and are returned exactly as parsed.
     */
    private List<IndexBean> index;
    private List<IndexBean> index2;
    private StocksStatBean stocksStat;

    /**
     * Any exception during mapping, such as a JSON shape that does not fit these fields, yields
     * null instead of a thrown error.
     */
    public static  @Nullable Dashboard getDashboard(JsonElement jsonElement) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(jsonElement, Dashboard.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when the JSON had no stocksStat object.
     */
    public StocksStatBean getStocksStat() {
        return stocksStat;
    }

    /**
     * Getter names keep the field's lowercase first letter after get, for example getgBalanceData,
     * so they differ from the usual bean naming.
     */
    public List<JsonArray> getgBalanceData() {
        return gBalanceData;
    }

    public JsonArray getgBalanceFields() {
        return gBalanceFields;
    }

    public List<JsonArray> getgUpData() {
        return gUpData;
    }

    public JsonArray getgUpFields() {
        return gUpFields;
    }

    public List<IndexBean> getIndex() {
        return index;
    }

    public List<IndexBean> getIndex2() {
        return index2;
    }

    public List<JsonArray> getmBalanceData() {
        return mBalanceData;
    }

    public JsonArray getmBalanceFields() {
        return mBalanceFields;
    }

    public List<JsonArray> getmUpData() {
        return mUpData;
    }

    public JsonArray getmUpFields() {
        return mUpFields;
    }

    public List<JsonArray> getrBalanceData() {
        return rBalanceData;
    }

    public JsonArray getrBalanceFields() {
        return rBalanceFields;
    }

    public List<JsonArray> getrUpData() {
        return rUpData;
    }

    public JsonArray getrUpFields() {
        return rUpFields;
    }

    public List<JsonArray> getMin5_chgpctData() {
        return min5_chgpctData;
    }

    public JsonArray getMin5_chgpctFields() {
        return min5_chgpctFields;
    }

    public List<JsonArray> getTurnover_ratioData() {
        return turnover_ratioData;
    }

    public JsonArray getTurnover_ratioFields() {
        return turnover_ratioFields;
    }

    public List<JsonArray> getEtfData() {
        return etfData;
    }

    public JsonArray getEtfFields() {
        return etfFields;
    }

    /**
     * Up, down and equal counts per market group. The HsBean shape serves five keys (hs, hsi,
     * liah, lihk, liz), while hk, redchips and soe each get their own class.
     */
    public static class StocksStatBean {

        /**
         * hk : {"up":30,"down":70,"equal":15}
         * hs : {"up":40,"down":950,"equal":100}
         * redchips : {"up":20,"down":50,"equal":10}
         * soe : {"up":20,"down":50,"equal":10}
         */

        private HkBean hk;
        private HsBean hs;
        /**
         * hsi, liah, lihk and liz have getters but no setters, unlike hk, hs, redchips and soe.
         */
        private HsBean hsi;
        private HsBean liah;
        private HsBean lihk;
        private HsBean liz;
        private RedchipsBean redchips;
        private SoeBean soe;

        public HsBean getLiz() {
            return liz;
        }

        public HsBean getLiah() {
            return liah;
        }

        public HsBean getHsi() {
            return hsi;
        }

        public HsBean getLihk() {
            return lihk;
        }

        public HkBean getHk() {
            return hk;
        }

        public void setHk(HkBean hk) {
            this.hk = hk;
        }

        public HsBean getHs() {
            return hs;
        }

        public void setHs(HsBean hs) {
            this.hs = hs;
        }

        public RedchipsBean getRedchips() {
            return redchips;
        }

        public void setRedchips(RedchipsBean redchips) {
            this.redchips = redchips;
        }

        public SoeBean getSoe() {
            return soe;
        }

        public void setSoe(SoeBean soe) {
            this.soe = soe;
        }

        /**
         * Has the same three counts as HsBean plus three percentage doubles, which stay 0.0 when
         * the JSON omits them.
         */
        public static class HkBean {
            /**
             * up : 30
             * down : 70
             * equal : 15
             */

            private int up;
            private int down;
            private int equal;
            private double up_percent;
            private double down_percent;
            private double equal_percent;

            public int getUp() {
                return up;
            }

            public void setUp(int up) {
                this.up = up;
            }

            public int getDown() {
                return down;
            }

            public void setDown(int down) {
                this.down = down;
            }

            public double getDown_percent() {
                return down_percent;
            }

            public void setDown_percent(double down_percent) {
                this.down_percent = down_percent;
            }

            public int getEqual() {
                return equal;
            }

            public void setEqual(int equal) {
                this.equal = equal;
            }

            public double getEqual_percent() {
                return equal_percent;
            }

            public void setEqual_percent(double equal_percent) {
                this.equal_percent = equal_percent;
            }

            public double getUp_percent() {
                return up_percent;
            }

            public void setUp_percent(double up_percent) {
                this.up_percent = up_percent;
            }
        }

        /**
         * Has only the three integer counts; a missing key leaves its count at 0.
         */
        public static class HsBean {
            /**
             * up : 40
             * down : 950
             * equal : 100
             */

            private int up;
            private int down;
            private int equal;

            public int getUp() {
                return up;
            }

            public void setUp(int up) {
                this.up = up;
            }

            public int getDown() {
                return down;
            }

            public void setDown(int down) {
                this.down = down;
            }

            public int getEqual() {
                return equal;
            }

            public void setEqual(int equal) {
                this.equal = equal;
            }
        }

        /**
         * Identical in fields and accessors to HsBean and SoeBean; the redchips key maps onto it.
         */
        public static class RedchipsBean {
            /**
             * up : 20
             * down : 50
             * equal : 10
             */

            private int up;
            private int down;
            private int equal;

            public int getUp() {
                return up;
            }

            public void setUp(int up) {
                this.up = up;
            }

            public int getDown() {
                return down;
            }

            public void setDown(int down) {
                this.down = down;
            }

            public int getEqual() {
                return equal;
            }

            public void setEqual(int equal) {
                this.equal = equal;
            }
        }

        /**
         * Identical in fields and accessors to HsBean and RedchipsBean; the soe key maps onto it.
         */
        public static class SoeBean {
            /**
             * up : 20
             * down : 50
             * equal : 10
             */

            private int up;
            private int down;
            private int equal;

            public int getUp() {
                return up;
            }

            public void setUp(int up) {
                this.up = up;
            }

            public int getDown() {
                return down;
            }

            public void setDown(int down) {
                this.down = down;
            }

            public int getEqual() {
                return equal;
            }

            public void setEqual(int equal) {
                this.equal = equal;
            }
        }
    }

    /**
     * One index quote from the index or index2 list. The sample's _id key has no matching field,
     * so Gson skips it.
     */
    public static class IndexBean {
        /**
         * _id : 000300
         * last_px : 4460.465
         * prod_code : 000300
         * prod_name : CSI300
         * px_change : 32.584
         * px_change_rate : 0.735
         * special_marker : 2
         */

        private double last_px;
        /**
         * prod_code is a String, so leading zeros as in the sample code are kept; a numeric type
         * would drop them.
         */
        private String prod_code;
        private String prod_name;
        private double px_change;
        private double px_change_rate;
        /**
         * Read as a long, and a missing key leaves it at 0.
         */
        private long special_marker;

        public long getSpecial_marker() {
            return special_marker;
        }

        public void setSpecial_marker(long special_marker) {
            this.special_marker = special_marker;
        }

        public double getLast_px() {
            return last_px;
        }

        public void setLast_px(double last_px) {
            this.last_px = last_px;
        }

        public String getProd_code() {
            return prod_code;
        }

        public void setProd_code(String prod_code) {
            this.prod_code = prod_code;
        }

        public String getProd_name() {
            return prod_name;
        }

        public void setProd_name(String prod_name) {
            this.prod_name = prod_name;
        }

        /**
         * px_change and px_change_rate are stored as given, with no rounding or rate calculation
         * done here.
         */
        public double getPx_change() {
            return px_change;
        }

        public void setPx_change(double px_change) {
            this.px_change = px_change;
        }

        public double getPx_change_rate() {
            return px_change_rate;
        }

        public void setPx_change_rate(double px_change_rate) {
            this.px_change_rate = px_change_rate;
        }
    }
}
