package com.telberix.stock.listener;

/**
 * @Name: UpdateListener
 * @Description:更新数据
 */
public interface UpdateListener {
    /**
     * A signal only; no data travels with it.
     */
    void onUpdate();
}
