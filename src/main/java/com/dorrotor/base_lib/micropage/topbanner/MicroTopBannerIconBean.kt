package com.dorrotor.base_lib.micropage.topbanner

import com.dorrotor.base_lib.micropage.MicroImageBean

/**
 * An icon of the top banner: an image node with its name, which exposure reports as its title.
 */
class MicroTopBannerIconBean : MicroImageBean() {
    var name: String? = null
}
