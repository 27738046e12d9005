/*
 * Adapts a JSON payload of a fields header plus stock rows to the TableSource interface, along
 * with a notice text and a yesterday date. getFeatureBlock parses the payload. getCommonList and
 * getCommonFields hand the rows and the header to TableSource callers, each falling back to an
 * empty value instead of null. Rows are raw JsonArrays whose items follow the header order, and a
 * row may hold extra items, as the sample's last row ends with a nested array.
 */
package com.telberix.stock.module.home.homepage.model.block;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.telberix.stock.module.base.chart.TableSource;

import java.util.ArrayList;
import java.util.List;

public class FeatureBlock extends TableSource {
    /**
     * fields : ["股票代码","股票名称","涨跌幅","连板数","连涨天数","流通市值","封单额","封单量","所属板块"]
     * stocks : [["600821","金开新能","9.38","9","9","2252326003","4141699.00","72100","(陆家嘴金融板块）"],["603377","东方时尚","1.36","9","9","4296001968","10670945.00","211700","无"],["603999","读者传媒","10.01","8","8","3433171200","71803832.00","1507400","(区块链、国企+改革、新零售、多生板块、第三代半导体概念、多层次资本市场、转融通标的、预盈预增、高股息精选、新力金融）(上海国资改革试点板块）(长三角一体化、广电板块)"],["600726","华电能源","9.28","8","6","9065578320","26892792.00","516200","（国资、广电+新能源汽车概念板块）(上海国资改革试点板块)"],["002190","成飞集成","10.08","7","6","3271258040","38889409.00","992400","（大飞机概念、航空发动机、汉江经济区）"],["601965","中国汽研","8.86","7","7","3720568625","6031870.00","131700","(上海国资改革试点板块)"],["000548","湖南投资","10.04","6","5","9109688694","16332269.00","639600","(湖南板块、金融参股、上海国资改革试点板块、武汉国资、核能核电、海峡西岸、租赁金融、海南自贸区)（并购重组）(国企改革)(参股金融)(民营银行概念)（湖南板块）(海南自贸、私募概念、创投概念)"],["603017","中衡设计","10.11","4","3","2960225500","20132386.00","3084700","(作价入股)"],["600308","华泰股份","9.43","4","3","14335196363","11085101.00","429100","(新零售、中国纸业、供销社改革、云计算、生态农业、粤桂合作概念）(供销社)"],["000716","黑芝麻","6.93","4","3","5510901680","149589.00","5500","无",["兵装重组","锂电池","氟化工概念"]]]
     * notice : 金开新能：电费正常结算，暂无拖欠；
     * yesterday_date : 2018-08-20
     */

    private String notice;
    private String yesterday_date;
    private JsonArray fields;
    private List<JsonArray> stocks;


    public static FeatureBlock getFeatureBlock(JsonElement jsonElement) {
        Gson gson = new Gson();

        // Returns null for those two failure types instead of throwing, so callers must handle
        // null; a null element also yields null. Other exception types still propagate.
        try {
            return gson.fromJson(jsonElement, FeatureBlock.class);
        } catch (IllegalStateException e) {
            return null;
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    @Override
    public List<JsonArray> getCommonList() {
        return getStocks();
    }

    @Override
    public JsonArray getCommonFields() {
        return getFields();
    }

    /**
     * A new JsonArray is made on each call when fields is missing, so callers see an empty header
     * that is neither shared nor stored.
     */
    private JsonArray getFields() {
        if (fields == null) {
            return new JsonArray();
        }
        return fields;
    }

    private List<JsonArray> getStocks() {
        if (stocks == null) {
            return new ArrayList<>(0);
        }
        return stocks;
    }

    public String getNotice() {
        return notice;
    }

    public String getYesterday_date() {
        return yesterday_date;
    }
}
