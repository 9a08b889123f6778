/*
 * Base screen for the save flow. It inflates the progress layout, sets a dark-font status bar, and
 * builds a 0..100 progress bar that the user cannot drag, with a loading indicator view shown
 * above the thumb. It also shows the subclass's default tip text. Subclasses drive it through
 * setWorkProgress and setWorkbenchTips.
 */
package mall.ngmm365.com.gendu.save;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;

import java.util.Objects;

import mall.dorrotor.com.gendu.widiget.GenduLoadingIndicatorView;
import mall.ngmm365.com.gendu.widiget.progressbar.IndicatorSeekBar;
import mall.ngmm365.com.gendu.widiget.progressbar.IndicatorStayLayout;

public abstract class GenDuWorkBenchActivity extends AppCompatActivity {

    private IndicatorSeekBar indicatorSeekBar;
    private TextView tvDesc;
    private IndicatorStayLayout indicatorStayLayout;

    private GenduLoadingIndicatorView loadingIndicatorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_activity_gendu_save);
        tvDesc = findViewById(R.id.tv_indicator_desc);
        initStatusBar();
        indicatorStayLayout = findViewById(R.id.indicatorStayLayout);
        initSeekBar();
        // Runs inside a subclass's super.onCreate call, so getDefaultWorkBenchTips is called
        // before the subclass's own onCreate code and must not depend on state set there.
        setWorkbenchTips(getDefaultWorkBenchTips());
    }

    private void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        if (null != immersionBar) {
            immersionBar.navigationBarEnable(false).statusBarDarkFont(true).init();
        }
    }

    /**
     * Any exception while building leaves indicatorSeekBar null, which setWorkProgress tolerates;
     * loadingIndicatorView is assigned first, so it may exist even then.
     */
    private void initSeekBar() {
        try {
            loadingIndicatorView = new GenduLoadingIndicatorView(this);
            Drawable thumbDrawable = ContextCompat.getDrawable(this, R.drawable.content_gendu_seek_thumb);
            indicatorSeekBar = IndicatorSeekBar.with(this)
                    .max(100)
                    .thumbDrawable(Objects.requireNonNull(thumbDrawable))
                    .thumbSize(ScreenUtils.dp2px(25))
                    .trackProgressColor(Color.parseColor("#FFEBBC"))
                    .seekSmoothly(true)
                    .userSeekable(false)
                    .trackBackgroundColor(Color.parseColor("#FFFFFFFF"))
                    .trackProgressSize(ScreenUtils.dp2px(6)) //设置进度的高度
                    .trackBackgroundSize(ScreenUtils.dp2px(6)) //设置进度背景的高度
                    .indicatorColor(Color.parseColor("#FFFFFFFF")) //设置指示器颜色
                    .trackRoundedCorners(true) //设置进度是否圆角
                    .showIndicatorType(3)
                    .indicatorColor(Color.parseColor("#00000000")) //设置指示器颜色
                    .indicatorTopContentView(loadingIndicatorView)
                    .build();
            indicatorStayLayout.attachTo(indicatorSeekBar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The indicator gets the value cut to an int while the bar gets the float; for example, 87.6
     * shows 87 on the indicator and 87.6 on the bar. Max is set to 100 on every call, so percent
     * maps straight onto the bar.
     */
    public void setWorkProgress(float percent) {
        int num = (int) percent;
        if (loadingIndicatorView != null) {
            loadingIndicatorView.setProgress(num);
        }
        if (indicatorSeekBar != null) {
            indicatorSeekBar.setMax(100);
            indicatorSeekBar.setProgress(percent);
        }
    }

    /**
     * tvDesc is looked up in onCreate, so this works only after the layout has been set.
     */
    public void setWorkbenchTips(String tips) {
        tvDesc.setText(StringUtils.notNullToString(tips));
    }

    public abstract String getDefaultWorkBenchTips();
}
