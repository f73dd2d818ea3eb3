/* Stand-in for the maker's common library, under its callers' name: shares a file. */
package com.viterbi.common.lu4e28Li1LL;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

public class Lil {

    /** Offers the picture at path to other apps through the FileProvider of the given authority. */
    public static void ILil(Context context, String authority, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, authority, new File(path)))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享图片"));
    }
}
