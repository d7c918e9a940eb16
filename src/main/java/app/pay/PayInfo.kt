/*
 * Holds the amount to charge and the channels offered for paying it.
 */
package app.pay

import com.video.bean.PayChannel

class PayInfo(
    val amount: Int,
    val payChannels: List<PayChannel>
)
