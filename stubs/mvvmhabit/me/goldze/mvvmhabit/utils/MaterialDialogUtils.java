// Stands in for the MVVM framework me.goldze.mvvmhabit: ready-made material-dialogs builders.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

/** Each method returns a Builder that the caller completes and shows. */
public final class MaterialDialogUtils {
    private MaterialDialogUtils() {
    }

    /** The title with 确定 and 取消 buttons. */
    public static MaterialDialog.Builder showBasicDialog(Context context, String title) {
        return new MaterialDialog.Builder(context).title(title).positiveText("确定").negativeText("取消");
    }

    /** Title and content with a single 确定 button. */
    public static MaterialDialog.Builder showBasicDialogNoCancel(Context context, String title, String content) {
        return new MaterialDialog.Builder(context).title(title).content(content).positiveText("确定");
    }

    /** A list to choose one entry from; the choice is confirmed with 选择. */
    public static MaterialDialog.Builder showSingleListDialog(Context context, String title, List<String> content) {
        return new MaterialDialog.Builder(context).title(title).items(content).positiveText("选择");
    }
}
