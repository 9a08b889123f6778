/*
 * Holds one text row showing when an article was created as a relative time description, formatted
 * by TimeFormatterUtils from the raw time string.
 */
package mall.ngmm365.com.home.post.article.time;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.nicobox.R;

public class ArticlePostCreatTimeAndPvViewHolder extends RecyclerView.ViewHolder {

    private TextView tvCreateTime;


    public ArticlePostCreatTimeAndPvViewHolder(@NonNull View itemView) {
        super(itemView);

        // Views are found right after super, so tvCreateTime is set before any setter call.
        initView();
    }


    public void initView(){

        tvCreateTime = itemView.findViewById(R.id.tv_text);

    }


    /**
     * Only createTime is rendered; a null string is first turned into a string by notNullToString,
     * then converted into a time-span description.
     */
    public void setCreateTimeAndPv(String createTime,long accessNum){

        String time = TimeFormatterUtils.getTimeSpanDesc(StringUtils.notNullToString(createTime));
        tvCreateTime.setText("" + time);
    }

}
