package com.dorrotor.lib.audioplayer.widget.expand;

/**
 * The page hosting the play list panel: the panel asks it to close.
 */
public interface AudioListExpandInteraction {

    void closePage();
}
