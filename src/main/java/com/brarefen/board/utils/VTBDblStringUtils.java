package com.brarefen.board.utils;

import android.content.Context;
import android.text.TextUtils;

import com.brarefen.board.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

/**
 * Texts and paths for the board's picture picking.
 */
public class VTBDblStringUtils {

    /**
     * Why the storage permission is asked for.
     */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.dbl_01_permission_prompt);
    }

    /**
     * The usable path of a picked item. The available path is a content uri on newer systems; the
     * real file path is preferred then, when it exists.
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        String path = media.getAvailablePath();
        String realPath = media.getRealPath();
        boolean realUsable = !TextUtils.isEmpty(realPath) && new File(realPath).exists();
        if (TextUtils.isEmpty(path) || (path.startsWith("content://") && realUsable)) {
            path = !TextUtils.isEmpty(realPath) ? realPath : media.getPath();
        }
        return path;
    }
}
