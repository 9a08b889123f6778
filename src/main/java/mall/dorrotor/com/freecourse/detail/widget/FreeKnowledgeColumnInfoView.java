/*
 * A linear container that inflates the column info layout into itself, keeps references to its
 * name, subtitle and subscriber views, and listens for taps on the customer-service row. A tap
 * there is only reported to the analytics helper and starts no other action.
 */
package mall.dorrotor.com.freecourse.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 专栏课程详情Info
 */
public class FreeKnowledgeColumnInfoView extends LinearLayout implements View.OnClickListener {

    private TextView tvName;
    private TextView tvSubTitle;
    private TextView tvSubscribes;
    private RelativeLayout rlSubscribes;
    private LinearLayout llCustomerService;

    /**
     * Each shorter constructor delegates to the three-argument one, so init runs once whichever
     * constructor is used.
     */
    public FreeKnowledgeColumnInfoView(Context context) {
        this(context, null);
    }

    public FreeKnowledgeColumnInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeKnowledgeColumnInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root attaches the layout's children directly to this view; this must
        // run before the findViewById calls below can find anything.
        LayoutInflater.from(context).inflate(R.layout.content_freeknowledge_widget_column_info, this);

        tvName = findViewById(R.id.tv_content_knowledge_sku_name);
        tvSubTitle = findViewById(R.id.tv_content_knowledge_sku_subtitle);
        rlSubscribes = findViewById(R.id.rl_content_knowledge_sku_subscribes);
        tvSubscribes = findViewById(R.id.tv_content_knowledge_sku_subscribes);
        llCustomerService = findViewById(R.id.ll_content_knowledge_customer_service);
        llCustomerService.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tap is only reported to the Sensors Data auto-tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
