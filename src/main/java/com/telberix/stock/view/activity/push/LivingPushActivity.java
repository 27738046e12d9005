/*
 * Resolves a live-room push into a playback screen. The static launcher packs the author's id,
 * name and icon into the intent, and onCreate reads them back. A logged-out user is sent to login;
 * otherwise RewardPresenter is asked for the play URL. The callback parses the response JSON into
 * PlayModel.DataBean and uses ARouter to open the live player, the private-room screen, or the
 * player with the tie configuration attached. The logged-out branch and each callback branch end
 * in finish(), so this layout only shows while the request is pending.
 */
package com.telberix.stock.view.activity.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.telberix.moudleplatform.callback.PlayUrlCallback;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.torvalio.lib.util.ToastUtils;
import com.tencent.live.model.PlayIntentModel;
import com.tencent.live.model.PlayModel;

/**
 * 直播间推送,获取流信息，跳转直播间
 */
@Route(path = "/living/push/activity")
public class LivingPushActivity extends FragmentActivity {

    int castType;
    String authorId;
    String authorName;
    String authorIcon;
    /**
     * Held so the failure callback can show its toast against this activity.
     */
    Context context;

    /**
     * Builds an explicit intent for this screen; the extra keys written here must match the ones
     * onCreate reads.
     */
    public static void launch(Context context, String authorId, String authorName, String authorIcon) {
        Intent intent = new Intent();
        intent.setClass(context, LivingPushActivity.class);
        intent.putExtra("livingCast", 1);
        intent.putExtra("authorId", authorId);
        intent.putExtra("authorIcon", authorIcon);
        intent.putExtra("authorName", authorName);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_living_push);
        context = this;
        // Missing extras give castType 1 and null strings, and a null authorId is passed to the
        // play-URL request as it is.
        castType = getIntent().getIntExtra("livingCast", 1);
        authorIcon = getIntent().getStringExtra("authorIcon");
        authorId = getIntent().getStringExtra("authorId");
        authorName = getIntent().getStringExtra("authorName");
        // Only a logged-in user fetches the stream; anyone else is sent to LoginActivity and this
        // screen closes without retrying after login.
        if (AppPrefs.isLogin()) {
            RewardPresenter presenter = new RewardPresenter();
            presenter.getLivePlayUrl(authorId, new PlayUrlCallback() {
                @Override
                public void getPlayUrlSuccess(String response) {
                    // The success body is parsed straight into the data bean, not into a wrapping
                    // PlayModel.
                    PlayModel.DataBean model = new Gson().fromJson(response, PlayModel.DataBean.class);
                    // Argument order must match the PlayIntentModel constructor; the whole object
                    // travels to the player as one JSON string under the data key.
                    PlayIntentModel intentModel = new PlayIntentModel(authorId, model.getPlay_url(), model.getGroup_id(),
                            authorName, authorIcon, model.getTitle(), model.getCover_url(), model.getIcon_url(),
                            model.isIs_voice(), false,model.getReward_rank());
                    String data = new Gson().toJson(intentModel);
                    ARouter.getInstance()
                            .build("/media/live/player/activity")
                            .withString("data", data)
                            .navigation();
                    // Finishing after navigation takes this transit screen off the back stack.
                    finish();
                }

                @Override
                public void getPlayUrlFailure(String response, int eventcode, String msg) {
                    // Only event code 5 parses the failure body and still opens a room; any other
                    // code shows msg as a toast and closes.
                    if (eventcode == 5) {
                        PlayModel.DataBean model = new Gson().fromJson(response, PlayModel.DataBean.class);
                        // isSub_perm selects the private-room screen, which receives the gift
                        // configuration as JSON instead of a play intent.
                        if (model.isSub_perm()) {
                            //跳转私密房间
                            String data = new Gson().toJson(model.getGift_conf());
                            ARouter.getInstance()
                                    .build("/media/private/live/activity")
                                    .withString("authorId", authorId)
                                    .withString("authorName", authorName)
                                    .withString("authorIcon", authorIcon)
                                    .withString("room_title", model.getTitle())
                                    .withInt("ACTION_TYPE", 23)
                                    .withBoolean("IS_LIVE", true)
                                    .withString("data", data)
                                    .navigation();
                        } else {
                            // Otherwise the player opens through the longer constructor, adding
                            // true and the tie configuration, unlike the success path.
                            PlayModel.DataBean.TieConfBean memberMessageBean = model.getTie_conf();
                            PlayIntentModel intentModel = new PlayIntentModel(authorId, model.getPlay_url(), model.getGroup_id(),
                                    authorName, authorIcon, model.getTitle(), model.getCover_url(), model.getIcon_url(),
                                    model.isIs_voice(), false,model.getReward_rank(), true, memberMessageBean);
                            String data = new Gson().toJson(intentModel);
                            ARouter.getInstance()
                                    .build("/media/live/player/activity")
                                    .withString("data", data)
                                    .navigation();
                        }
                        finish();
                    } else {
                        ToastUtils.showToast(context, msg);
                        finish();
                    }
                }
            });
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }
}
