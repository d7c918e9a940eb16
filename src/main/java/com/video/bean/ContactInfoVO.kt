package com.video.bean

/** The contact block of the system config: the customer-service link (Navigation.openSystemConfigUrl). */
class ContactInfoVO(val link: String = "")
