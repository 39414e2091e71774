package com.tormenix.database.api.bean

/**
 * The signed-in IoT-cloud user as the account wrapper (tuya.wrapper.UserWrapper) hands it to the
 * login and register listeners; the callers read none of its fields.
 */
class UserBean
