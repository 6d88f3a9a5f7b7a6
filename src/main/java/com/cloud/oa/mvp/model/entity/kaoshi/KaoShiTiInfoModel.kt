/*
 * Immutable paper with its question list, where each Question holds its Answer options and a
 * mutable, nullable DaTiResult slot.
 */
package com.cloud.oa.mvp.model.entity.kaoshi

data class KaoShiTiInfoModel(
    val id: String,
    val title: String,
    val startTime: String,
    val endTime: String,
    val isOpen: Boolean,
    val limitTime: String,
    val examStatus: String,
    val totalScore: Int,
    val totalTime: String,
    val questionList: List<Question>
) {

    /**
     * Starts with false and empty strings until set, and stores selections as single strings
     * rather than lists.
     */
    class DaTiResult {
        var daTiIsRight: Boolean = false
        var daTiContent: String = ""
        var daTiSelectPositions: String = ""
        var daTiSelectId: String = ""
    }

    data class Question(
        val id: String,
        val title: String,
        val questionType: String,
        val actualScore: Int,
        val score: Int,
        val remarks: String,
        val answerList: List<Answer>,
        val image: String
    ) {
        /**
         * Declared outside the constructor, so it starts null and is left out of equals, hashCode,
         * copy and toString.
         */
        var daTiResult: DaTiResult? = null
    }

    data class Answer(
        val id: String,
        val answerNumber: String,
        val content: String,
        val isRight: Boolean,
        val picture: String
    )
}
