package com.dorrotor.niangaomama.learn.v2.home

/**
 * What course, certificate and land pages leave for the learn home game page to pass on to its
 * web page when it shows again. Each value is handed out once: consuming it clears it.
 */
object LearnHomeRefreshHelper {
    private var detailPhaseMonth: Int? = null
    private var zeroToFiveNotify: Boolean? = null
    private var babyCareNotify: Boolean? = null
    private var zeroToFiveNotifyNextSubject: String? = null
    private var babyCareNotifyNextSource: String? = null
    private var exitFromCertOrFirstJson: String? = null

    @JvmStatic
    fun providerDetailPhaseMonth(month: Int) {
        detailPhaseMonth = month
    }

    @JvmStatic
    fun consumeDetailPhaseMonth(): Int? = detailPhaseMonth.also { detailPhaseMonth = null }

    /** A 0-5 year course was learned. */
    @JvmStatic
    fun providerZeroToFiveNotify() {
        zeroToFiveNotify = true
    }

    @JvmStatic
    fun consumeZeroToFiveNotify(): Boolean? = zeroToFiveNotify.also { zeroToFiveNotify = null }

    /** A baby care (newborn) course was learned. */
    @JvmStatic
    fun providerBabyCareNotify() {
        babyCareNotify = true
    }

    @JvmStatic
    fun consumeBabyCareNotify(): Boolean? = babyCareNotify.also { babyCareNotify = null }

    /** The 0-5 year course went on to its next subject. */
    @JvmStatic
    fun providerZeroToFiveNotifyNextSubject(nextSubjectId: Long) {
        zeroToFiveNotifyNextSubject = nextSubjectId.toString()
    }

    @JvmStatic
    fun consumeZeroToFiveNotifyNextSubject(): String? =
        zeroToFiveNotifyNextSubject.also { zeroToFiveNotifyNextSubject = null }

    /** The baby care course went on to its next source. */
    @JvmStatic
    fun providerBabyCareNotifyNextSource(nextSourceId: Long) {
        babyCareNotifyNextSource = nextSourceId.toString()
    }

    @JvmStatic
    fun consumeBabyCareNotifyNextSource(): String? =
        babyCareNotifyNextSource.also { babyCareNotifyNextSource = null }

    /** The JSON a certificate or first-class page sends when it is left. */
    @JvmStatic
    fun providerExitFromCertOrFirstJson(json: String?) {
        exitFromCertOrFirstJson = json
    }

    @JvmStatic
    fun consumeExitFromCertOrFirstJson(): String? = exitFromCertOrFirstJson.also { exitFromCertOrFirstJson = null }
}
