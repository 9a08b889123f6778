/*
 * Wraps the post text row and gives the adapter setters for the styled content and for the
 * movement method that makes the content's clickable spans respond to taps.
 */
package mall.dorrotor.com.home.post.article.body.view;

import android.text.method.MovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class PostBodyViewHolder extends RecyclerView.ViewHolder {

    private TextView tvBody;


    public PostBodyViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        tvBody = itemView.findViewById(R.id.tv_content);
    }

    public void setPostContent(CharSequence span) {
        tvBody.setText(span);
    }

    public void setMovementMethod(MovementMethod movementMethod) {
        tvBody.setMovementMethod(movementMethod);
    }
}
