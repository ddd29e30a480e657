package com.weltalia.module_app.ui.my

/** 我的ViewAction（意图） */
abstract class MyViewAction
