// Stand-in for Aliyun Sophix's @SophixEntry (com.taobao.sophix, not served): put on a class nested in
// the SophixApplication, it names the application class that the stub hands over to.
package com.taobao.sophix;

import android.app.Application;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<? extends Application> value();
}
