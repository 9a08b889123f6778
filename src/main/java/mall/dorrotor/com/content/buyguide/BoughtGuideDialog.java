/*
 * Shows a full-screen, transparent dialog holding one image that Glide loads from a URL, with a
 * close button and a save area that writes what the image view currently displays to the photo
 * gallery. The URL must be set through setIconUrl before the first show, because onCreate reads it
 * once while it builds the views. Saving first goes through a privacy and storage-permission
 * check. Only when that check succeeds is the image view redrawn into a bitmap, scaled to the
 * screen width and stored. A listener given to setCloseClickListener is called after the close
 * button dismisses the dialog.
 */
package mall.dorrotor.com.content.buyguide;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;
import dyp.com.library.utils.NavigatorUtils;

/**
 * 展示引导图片并支持保存到相册的全屏弹窗
 */
public class BoughtGuideDialog extends Dialog {
    /**
     * Set in initView and read in getPostCoverBitmap, which draws this view's current content.
     */
    private ImageView mContentImg;

    /**
     * Read once in initView, so changing it after the dialog has been created does not reload the
     * image.
     */
    private String mIconUrl;

    public BoughtGuideDialog(@NonNull Context context) {
        super(context, R.style.BasicFullScreenTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_add_pop_knowledge);
        initView();

        Window window = getWindow();
        if (window != null) {
            // A fully transparent background lets the layout fill the screen without the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View decorView = window.getDecorView();
            // Hides the system bars so the dialog covers the whole display.
            NavigatorUtils.hideBar(window, decorView, WindowInsetsCompat.Type.systemBars());
        }
    }

    private void initView() {
        ImageView closeImg = findViewById(R.id.base_dialog_add_pop_knowledge_close);
        closeImg.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // The dialog is dismissed before the listener is called, so the listener sees it
                // already closed.
                dismiss();
                if (mCloseClickListener != null) {
                    mCloseClickListener.onCloseClick();
                }
            }
        });

        mContentImg = findViewById(R.id.base_dialog_add_pop_knowledge_content_img);
        Glide.with(getContext()).load(mIconUrl).into(mContentImg);

        LinearLayout saveLayout = findViewById(R.id.base_dialog_add_pop_knowledge_save_container);
        saveLayout.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                saveToLocal();
            }
        });
    }

    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dim flag stays set but with a zero dim amount, so the content behind is not
        // darkened.
        params.dimAmount = 0f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        super.show();
    }

    public void setIconUrl(String iconUrl) {
        this.mIconUrl = iconUrl;
    }

    public void saveToLocal() {
        // The first callback runs once the privacy notice is accepted and storage permission is
        // granted. The second only shows a toast asking the user to turn on storage permission.
        PermissionPrivacyInformDialog.Companion.checkPermissionPrivacy(
                "special_privacy_inform_for_image_storage",
                ()->{
                    //同意隐私协议并且已经授予存储权限
                    Bitmap postCoverBitmap = getPostCoverBitmap();
                    BitmapUtils.saveImageToGallery(getContext(), postCoverBitmap);
                    ToastUtils.toast("成功保存到相册");
                }, ()->{
                    ToastUtils.toast("保存到相册需要打开存储权限，请到系统设置打开后再试~");
                }
        );
    }

    private Bitmap getPostCoverBitmap() {
        // Uses the measured size, so this works only after the image view has been laid out;
        // Bitmap.createBitmap rejects a zero width or height.
        int height = mContentImg.getMeasuredHeight();
        int width = mContentImg.getMeasuredWidth();

        // RGB_565 has no alpha channel, so the white fill below gives transparent parts of the
        // image a white background instead of black.
        Bitmap screenBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(screenBitmap);
        canvas.drawColor(Color.WHITE);
        mContentImg.draw(canvas);
        int realScreenWidth = ScreenUtils.getScreenWidth(getContext());
        // This scale factor makes the capture as wide as the screen. For a 540x800 view on a
        // 1080-wide screen it is 2.0, which gives a 1080x1600 bitmap.
        Float changeWidth = realScreenWidth / (float) width ;
        int newHeight = (int) (screenBitmap.getHeight() * changeWidth );
        int newWidth = (int) (screenBitmap.getWidth() * changeWidth);
        return Bitmap.createScaledBitmap(screenBitmap,  newWidth, newHeight, true);
    }

    /**
     * =========关闭点击==========
     */
    public OnCloseClickListener mCloseClickListener;

    public void setCloseClickListener(OnCloseClickListener listener) {
        this.mCloseClickListener = listener;
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }
}
