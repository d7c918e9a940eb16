package com.video.bean

/** The contact block of the system config; the app reads none of its fields. */
class ContactInfoVO
