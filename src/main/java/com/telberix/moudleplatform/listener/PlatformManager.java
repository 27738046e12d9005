/*
 * Registry that lets modules reach platform services (sharing, the current user, IM and push
 * setup, logout, group handling) through callbacks another module registers at run time. One
 * lazily created instance holds one slot per callback type, and each setter replaces the previous
 * callback or clears it with null. Every call method forwards its arguments unchanged and silently
 * does nothing when its slot is empty, so a callback must be registered before the first call for
 * that call to have any effect. Apart from getInstance, loginUser is the only method that returns
 * a value.
 */
package com.telberix.moudleplatform.listener;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

public class PlatformManager {
    /**
     * Private so getInstance is the only route to an instance.
     */
    private PlatformManager() {
    }

    /**
     * Volatile so a thread that reads a non-null value also sees the fully constructed manager
     * under double-checked locking.
     */
    public static volatile PlatformManager instance = null;

    public static PlatformManager getInstance() {
        // The unlocked check skips locking once the manager exists; the second check inside the
        // lock stops two threads that both saw null from creating two managers.
        if (instance == null) {
            synchronized (PlatformManager.class) {
                if (instance == null) {
                    instance = new PlatformManager();
                }
            }
        }
        return instance;
    }

    private ShareListener shareListener;
    private ShowTypeListener showTypeListener;
    private UserProvider userProvider;
    private TIMLoginListener timLoginListener;
    private LoginOutListener loginOutListener;
    private LogoutListener logoutListener;
    private PushInstanceListener pushInstanceListener;
    private PushDestroyListener pushDestroyListener;
    private TMSdkInitializer tmSdkInitializer;
    private LiveSdkInitializer liveSdkInitializer;
    private TlsLogoutListener tlsLogoutListener;
    private TMSelfProfileListener tmSelfProfileListener;
    private IMLoginListener imLoginListener;
    private GroupIdSetter groupIdSetter;
    private GroupLoader groupLoader;

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * shareType is passed through as is; its meaning is decided by the registered ShareListener.
     */
    public void share(FragmentActivity activity, String coverUrl, String title, String desc, String url, int shareType) {
        if (shareListener != null) {
            shareListener.share(activity, coverUrl, title, desc, url, shareType);
        }
    }

    public void setShowTypeListener(ShowTypeListener showTypeListener) {
        this.showTypeListener = showTypeListener;
    }

    public void showType(FragmentActivity activity, int shareType) {
        if (showTypeListener != null) {
            showTypeListener.showType(activity, shareType);
        }
    }

    public void setUserProvider(UserProvider userProvider) {
        this.userProvider = userProvider;
    }

    /**
     * The provider's own result may also be null, so callers cannot tell a missing provider from
     * one with no logged-in user.
     */
    public String loginUser() {
        if (this.userProvider != null) {
            return userProvider.loginUser();
        }
        return null;
    }

    public void setTmSdkInitializer(TMSdkInitializer tmSdkInitializer) {
        this.tmSdkInitializer = tmSdkInitializer;
    }

    public void initTMSdk(Context ctx) {
        if (tmSdkInitializer != null) {
            tmSdkInitializer.initTMSdk(ctx);
        }
    }

    public void setPushInstanceListener(PushInstanceListener pushInstanceListener) {
        this.pushInstanceListener = pushInstanceListener;
    }

    public void pushInstance(Context ctx) {
        if (pushInstanceListener != null) {
            pushInstanceListener.pushInstance(ctx);
        }
    }

    public void setPushDestroyListener(PushDestroyListener pushDestroyListener) {
        this.pushDestroyListener = pushDestroyListener;
    }

    public void pushDestroy(Context ctx) {
        if (pushDestroyListener != null) {
            pushDestroyListener.pushDestroy(ctx);
        }
    }

    public void setTimLoginListener(TIMLoginListener timLoginListener) {
        this.timLoginListener = timLoginListener;
    }

    /**
     * loginTIM and loginToIMServer use separate slots; registering one callback does not enable
     * the other call.
     */
    public void loginTIM(Context ctx) {
        if (timLoginListener != null) {
            timLoginListener.loginTIM(ctx);
        }
    }

    public void setImLoginListener(IMLoginListener imLoginListener) {
        this.imLoginListener = imLoginListener;
    }

    public void loginToIMServer(Context ctx) {
        if (imLoginListener != null) {
            imLoginListener.loginToIMServer(ctx);
        }
    }

    public void setLoginOutListener(LoginOutListener loginOutListener) {
        this.loginOutListener = loginOutListener;
    }

    /**
     * loginOut and logout are distinct slots, so calling one never triggers the other listener.
     */
    public void loginOut(Context ctx) {
        if (loginOutListener != null) {
            loginOutListener.loginOut(ctx);
        }
    }

    public void setLogoutListener(LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    public void logout(Context ctx) {
        if (logoutListener != null) {
            logoutListener.logout(ctx);
        }
    }

    public void setTlsLogoutListener(TlsLogoutListener tlsLogoutListener) {
        this.tlsLogoutListener = tlsLogoutListener;
    }

    /**
     * Takes no Context, unlike the other logout paths, because TlsLogoutListener's method takes no
     * arguments.
     */
    public void callTlsBusinessLogout() {
        if (tlsLogoutListener != null) {
            tlsLogoutListener.tlsBusinessLogout();
        }
    }

    public void setLiveSdkInitializer(LiveSdkInitializer liveSdkInitializer) {
        this.liveSdkInitializer = liveSdkInitializer;
    }

    public void initLiveSDK(Context ctx) {
        if (liveSdkInitializer != null) {
            liveSdkInitializer.initLiveSDK(ctx);
        }
    }

    public void setTmSelfProfileListener(TMSelfProfileListener tmSelfProfileListener) {
        this.tmSelfProfileListener = tmSelfProfileListener;
    }

    /**
     * Returns nothing, so any profile result must come back through the listener's own means.
     */
    public void fetchTmSelfProfile(String userInfoId) {
        if (tmSelfProfileListener != null) {
            tmSelfProfileListener.getTMSelfProfile(userInfoId);
        }
    }

    public void setGroupIdSetter(GroupIdSetter groupIdSetter) {
        this.groupIdSetter = groupIdSetter;
    }

    /**
     * The id is not stored here; a call made before a GroupIdSetter is registered is simply lost.
     */
    public void setGroupId(String groupId) {
        if (groupIdSetter != null) {
            groupIdSetter.setGroupId(groupId);
        }
    }

    public void setGroupLoader(GroupLoader groupLoader) {
        this.groupLoader = groupLoader;
    }

    public void loadGroup(Context ctx) {
        if (groupLoader != null) {
            groupLoader.loadGroup(ctx);
        }
    }
}
