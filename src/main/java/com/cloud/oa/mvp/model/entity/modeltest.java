/*
 * Holds one leave request as parsed data: every field is public and mutable, dates, day totals and
 * status stay raw strings, and the creator and last updater each get a nested holder.
 */
package com.cloud.oa.mvp.model.entity;

import java.util.List;

public class modeltest {

    public String applyDept;
    public String applyUser;
    public String approveStatus;
    public CreateBy createBy;
    public String createDate;
    public String endTime;
    public String id;
    public String leaveReason;
    public String leaveType;
    public String procInsId;
    public String startTime;
    public String totalDays;
    public UpdateBy updateBy;
    public String updateDate;

    /**
     * CreateBy and UpdateBy declare the same five fields but are separate types, so a value of one
     * can't be assigned to the other.
     */
    public static class CreateBy {

        public boolean admin;
        public String id;
        public String roleIds;
        public String roleNames;
        public List<?> roleIdList;
    }

    public static class UpdateBy {

        public boolean admin;
        public String id;
        public String roleIds;
        public String roleNames;
        public List<?> roleIdList;
    }

}
