/*
 * Prize table for the lottery. Tiers one to five have value -1 and weight 0.0. The weights of
 * tiers six to eight add up to 1.0 (0.05 + 0.25 + 0.7).
 */
package com.video.business.lottery

import com.base.utils.IEnumValue
import com.video.app.R

enum class AwardType(
    override val value: Int,
    val awardsType: String = "",//奖项
    val awardsName: String = "",//奖品
    val tip: String? = "",
    val giftImgUrl: Int,
    val proportion: Double //控制概率
): IEnumValue {

    AwardBean1(-1, "一等奖", "iPhone16 Pro", "", R.drawable.ic_award1,0.0),

    AwardBean2(-1, "二等奖", "同城空降一次",  "", R.drawable.ic_award2,0.0),

    AwardBean3(-1, "三等奖", "女优原味好物",  "", R.drawable.ic_award3,0.0),

    AwardBean4(-1, "四等奖", "迷情药",  "", R.drawable.ic_award4,0.0),

    AwardBean5(-1, "五等奖", "至尊帝王卡",  "", R.drawable.ic_award5,0.0),

    AwardBean6(0, "六等奖", "200抖币", "已发放到您当前账号", R.drawable.ic_award6,0.05),

    AwardBean7(1, "七等奖", "30抖币", "已发放到您当前账号", R.drawable.ic_award7,0.25),

    AwardBean8(2, "八等奖", "VIP长视频x1", "您可免费观看1个VIP长视频", R.drawable.ic_award8,0.7);

    /**
     * These are mutable fields on singleton enum constants, so any assignment is shared app-wide.
     * Both start at 0.0.
     */
    var endProportion = 0.0
    var startProportion = 0.0
}
