/*
 * One mission row that inflates its own layout in the constructor and reports taps through
 * OnMissionClickListener. setup fills the row and stores whether the goto action may be used. That
 * flag styles the row and also gates onGotoClick in onClick. The done flag swaps between the done
 * label and the goto container, so only one of them shows.
 */
package com.dorrotor.niangaomama.learn.sign.widget.mission;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SignMissionItemView extends RelativeLayout implements View.OnClickListener{

    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvSummary;
    private RelativeLayout rlGoto;
    private ImageView ivWenhao;
    private TextView tvGoto;
    private TextView tvDone;

    private OnMissionClickListener onMissionClickListener;

    /**
     * Set by setup. It is false until setup first runs, so goto taps are ignored before then.
     */
    private boolean mToGoCanClick;

    public SignMissionItemView(Context context) {
        this(context, null);
    }

    public SignMissionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignMissionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching the inflated layout to this view is why the children can be found right away,
        // unlike views that bind in onFinishInflate.
        LayoutInflater.from(context).inflate(R.layout.learn_widget_mission, this, true);
        ivIcon = findViewById(R.id.iv_icon);
        tvTitle = findViewById(R.id.tv_title);
        tvSummary = findViewById(R.id.tv_summary);
        ivWenhao = findViewById(R.id.iv_wenhao);
        tvDone = findViewById(R.id.tv_done);
        rlGoto = findViewById(R.id.tv_goto_container);
        tvGoto = findViewById(R.id.tv_goto);

        // All six views route to onClick, which groups them by id.
        ivWenhao.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        rlGoto.setOnClickListener(this);
        ivIcon.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        tvSummary.setOnClickListener(this);
    }

    public void setup(int icon, CharSequence title, CharSequence summary, CharSequence goto_text, boolean to_go_can_click, boolean done){
        mToGoCanClick = to_go_can_click;

        ivIcon.setImageResource(icon);
        tvTitle.setText(title);
        tvSummary.setText(summary);
        tvGoto.setText(goto_text);

        // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift when the
        // flag changes.
        ivWenhao.setVisibility(to_go_can_click ? View.VISIBLE : View.INVISIBLE);

        tvDone.setVisibility(done ? View.VISIBLE : View.GONE);
        // Exactly one of the done label and the goto container is visible.
        rlGoto.setVisibility(done ? View.GONE : View.VISIBLE);

        // When goto cannot be used, its text stays visible but is dimmed to half opacity.
        if(to_go_can_click){
            tvGoto.setAlpha(1f);
        }else {
            tvGoto.setAlpha(0.5f);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener a tap is only tracked.
        if(onMissionClickListener == null){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int id = v.getId();

        // A tap on the icon, title, summary or iv_wenhao opens the details.
        if( id == R.id.iv_wenhao ||
            id == R.id.iv_icon ||
            id == R.id.tv_title ||
            id == R.id.tv_summary){
            onMissionClickListener.onDetailClick();
        } else if(id == R.id.tv_goto_container){
            // A goto tap while the flag is false is swallowed, but it is still tracked below.
            if(mToGoCanClick){
                onMissionClickListener.onGotoClick();
            }
        } else if(id == R.id.tv_done){
            onMissionClickListener.onDoneClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnMissionClickListener {
        void onDetailClick();
        void onGotoClick();
        void onDoneClick();
    }

    public void setOnMissionClickListener(OnMissionClickListener onMissionClickListener) {
        this.onMissionClickListener = onMissionClickListener;
    }
}
