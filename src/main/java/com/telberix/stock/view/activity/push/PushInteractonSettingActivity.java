/*
 * Lets the user pick one of three interaction modes, held as kind 0, 1 or 2 and first taken from
 * the value passed under IntentKeys.INTENT_INT. The radio group listener keeps kind in step with
 * the checked button. Leaving the screen by the back image or system back sends kind to the server
 * and returns it to the caller as the result, under the same key.
 */
package com.telberix.stock.view.activity.push;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.telberix.stock.R;
import com.telberix.stock.databinding.PushInteractionBinding;
import com.telberix.stock.module.base.view.activity.DatabindingActivity;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.module.common.IntentKeys;
import com.tools.util.RxHelper;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 推送互动设置
 */
public class PushInteractonSettingActivity extends DatabindingActivity<PushInteractionBinding> {


    int kind = 0;

    @Override
    protected void initEventAndData() {
        kind = getIntent().getIntExtra(IntentKeys.INTENT_INT, 0);
        // Any value other than 0 or 1, such as 5, checks the third button; the listener is
        // attached afterwards, so this initial check does not rewrite kind.
        if (kind == 0) {
            binding.radioGroup.check(binding.radioModle1.getId());
        } else if (kind == 1) {
            binding.radioGroup.check(binding.radioModle2.getId());
        } else {
            binding.radioGroup.check(binding.radioModle3.getId());
        }
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == binding.radioModle1.getId()) {
                    kind = 0;
                } else if (checkedId == binding.radioModle2.getId()) {
                    kind = 1;
                } else if (checkedId == binding.radioModle3.getId()) {
                    kind = 2;
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_push_interaction;
    }

    @Override
    public void onBackPressed() {
        // The result is set and the screen closes without waiting for the save request to finish.
        saveInteractionSetting(kind);
        setResult(10004, new Intent().putExtra(IntentKeys.INTENT_INT, kind));
        super.onBackPressed();
    }

    private void saveInteractionSetting(int type) {
        // Scheduled through RxHelper and registered with addSubscribe; the subscriber callbacks do
        // nothing with the response.
        addSubscribe(RetrofitClient.getInstance().getConfigApi().editInteractionConf(type)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult value) {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


}
