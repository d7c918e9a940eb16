package main

import advertise.AdvertiseVm

/** The app-wide configuration: its state is the system-config load that MainViewModel starts. */
object GlobalConfig {
    val state get() = AdvertiseVm.systemConfigStateFlow
}
