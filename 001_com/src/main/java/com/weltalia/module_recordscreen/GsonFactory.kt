package com.weltalia.module_recordscreen

import com.google.gson.Gson

internal object GsonFactory : Function0<Gson> {
    override fun invoke(): Gson = Gson()
}
