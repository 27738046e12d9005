/*
 * Upload contract: the presenter's uploadFile takes up to three files plus type, amount, security,
 * name, mobile and a portfolio flag. The view hears back through onUploadSuccess.
 */
package com.teltarex.security.base.contract;

import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.MvpView;

import java.io.File;

public interface FileUploadContract {

    interface Presenter extends MvpPresenter<View2> {
        void uploadFile(int type, float amount, String security, File file, File file2,
                        File file3, String name, String mobile, boolean isAutoAdd2Portfolio);
    }

    interface View2 extends MvpView {
        void onUploadSuccess();
    }

    /** The upload view under the name CapitalUploadCertifyFragment implements. */
    interface UploadView extends View2 {
    }
}
