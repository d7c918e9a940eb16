/*
 * Holds the resume state for a suspended getList call. invokeSuspend stores the incoming result,
 * sets the sign bit of label, then calls source.getList(0, 0, this) again.
 */
package recharge

// Continuation of RechargeHistorySource.getList.
@jf.e_2(
    c = "com.video.business.mine.memberRechargeRecord.MemberRechargeRecordVm\$pageWrapper\$1",
    f = "MemberRechargeRecordVm.kt",
    l = [13],
    m = "getList"
)
class GetListContinuation(
    val source: RechargeHistorySource,
    completion: jf.c_2
) : jf.c_2(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return source.getList(0, 0, this)
    }
}
