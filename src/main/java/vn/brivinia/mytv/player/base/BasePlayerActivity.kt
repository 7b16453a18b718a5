/*
 * Declares an open player base type that adds no members to BaseActivity.
 */
package vn.brivinia.mytv.player.base

import vn.brivinia.mytv.base.activity.BaseActivity

open class BasePlayerActivity : BaseActivity()
