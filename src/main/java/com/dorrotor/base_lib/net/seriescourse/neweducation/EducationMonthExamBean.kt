/*
 * The exam holds its questions. Each question offers options A and B with descriptions plus the
 * user's choice, and may list recommended lessons.
 */
package com.dorrotor.base_lib.net.seriescourse.neweducation

/** A month's exam paper; userIsTesting tells whether the user has answered it. */
data class EducationMonthExamBean(
    var paperId: Long = 0,
    var userIsTesting: Boolean = false,
    var testingDate: Long = 0,
    var beforeTestingIntroduction: String? = "",
    var afterTestingIntroduction: String? = "",
    var evaluationExaminationQuestions: List<EvaluationExaminationQuestion> = ArrayList()
)

/**
 * userChoice alone defaults to null rather than "", and questionsImage is the only string here
 * that cannot be null.
 */
data class EvaluationExaminationQuestion(
    var questionsId: Long = 0,
    var questionsName: String? = "",
    var questionsImage: String = "",
    var optionA: String? = "",
    var optionADesc: String? = "",
    var optionB: String? = "",
    var optionBDesc: String? = "",
    var userChoice: String? = null,
    var recommendRela: List<RecommendRela>? = null
)

/**
 * A recommended lesson: its category, relaId and sourceType, with display texts that may be null.
 */
data class RecommendRela(
    var categoryId: Long = 0,
    var categoryName: String? = "",
    var relaId: Long = 0,
    var sourceType: Int = 0,
    var title: String? = "",
    var subTitle: String? = "",
    var frontCoverUrl: String? = ""
)
