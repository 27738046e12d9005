package material.dialog.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * The menu dialog of a picture (save, cancel): a titled dialog whose content view the caller sets.
 */
public class ImagePickerDialog extends Dialog {

    public ImagePickerDialog(Context context) {
        super(context);
    }
}
