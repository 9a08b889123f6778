package com.dorrotor.base_lib.net.req.birthstatus

/**
 * A guest's baby, merged into the account that just logged in. phaseType 1 is born (birthday set),
 * 0 is expecting (dueDate set).
 */
class MergeBabyReq {
    var sexId: Int = 0
    var phaseType: Int = -1
    var babyHead: String? = null
    var babyName: String? = null
    var birthday: String? = null
    var dueDate: String? = null
    var birthStatus: Boolean = true
}
