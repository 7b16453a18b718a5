/*
 * Gson type token that lets generic JSON be parsed as a ClipModel.
 */
package vn.brivinia.mytv.base.presenter

import com.google.gson.reflect.TypeToken
import brivinia.mytv.data.model.response.ClipModel

class ClipModelTypeToken : TypeToken<ClipModel>()
