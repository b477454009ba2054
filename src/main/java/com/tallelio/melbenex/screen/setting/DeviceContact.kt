package com.tallelio.melbenex.screen.setting

// One phone entry of a contact (a contact with several numbers gives several entries).
data class DeviceContact(
    val name: String,
    val number: String
)
