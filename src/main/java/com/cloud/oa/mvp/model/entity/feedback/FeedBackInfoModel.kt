/*
 * Describes one feedback entry whose image and answer list may both be null, with each answer
 * carrying its author.
 */
package com.cloud.oa.mvp.model.entity.feedback

data class FeedBackInfoModel(
    val action: String,
    val context: String,
    val createDate: String,
    val id: String,
    val img: String?,
    val status: String,
    val title: String,
    val answerList: List<Answer>?
){
    data class Answer(
        val createBy: CreateBy,
        val createDate: String,
        val content: String
    ) {

        /**
         * Only photo may be absent; name is always required.
         */
        data class CreateBy(
            val name: String,
            val photo: String?
        )
    }
}
