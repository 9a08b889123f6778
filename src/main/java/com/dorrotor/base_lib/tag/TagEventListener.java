package com.dorrotor.base_lib.tag;

import com.dorrotor.base_lib.bean.YouhaohuoImageTag;

import java.util.List;

/**
 * Events of the tags placed on a picture: a tap, a drag to a new position, a tap on delete.
 */
public interface TagEventListener {

    void onTagClick(YouhaohuoImageTag tag, TagView tagView);

    void onTagMove(YouhaohuoImageTag tag, List<Double> position);

    void onDeleteTagClick(YouhaohuoImageTag tag, TagView tagView);
}
