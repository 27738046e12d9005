// Stand-in for youth Banner 1.4's OnBannerListener (com.youth.banner, not served): told which picture
// was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
