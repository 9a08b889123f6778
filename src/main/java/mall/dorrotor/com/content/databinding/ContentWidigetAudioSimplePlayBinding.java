/*
 * Binds a compact audio-play layout, giving typed access to its play and spectrum ImageViews, a
 * SeekBar and the current-time TextView. Callers either inflate, which creates the view tree and
 * optionally adds it to a parent, or call bind on an existing tree. Both paths resolve all four
 * children up front, so every public field is non-null once a binding exists.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentWidigetAudioSimplePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSpectrum;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAudioCurrentTime;

  private ContentWidigetAudioSimplePlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSpectrum, @NonNull SeekBar seekBar,
      @NonNull TextView tvAudioCurrentTime) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivSpectrum = ivSpectrum;
    this.seekBar = seekBar;
    this.tvAudioCurrentTime = tvAudioCurrentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWidigetAudioSimplePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWidigetAudioSimplePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies layout params, and attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.content_widiget_audio_simple_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWidigetAudioSimplePlayBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block acts as a single failure exit: any null lookup breaks out with id still
    // holding the ID searched last.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_spectrum;
      ImageView ivSpectrum = ViewBindings.findChildViewById(rootView, id);
      if (ivSpectrum == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_audio_current_time;
      TextView tvAudioCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioCurrentTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is cast to LinearLayout, so a root of
      // another type fails here.
      return new ContentWidigetAudioSimplePlayBinding((LinearLayout) rootView, ivPlay, ivSpectrum,
          seekBar, tvAudioCurrentTime);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message. For example, the message ends in id/tv_audio_current_time when the time label is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
