// Stands in for android.viewbinding.ViewBinding (androidx/databinding viewbinding artifact), which no
// registry here serves; com.android.databinding:library 9.5.0's ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
