package com.ralvavan.artbox.learn.level1;

import com.dorrotor.seriescourse.learn.state1.SeriesLevel1Contract;

/**
 * 艺术盒子目录页: the series course level 1 page with the art box's own stages and texts.
 */
public interface ArtBoxLevel1Contract {

    interface IArtBoxLevel1View extends SeriesLevel1Contract.ISeriesLevel1View {
    }

    interface IArtBoxLevel1Presenter extends SeriesLevel1Contract.ISeriesLevel1Presenter {
    }
}
