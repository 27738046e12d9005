/*
 * Holds a sector table parsed by Gson: one array of column titles plus a list of named blocks,
 * each carrying its own rows as JSON arrays. It extends TableBase, has setters, and its getters
 * return null rather than an empty value when a key is missing.
 */
package com.telberix.stock.module.home.homepage.model.block;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.List;

public class PlateModel extends TableBase {

    private JsonArray fields;//栏目的标题
    private List<BlockModel> block;

    public static PlateModel getPlateModel(JsonElement result) {
        // A null element returns null, and a JSON value of the wrong shape throws
        // JsonSyntaxException to the caller.
        return new Gson().fromJson(result, PlateModel.class);
    }

    public JsonArray getFields() {
        return fields;
    }

    public void setFields(JsonArray fields) {
        this.fields = fields;
    }

    public List<BlockModel> getBlock() {
        return block;
    }

    public void setBlock(List<BlockModel> block) {
        this.block = block;
    }

    @Override
    public String toString() {
        return "PlateModel{" +
                "fields=" + fields +
                ", block=" + block +
                '}';
    }

    /**
     * One named group with its own rows. Gson fills prod_name and list from keys of the same name,
     * so both stay null if the keys are absent.
     */
    public static class BlockModel {
        private String prod_name;
        private List<JsonArray> list;

        public String getProd_name() {
            return prod_name;
        }

        public void setProd_name(String prod_name) {
            this.prod_name = prod_name;
        }

        public List<JsonArray> getList() {
            return list;
        }

        public void setList(List<JsonArray> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            return "BlockModel{" +
                    "prod_name='" + prod_name + '\'' +
                    ", list=" + list +
                    '}';
        }
    }

}
