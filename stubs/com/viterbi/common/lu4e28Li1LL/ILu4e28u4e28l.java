/* Stand-in for the maker's common library, under its callers' name: saves a picture. */
package com.viterbi.common.lu4e28Li1LL;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class ILu4e28u4e28l {

    /**
     * Writes the bitmap as a JPEG to folder/fileName under the app's pictures directory, which the
     * FileProvider shares, and tells the gallery of it when asked.
     *
     * @return the file's path, or "" when nothing could be written (a null bitmap, say)
     */
    public static String ILil(Context context, Bitmap bitmap, String folder, String fileName, boolean notifyGallery) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folder + File.separator + fileName);
        if (!ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
            return "";
        }
        if (notifyGallery) {
            FileUtils.notifySystemToScan(file);
        }
        return file.getAbsolutePath();
    }
}
