/*
 * Shows the user's interaction settings by choosing between two fragments in one container, based
 * on a server config request. loadInteraction fetches the config at start-up and on every resume
 * while logged in, and again after a payment succeeds. A result with a non-zero expiry shows
 * InteractionFragment; any other result, or an error, shows the pay-setting fragment. Both
 * fragments are created once and reused through replace. kind carries the current interaction's
 * kind to the settings screen and back from it.
 */
package com.telberix.stock.module.wemedia.view.activity;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.ActivityInteractionBinding;
import com.telberix.stock.module.base.view.activity.DatabindingActivity;
import com.telberix.stock.module.home.homepage.view.fragment.InteractionFragment;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.wemedia.model.InteractionWarp;
import com.telberix.stock.module.wemedia.view.activity.buy.PayInteractionSettingFragment;
import com.telberix.stock.module.wemedia.view.activity.buy.PayPushSettingFragment;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.view.activity.push.PushInteractonSettingActivity;
import com.telberix.stock.widget.CommonSubscriber;
import com.module.common.IntentKeys;
import com.tools.util.RxHelper;

public class InteractionActivity extends DatabindingActivity<ActivityInteractionBinding> {

    /**
     * Created on the first successful load; later loads only feed it new data, so repeated reloads
     * reuse one instance.
     */
    InteractionFragment interactionFragment;
    PayInteractionSettingFragment payInteractionFragment;

    /**
     * Kind of the loaded interaction; stays 0 until a load or a settings result sets it.
     */
    int kind = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_interaction;
    }

    @Override
    protected void initEventAndData() {
        binding.imgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, PushInteractonSettingActivity.class);
                // The settings screen receives the current kind, and its result comes back through
                // onActivityResult.
                intent.putExtra(IntentKeys.INTENT_INT,kind);
                startActivityForResult(intent,10004);
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When the user is not logged in, the login screen opens over an empty container; once the
        // user returns logged in, onResume performs the load.
        if(AppPrefs.isLogin()) {
            loadInteraction();
        }else{
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    private void showInteraction(InteractionWarp interactionWarp){
        // The request completes asynchronously, so its result may arrive after finish(); no
        // fragment transaction is attempted then.
        if(isFinishing())
            return;
        // A null wrapper or interaction leaves the container unchanged here, but handleWarp
        // already routes those cases to the pay screen.
        if(interactionWarp!=null&&interactionWarp.getInteraction()!=null) {
            kind=interactionWarp.getInteraction().getKind();
            if(interactionFragment==null) {
                interactionFragment = InteractionFragment.newInstance(interactionWarp.getInteraction());
            }else{
                interactionFragment.setInteraction(interactionWarp.getInteraction());
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace removes whatever is in the container, possibly the pay fragment, and show
            // makes the reused instance visible even if it was hidden earlier.
            transaction.replace(R.id.fragmentContainer, interactionFragment);
            transaction.show(interactionFragment);
            // Allowing state loss lets a late network result commit after onSaveInstanceState
            // without throwing; the change may then be dropped on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    private void showPaySettingFragment(){
        if(isFinishing())
            return;
        if(payInteractionFragment==null) {
            payInteractionFragment = new PayInteractionSettingFragment();
            // After a successful purchase the config is fetched again, and handleWarp picks the
            // fragment from the fresh result.
            payInteractionFragment.setPayListener(new PayPushSettingFragment.PaySuccessListener() {
                @Override
                public void onSuccess() {
                    loadInteraction();
                }
            });
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, payInteractionFragment);
        transaction.show(payInteractionFragment);
        transaction.commitAllowingStateLoss();
    }

    private void loadInteraction(){

        addSubscribe(RetrofitClient.getInstance().getConfigApi().getInteractionConfig()
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new CommonSubscriber() {
                    @Override
                    public void onNext(Object t) {
                        // The subscriber is untyped, so the emitted value is cast; a value of
                        // another type would throw ClassCastException here.
                        handleWarp((InteractionWarp) t);
                    }

                    public void handleWarp(InteractionWarp interactionWarp){
                        // no interaction or no expiry means nothing was bought yet
                        if(interactionWarp==null||interactionWarp.getInteraction()==null||interactionWarp.getInteraction().getExpire_at()==0){
                            showPaySettingFragment();
                        }else{
                            showInteraction(interactionWarp);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request is treated like having no purchase and shows the pay
                        // screen.
                        showPaySettingFragment();
                    }

                    @Override
                    public void onComplete() {

                    }

                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes are not checked, so any returned Intent overwrites kind,
        // and one without the extra sets it to 0.
        if(data!=null) {
            kind=data.getIntExtra(IntentKeys.INTENT_INT,0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(AppPrefs.isLogin()) {
            loadInteraction();
        }
    }
}
