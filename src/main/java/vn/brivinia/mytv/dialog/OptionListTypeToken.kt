/*
 * Captures the generic list-of-SingleOption type so Gson can deserialize option JSON.
 */
package vn.brivinia.mytv.dialog

import com.google.gson.reflect.TypeToken

import brivinia.mytv.data.model.response.SingleOption

class OptionListTypeToken : TypeToken<MutableList<SingleOption>>() {}
