/*
 * BaseModel subclass holding two int counts, sumEmp and sumOnLineEmp, each 0 until set; no check
 * keeps the online count at or below the total.
 */
package com.cloud.oa.mvp.model.entity;

import com.cloud.oa.mvp.model.base.BaseModel;

public class TotalOnLineModel extends BaseModel {

    private int sumEmp;
    private int sumOnLineEmp;

    public int getSumEmp() {
        return sumEmp;
    }

    public void setSumEmp(int sumEmp) {
        this.sumEmp = sumEmp;
    }

    public int getSumOnLineEmp() {
        return sumOnLineEmp;
    }

    public void setSumOnLineEmp(int sumOnLineEmp) {
        this.sumOnLineEmp = sumOnLineEmp;
    }
}
