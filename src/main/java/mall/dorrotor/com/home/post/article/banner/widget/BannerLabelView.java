/*
 * Inflates a banner layout straight into this LinearLayout and hands out its image view and
 * picture-tags view so callers can fill them. The view sets no content of its own.
 */
package mall.dorrotor.com.home.post.article.banner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrotor.base_lib.tag.PictureTagsView;
import com.ralvavan.nicobox.R;

public class BannerLabelView extends LinearLayout {
    private ImageView ivPic;
    private PictureTagsView ptvTags;

    public BannerLabelView(Context context) {
        this(context, null);
    }

    public BannerLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BannerLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the inflated children to the view itself. So rootView
        // is this view, and the lookups below search its new children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.home_article_banner_label_view, this);
        ivPic = rootView.findViewById(R.id.iv_pic);
        ptvTags = rootView.findViewById(R.id.ptv_tags);
    }

    public ImageView getIvPic() {
        return ivPic;
    }

    public PictureTagsView getTags() {
        return ptvTags;
    }
}
