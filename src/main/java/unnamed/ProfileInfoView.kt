/*
 * View contract that receives the loaded user info through onInfo.
 */
package unnamed

import brivinia.mytv.data.model.response.UserInfo

interface ProfileInfoView : BaseView2 {
    fun onInfo(info: UserInfo)
}
