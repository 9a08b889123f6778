/*
 * A Glide request listener that logs the byte size, bitmap dimensions, target view dimensions and
 * model of a loaded image when it is shown in an ImageView. Both callbacks return false, so Glide
 * goes on to deliver results to the target as usual.
 */
package com.dorrotor.privacychecker.glide_request_listener;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.DataCleanUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;

public class GlideRequestListener<R> implements RequestListener<R> {
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide and the target.
        return false;
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        try {
            String size = null;
            Bitmap bitmap = null;
            // Only Bitmap and BitmapDrawable resources are measured. Any other resource leaves
            // bitmap null, so nothing is logged.
            if (resource instanceof Bitmap) {
                bitmap = (Bitmap) resource;
                size = DataCleanUtils.getFormatSize(bitmap.getByteCount());
            } else if (resource instanceof BitmapDrawable) {
                bitmap = BitmapUtils.drawable2Bitmap((BitmapDrawable) resource);
                size = DataCleanUtils.getFormatSize(bitmap.getByteCount());
            }

            if (bitmap != null && target instanceof ImageViewTarget) {
                ImageViewTarget imageViewTarget = (ImageViewTarget) target;
                // The cast assumes the target's view is an ImageView. A ClassCastException, or a
                // NullPointerException from a null model, is caught below and only printed. The
                // view sizes can read 0 before layout.
                NLog.info("zxm", "bitmap size="+size+"  bitmapWidth="+bitmap.getWidth()+"  bitmapHeight="+bitmap.getHeight()+"  imageView w="+((ImageView)imageViewTarget.getView()).getWidth()+"  imageView h="+((ImageView)imageViewTarget.getView()).getHeight()+"  url="+model.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //如果返回true，不再进行after操作，after操作为负责显示
        return false;
    }
}
