/*
 * Extends an emoji-capable text view so that setSpecialText shows digits and percent signs
 * enlarged and recoloured. The method walks the text one UTF-16 unit at a time, tests each unit
 * with isSpecial and puts size and colour spans on the matches before setting the styled text.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.regex.Pattern;

public class SpecialSpanStringTextView extends EmojiconTextView {


    public SpecialSpanStringTextView(Context context) {
        this(context,null);
    }

    public SpecialSpanStringTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SpecialSpanStringTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setSpecialText(CharSequence text){

        // Null or empty input returns early and keeps whatever text was shown before.
        if(TextUtils.isEmpty(text)){
            return;
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);


        // For "满100减20%", the characters 1, 0, 0, 2, 0 and % each get a 1.2x size span and a fixed
        // colour span.
        for(int i = 0 ; i < text.length(); ++i){
            CharSequence character = text.subSequence(i,i+1);
            if(isSpecial(character)){
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
                stringBuilder.setSpan(sizeSpan,i,i+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ffff4f58"));
                stringBuilder.setSpan(colorSpan,i,i + 1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        setText(stringBuilder);
    }


    /**
     * Given a single character, "^[0-9]*$" matches exactly when it is a digit, and the second
     * pattern matches only "%".
     */
    private boolean isSpecial(CharSequence character){
        if(Pattern.matches("^[0-9]*$",character)){
            return true;
        } else if(Pattern.matches("%",character)){
            return true;
        }
        return false;
    }
}
