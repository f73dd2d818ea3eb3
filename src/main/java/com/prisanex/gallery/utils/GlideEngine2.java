package com.prisanex.gallery.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.luck.picture.lib.I1I.iIu4e28LLL1;
import com.luck.picture.lib.Llu4e281.I1I;
import com.prisanex.gallery.R;

/**
 * Single shared instance, created by the holder class the first time createGlideEngine is called.
 * Class initialization makes that thread-safe.
 */
public class GlideEngine2 implements iIu4e28LLL1 {

    private GlideEngine2() {
    }

    private static final class InstanceHolder {
        static final GlideEngine2 instance = new GlideEngine2();
    }

    public static GlideEngine2 createGlideEngine() {
        return InstanceHolder.instance;
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Every method here returns without doing anything when I1I.IL1Iii(context) is false.
        if (!I1I.IL1Iii(context)) {
            return;
        }

        // Grid cells always request a fixed 200 by 200 size. The loadImage overload with maxWidth
        // and maxHeight lets the caller choose the size instead.
        ILil_2.iIlLiL(context)
                .lI丨lii(url)
                .iI1i丨I(200, 200)
                .I1I()
                .I1L丨11L(R.drawable.b6688)
                .iI丨1LI(imageView);

    }


    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!I1I.IL1Iii(context)) {
            return;
        }

        ILil_2.iIlLiL(context)
                .lI丨lii(url)
                .iI丨1LI(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int maxWidth, int maxHeight) {
        if (!I1I.IL1Iii(context)) {
            return;
        }

        ILil_2.iIlLiL(context)
                .lI丨lii(url)
                .iI1i丨I(maxWidth, maxHeight)
                .iI丨1LI(imageView);
    }

    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!I1I.IL1Iii(context)) {
            return;
        }

        // Album covers use a fixed 180 by 180 request, and two transformations are passed together
        // in one call.
        ILil_2.iIlLiL(context)
                .l丨Li1LL()
                .l丨(url)
                .iI1i丨I(180, 180)
                .LlLiL丨L丨(0.5f)
                .L1iI1(new com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28il(), new u4e28u4e28u4e281u4e28(8))
                .I1L丨11L(R.drawable.b6688)
                .iI丨1LI(imageView);
    }

    @Override
    public void pauseRequests(@NonNull Context context) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        // pauseRequests and resumeRequests go through the same context check, so either can be
        // skipped for a context that fails it.
        ILil_2.iIlLiL(context).I11li1();
    }

    @Override
    public void resumeRequests(@NonNull Context context) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ILil_2.iIlLiL(context).丨lL();
    }
}
