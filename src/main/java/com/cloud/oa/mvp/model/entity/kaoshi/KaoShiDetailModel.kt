/*
 * Models one exam record as a tree: the outer class holds scores, times and status strings, the
 * nested Paper holds the questions, and each Question holds its Answer list.
 */
package com.cloud.oa.mvp.model.entity.kaoshi

data class KaoShiDetailModel(
    val id: String,
    val paperName: String,
    val examTime: String,
    val userName: String,
    val costTime: Int,
    val totalScore: Int,

    val subjectiveScore: Int,
    val objectivesScore: Int,
    val readStatus: String,
    val whetherPass: String,
    val paper: Paper,
    val whetherExam: String
) {
    /**
     * Nested, so it is separate from any top-level Paper in this package.
     */
    data class Paper(
        val id: String,
        val questionList: List<Question>,
        val totalScore: Int
    )

    data class Question(
        val id: String,
        val title: String,
        val questionType: String,
        val actualScore: Int,
        val score: Int,
        val remarks: String,
        val answerList: List<Answer>,
        val answerSelect: String,//已选择的答案
        val image: String,//试题图片地址
        val recordId: String//答题记录
    ) {
        /**
         * These vars are declared in the body, so they stay out of equals, hashCode, copy and
         * toString, and they stay empty until set.
         */
        var daTiResultContent: String = ""//问答题内容
        var shiTiRightContent: String = ""//正确答案内容
        var shiTiRightId: String = ""
    }

    data class Answer(
        val id: String,
        val answerNumber: String,
        val content: String,
        val isRight: Boolean,
        val picture: String,
        val analysis: String
    )
}
