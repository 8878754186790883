/*
 * Looks up a drawable by its resource name, trying the drawable type first and then mipmap, and
 * returns null when neither has it. Also supplies a fixed explanation text for the storage
 * permission.
 */
package com.seldelix.new_edit_draw_260128_1842.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class VTBStringUtils {

    public static Drawable getImageByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no resource of that name and type exists.
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        }
        if (id == 0) {
            return null;
        }
        return ContextCompat.getDrawable(context, id);
    }

    public static String getPersmissionsPrompt(Context context) {
        // The context is not used; the text is a fixed literal.
        return "存储权限说明：用于将壁纸保存到相册以及分享壁纸图片。拒绝后将无法使用保存和分享功能，不影响其他功能的使用。";
    }
}
