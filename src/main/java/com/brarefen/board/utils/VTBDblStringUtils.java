/*
 * Board helpers: a permission prompt read from resources, and the path chosen for a picked
 * picture.
 */
package com.brarefen.board.utils;

import android.content.Context;
import android.text.TextUtils;

import com.brarefen.board.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

public class VTBDblStringUtils {

    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.dbl_01_permission_prompt);
    }

    /** Prefers the real file path to a content uri when the file exists. */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        String path = media.getAvailablePath();
        String realPath = media.getRealPath();
        boolean realUsable = !TextUtils.isEmpty(realPath) && new File(realPath).exists();
        // The real path replaces an empty available path, and a content uri whose real path is an
        // existing file. getPath is the fallback when the real path is empty. A content uri whose
        // real file is missing is kept.
        if (TextUtils.isEmpty(path) || (path.startsWith("content://") && realUsable)) {
            path = !TextUtils.isEmpty(realPath) ? realPath : media.getPath();
        }
        return path;
    }
}
