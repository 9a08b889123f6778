/*
 * A row view that shows one speed bean's label and selection mark. It is inflated from the row
 * layout, then filled by setBean, and it keeps the bean so a click handler can read it back.
 */
package com.dorrotor.lib.audioplayer.widget.playing.speedselect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

/**
 * One row of the speed list: the speed's label and a mark on the current speed.
 */
public class AudioSpeedSelectItem extends LinearLayout {

    private AudioPlaySpeedItemBean bean;

    public AudioSpeedSelectItem(Context context) {
        super(context);
    }

    public AudioSpeedSelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBean(AudioPlaySpeedItemBean bean) {
        this.bean = bean;
        // The children are looked up on every call, so setBean only works once this row's layout,
        // with these ids, has been inflated.
        TextView tvSpeed = findViewById(R.id.content_audio_playing_speed_select_item_speed);
        ImageView ivState = findViewById(R.id.content_audio_playing_speed_select_item_state);
        tvSpeed.setText(bean.getItemText());
        tvSpeed.setSelected(bean.isSelected());
        // INVISIBLE, unlike GONE, keeps the marker's space, so a row's layout does not shift when
        // its selection changes.
        ivState.setVisibility(bean.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    public AudioPlaySpeedItemBean getBean() {
        return bean;
    }
}
