/*
 * Builds the casting layer in one of two ways: by inflating the layout a subclass names through
 * getLayoutId, or, when that is 0, in code as a black centered column with the device name, the
 * status and a row of two text buttons. Both ways start hidden and send quit and switch clicks to
 * the VideoDLNAListener it holds at click time, so the listener may be set before or after the
 * view exists. init shows the layer only while isDLNAPlaying is true. setDeviceName and
 * setStatusDesc do nothing before onCreateView.
 */
package dyp.com.library.nico.view.hierachy.impl.dlan;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dyp.com.library.nico.view.IVideoDLNAFunction;
import dyp.com.library.nico.view.hierachy.IVideoDLNAHierarchy;

/**
 * The casting layer over a video while it plays on a TV: the TV's name, the casting state and two
 * buttons, quit and switch device. The buttons and the video view's play command go to the
 * VideoDLNAListener that the casting module sets.
 */
public class VideoDLNAHierarchy implements IVideoDLNAHierarchy {

    /**
     * Only stored and cleared in this class; it is protected so subclasses can use it.
     */
    protected IVideoDLNAFunction videoFunction;
    /**
     * Nothing in this class sets it, so unless a subclass does, init keeps the layer hidden.
     */
    protected boolean isDLNAPlaying;
    private VideoDLNAListener uiListener;
    /**
     * The root of whichever view was built, which is what show toggles.
     */
    private View layout;
    private TextView tvDeviceName;
    private TextView tvStatus;

    /** A layout with tv_device, tv_status, btn_quite and btn_switch_device; 0 builds the plain one. */
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(Context context) {
        // An inflated layout must contain all four ids, because findViewById returns null for a
        // missing one and setting its click listener would then throw.
        if (getLayoutId() != 0) {
            // Inflated with a null parent, so the root's layout params from the file do not apply
            // until the layer is added to its parent.
            View view = android.view.LayoutInflater.from(context).inflate(getLayoutId(), null);
            tvDeviceName = view.findViewById(com.ralvavan.nicobox.R.id.tv_device);
            tvStatus = view.findViewById(com.ralvavan.nicobox.R.id.tv_status);
            view.findViewById(com.ralvavan.nicobox.R.id.btn_quite).setOnClickListener(v -> {
                if (uiListener != null) {
                    uiListener.clickQuite();
                }
            });
            view.findViewById(com.ralvavan.nicobox.R.id.btn_switch_device).setOnClickListener(v -> {
                if (uiListener != null) {
                    uiListener.clickSwitch();
                }
            });
            view.setVisibility(View.GONE);
            layout = view;
            return view;
        }
        // The local variable shadows the field, and the next line stores it so that show can
        // toggle it.
        LinearLayout layout = new LinearLayout(context);
        this.layout = layout;
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.BLACK);
        // Starts empty until setDeviceName and setStatusDesc fill the text.
        tvDeviceName = text(context, "", 16);
        tvStatus = text(context, "", 14);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        TextView quit = text(context, "退出投屏", 14);
        TextView change = text(context, "换设备", 14);
        // The padding is in px, unlike the text size.
        quit.setPadding(32, 16, 32, 16);
        change.setPadding(32, 16, 32, 16);
        buttons.addView(quit);
        buttons.addView(change);
        layout.addView(tvDeviceName);
        layout.addView(tvStatus);
        layout.addView(buttons);
        quit.setOnClickListener(v -> {
            if (uiListener != null) {
                uiListener.clickQuite();
            }
        });
        change.setOnClickListener(v -> {
            if (uiListener != null) {
                uiListener.clickSwitch();
            }
        });
        layout.setVisibility(View.GONE);
        return layout;
    }

    /**
     * Makes a white, centered label; sp goes to setTextSize, whose default unit is sp.
     */
    private static TextView text(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    public void init() {
        show(isDLNAPlaying);
    }

    @Override
    public void onRelease() {
        // Button clicks and onClickDLNAPlay do nothing after this until a new listener is set; the
        // views are kept.
        uiListener = null;
        videoFunction = null;
    }

    @Override
    public void show(boolean show) {
        if (layout != null) {
            layout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClickDLNAPlay() {
        if (uiListener != null) {
            uiListener.startPlay();
        }
    }

    @Override
    public void setVideoDLNAFunction(IVideoDLNAFunction function) {
        this.videoFunction = function;
    }

    public void setUiListener(VideoDLNAListener uiListener) {
        this.uiListener = uiListener;
    }

    public void setDeviceName(String deviceName) {
        if (tvDeviceName != null) {
            tvDeviceName.setText(deviceName);
        }
    }

    public void setStatusDesc(String statusDesc) {
        if (tvStatus != null) {
            tvStatus.setText(statusDesc);
        }
    }

    /**
     * The buttons of the casting layer.
     */
    public interface VideoDLNAListener {
        void clickQuite();

        void clickSwitch();

        void startPlay();
    }
}
