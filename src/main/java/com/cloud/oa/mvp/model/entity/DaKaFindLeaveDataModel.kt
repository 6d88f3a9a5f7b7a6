/*
 * Read-only holder for one leave record: each property has a public getter and a private setter,
 * so code outside the class can read values but never assign them. Nothing in the class assigns
 * them either, so every property stays null and admin stays false unless values are written by
 * other means. The nested CreateBy and UpdateBy types hold the same fields for the two related
 * users.
 */
package com.cloud.oa.mvp.model.entity

/**
 * Not a data class, so equals and hashCode compare object identity, and two instances with equal
 * fields are still unequal.
 */
class DaKaFindLeaveDataModel {
    var applyDept: String? = null
        private set
    var applyUser: String? = null
        private set
    var approveStatus: String? = null
        private set
    var createBy: CreateBy? = null
        private set
    var createDate: String? = null
        private set
    var endTime: String? = null
        private set
    var id: String? = null
        private set
    var leaveReason: String? = null
        private set
    var leaveType: String? = null
        private set
    var procInsId: String? = null
        private set
    var startTime: String? = null
        private set
    /**
     * The day count is kept as a String and is never parsed into a number here.
     */
    var totalDays: String? = null
        private set
    var updateBy: UpdateBy? = null
        private set
    var updateDate: String? = null
        private set

    /**
     * CreateBy and UpdateBy declare identical fields but are separate types, so one cannot be
     * passed where the other is expected.
     */
    class CreateBy {
        var admin = false
            private set
        var id: String? = null
            private set
        /**
         * Star projection lets elements be read only as Any?, with no element type to check
         * against.
         */
        var roleIdList: List<*>? = null
            private set
        var roleIds: String? = null
            private set
        var roleNames: String? = null
            private set
    }

    class UpdateBy {
        var admin = false
            private set
        var id: String? = null
            private set
        var roleIdList: List<*>? = null
            private set
        var roleIds: String? = null
            private set
        var roleNames: String? = null
            private set
    }
}
