package com.prisanex.gallery.utils;

import android.content.Context;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prisanex.gallery.R;

public class VTBStringUtils {

    /** What the storage permission is for, shown when the user refuses it. */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.permission_prompt);
    }

    /** A picked picture's file path: the real path where the picker gives a content uri. */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        return PictureMimeType.isContent(media.getPath()) ? media.getRealPath() : media.getPath();
    }
}
