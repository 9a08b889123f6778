package com.dorrotor.base_lib.net.res.learn

/** Request of the music venue; onTrail is 1 for a trial user, else 0. */
data class MusicVenueIndexReq(val onTrail: Int = 0)
