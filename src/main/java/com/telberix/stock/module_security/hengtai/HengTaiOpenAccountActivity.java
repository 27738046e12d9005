/*
 * Routable screen that only calls super.onCreate, so it sets no content view and reads no extras.
 */
package com.telberix.stock.module_security.hengtai;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/security/hengtai/HengTaiOpenAccountActivity")
public class HengTaiOpenAccountActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
