// Stand-in for the Telmetia SDK's JSON translation helper, which no registry serves: Gson serialisation.
package com.telmetia.altranslation

import com.google.gson.Gson

fun Any.toJson(): String = Gson().toJson(this)
