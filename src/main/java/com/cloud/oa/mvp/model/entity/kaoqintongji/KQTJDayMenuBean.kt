/*
 * Immutable menu entry; the shorter constructor sets both progress fields to 0.
 */
package com.cloud.oa.mvp.model.entity.kaoqintongji

class KQTJDayMenuBean(val menuName: String, val personNum: Int, val progress: Int, val progressResourceId: Int) {
    constructor(menuName: String, personNum: Int) : this(menuName, personNum, 0, 0)
}
